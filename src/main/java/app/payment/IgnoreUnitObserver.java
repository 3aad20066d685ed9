package app.payment;

public final class IgnoreUnitObserver extends o.p.c.i implements o.p.b.l_2<Object, o.l_2> {
    /**
     * Shared stateless instance; the incoming value is discarded.
     */
    public static final IgnoreUnitObserver INSTANCE = new IgnoreUnitObserver();

    public IgnoreUnitObserver() {
        super(1);
    }

    @Override
    public Object a(Object obj) {
        return o.l_2.a;
    }
}
