package app.ui.item;

public final class FunctionConsumer implements m.a.v.c {
    public final o.p.b.l_2 function;

    public FunctionConsumer(o.p.b.l_2 function) {
        this.function = function;
    }

    @Override
    public final void a(Object obj) {
        // Adapts the function to a consumer; its result is only checked, then dropped.
        o.p.c.h.a(this.function.a(obj), "invoke(...)");
    }
}
