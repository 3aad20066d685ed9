package app.cart.list;

/**
 * Function form of Throwable.printStackTrace. d, e and g return that method's name, declaring
 * class and JVM signature.
 */
public final class PrintStackTraceFunction extends o.p.c.g implements o.p.b.l_2<Throwable, o.l_2> {

    public static final PrintStackTraceFunction INSTANCE = new PrintStackTraceFunction();

    @Override
    public Object a(Object p1) {
        Throwable throwable = (Throwable) p1;
        throwable.printStackTrace();
        // Returns the shared o.l_2.a value.
        return o.l_2.a;
    }

    public PrintStackTraceFunction() {
        super(1);
    }

    @Override
    public final String d() {
        return "printStackTrace";
    }

    @Override
    public final o.r.c e() {
        return o.p.c.n_2.a(Throwable.class);
    }

    @Override
    public final String g() {
        return "printStackTrace()V";
    }
}
