package app.ui.search;

/**
 * Adapts a one-argument function to the consumer interface. The function's return value is
 * discarded.
 */
public final class LambdaConsumer implements m.a.v.c {

    @Override
    public final void a(Object value) {
        o.p.c.h.a(function.a(value), "invoke(...)");
    }

    public LambdaConsumer(o.p.b.l_2 function) {
        this.function = function;
    }

    public final o.p.b.l_2 function;
}
