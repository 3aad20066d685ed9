package app.search;

import com.valvivex.florist.data.model.HomeItem;
import com.valvivex.florist.data.model.ListData;

public final class GoodsZipper<T1, T2, R> implements m.a.v.b {
    public static final GoodsZipper INSTANCE = new GoodsZipper<>();

    @Override
    public Object a(Object obj, Object obj2) {
        ListData listData = (ListData) obj;
        HomeItem homeItem = (HomeItem) obj2;
        if (listData == null) {
            o.p.c.h.a("t1");
            throw null;
        } else if (homeItem != null) {
            homeItem.setGoods(listData.getData());
            return homeItem;
        } else {
            o.p.c.h.a("t2");
            throw null;
        }
    }
}
