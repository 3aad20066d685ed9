package app.ui.order;

/**
 * Adapts a one-argument function to the consumer interface. The function's return value is
 * discarded.
 */
public final class FunctionConsumer implements m.a.v.c {

    @Override
    public final void a(Object value) {
        o.p.c.h.a(function.a(value), "invoke(...)");
    }

    public FunctionConsumer(o.p.b.l_2 function) {
        this.function = function;
    }

    public final o.p.b.l_2 function;
}
