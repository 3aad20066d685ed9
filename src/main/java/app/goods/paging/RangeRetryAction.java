/*
 * Retry stored after a non-2xx response to a later page; invoking it runs loadAfter on the
 * callback's source again with the original params and callback, so the same page key is
 * requested.
 */
package app.goods.paging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 商品列表初始化后加载更多失败，再重试
 */
public final class RangeRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final GoodsLoadCallback outer;

    public RangeRetryAction(GoodsLoadCallback outer) {
        super(0);
        this.outer = outer;
    }

    @Override
    public Unit invoke() {
        outer.outer.loadAfter(outer.params, outer.callback);
        return Unit.INSTANCE;
    }
}
