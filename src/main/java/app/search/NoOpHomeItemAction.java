/*
 * Function on a HomeItem that ignores its argument and returns Unit, for use where a callback is
 * required but nothing should happen; INSTANCE is a shared singleton.
 */
package app.search;

import com.valvivex.florist.data.model.HomeItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpHomeItemAction extends Lambda<kotlin.Unit> implements Function1<HomeItem, kotlin.Unit> {
    public static final NoOpHomeItemAction INSTANCE = new NoOpHomeItemAction();

    public NoOpHomeItemAction() {
        super(1);
    }

    @Override
    public kotlin.Unit invoke(HomeItem obj) {
        HomeItem homeItem = (HomeItem) obj;
        return kotlin.Unit.INSTANCE;
    }
}
