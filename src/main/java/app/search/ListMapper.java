package app.search;

import java.util.List;

import m.a.w.e.e.l_2;

public final class ListMapper<T, R> implements m.a.v.d {
    public static final ListMapper INSTANCE = new ListMapper<>();

    @Override
    public Object a(Object obj) {
        List list = (List) obj;
        if (list != null) {
            m.a.w.b.b.a(list, "source is null");
            return new l_2<>(list);
        }
        o.p.c.h.a("it");
        throw null;
    }
}
