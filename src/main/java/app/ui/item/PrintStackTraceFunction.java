package app.ui.item;

/**
 * Function reference to Throwable.printStackTrace. d, e and g give its name, owner class and JVM
 * signature.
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
    public Object a(Object obj) {
        Throwable th = (Throwable) obj;
        // A null throwable ends in a NullPointerException.
        if (th != null) {
            th.printStackTrace();
            return o.l_2.a;
        }
        o.p.c.h.a("p1");
        throw null;
    }
}
