package app.payment;

public final class IgnoreStringObserver extends o.p.c.i implements o.p.b.l_2<String, o.l_2> {
    /**
     * Shared stateless instance; the string is discarded.
     */
    public static final IgnoreStringObserver INSTANCE = new IgnoreStringObserver();

    public IgnoreStringObserver() {
        super(1);
    }

    @Override
    public Object a(Object obj) {
        String str = (String) obj;
        return o.l_2.a;
    }
}
