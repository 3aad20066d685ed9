package app.search;

import com.valvivex.florist.data.model.HomeItem;

import o.p.b.l_2;
import o.p.c.i;

public final class NoOpHomeItemAction extends i implements l_2<HomeItem, o.l_2> {
    public static final NoOpHomeItemAction INSTANCE = new NoOpHomeItemAction();

    public NoOpHomeItemAction() {
        super(1);
    }

    @Override
    public Object a(Object obj) {
        HomeItem homeItem = (HomeItem) obj;
        return o.l_2.a;
    }
}
