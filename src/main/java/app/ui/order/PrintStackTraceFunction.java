package app.ui.order;

/**
 * Shared single instance. d, e and g return the name, owner class and signature of
 * Throwable.printStackTrace.
 */
public final class PrintStackTraceFunction extends o.p.c.g implements o.p.b.l_2<Throwable, o.l_2> {
    public static final PrintStackTraceFunction INSTANCE = new PrintStackTraceFunction();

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

    @Override
    public Object a(Object p1) {
        Throwable obj = (Throwable) p1;
        // A null argument is never printed. That branch ends in a throw.
        if (obj != null) {
            obj.printStackTrace();
            return o.l_2.a;
        }
        o.p.c.h.a("p1");
        throw null;
    }
}
