/*
 * Zip function that merges a loaded goods list into its home item: the first argument's data list
 * is set as the item's goods and the same item object is returned. Either argument being null
 * throws.
 */
package app.search;

import com.valvivex.florist.data.model.HomeItem;
import com.valvivex.florist.data.model.ListData;

public final class GoodsZipper<T1, T2, R> implements io.reactivex.functions.BiFunction {
    public static final GoodsZipper INSTANCE = new GoodsZipper<>();

    @Override
    public Object apply(Object obj, Object obj2) {
        ListData listData = (ListData) obj;
        HomeItem homeItem = (HomeItem) obj2;
        if (listData == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("t1");
            throw null;
        } else if (homeItem != null) {
            // Mutates the incoming HomeItem in place rather than building a copy.
            homeItem.setGoods(listData.getData());
            return homeItem;
        } else {
            kotlin.jvm.internal.Intrinsics.throwNpe("t2");
            throw null;
        }
    }
}
