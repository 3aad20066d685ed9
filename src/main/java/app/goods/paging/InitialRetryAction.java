/*
 * Retry for a failed later-page request: invoking it calls loadAfter on the GoodsLoadCallback's
 * source with the same params and callback, so the same page key is requested again.
 */
package app.goods.paging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 加载更多的请求失败后，再重试
 */
public final class InitialRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final GoodsLoadCallback outer;

    public InitialRetryAction(GoodsLoadCallback outer) {
        super(0);
        this.outer = outer;
    }

    @Override
    public Unit invoke() {
        outer.outer.loadAfter(outer.params, outer.callback);
        return Unit.INSTANCE;
    }
}
