/*
 * Retry action for a failed search loadAfter, stored in SearchGoodsSource.retryAction. It keeps
 * the source, the page params and the callback, and invoking it calls loadAfter with them again,
 * so the retried page goes to the same callback.
 */
package app.goods.paging;

import com.valvivex.florist.data.model.Goods;

import androidx.paging.PageKeyedDataSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchRangeRetry extends Lambda<Unit> implements Function0<Unit> {
    public final SearchGoodsSource outer;
    public final PageKeyedDataSource.LoadParams<Integer> params;
    public final PageKeyedDataSource.LoadCallback<Integer, Goods> callback;

    public SearchRangeRetry(SearchGoodsSource outer, PageKeyedDataSource.LoadParams<Integer> params,
                            PageKeyedDataSource.LoadCallback<Integer, Goods> callback) {
        super(0);
        this.outer = outer;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        // A new failure inside loadAfter replaces this action with a fresh SearchRangeRetry.
        outer.loadAfter(params, callback);
        return Unit.INSTANCE;
    }
}
