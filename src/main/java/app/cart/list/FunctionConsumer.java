package app.cart.list;

public final class FunctionConsumer implements m.a.v.c {

    public final o.p.b.l_2 function;

    public FunctionConsumer(o.p.b.l_2 function) {
        this.function = function;
    }

    /**
     * Passes each value to function; whatever it returns is ignored.
     */
    @Override
    public final void a(Object value) {
        function.a(value);
    }
}
