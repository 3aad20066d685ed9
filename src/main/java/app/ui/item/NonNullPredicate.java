package app.ui.item;

public final class NonNullPredicate<T> implements m.a.v.e_2 {
    public static final NonNullPredicate INSTANCE = new NonNullPredicate<>();

    @Override
    public boolean a(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool != null) {
            return bool.booleanValue();
        }
        o.p.c.h.a("it");
        throw null;
    }
}
