/*
 * Retry action for a failed search initial load, stored in SearchGoodsSource.retryAction. It keeps
 * the source, the initial params and the paging callback. Invoking it calls loadInitial again with
 * them, so the retried result goes to the same callback, and it returns Unit as a Kotlin
 * Function0.
 */
package app.goods.paging;

import com.valvivex.florist.data.model.Goods;

import androidx.paging.PageKeyedDataSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchInitialRetry extends Lambda<Unit> implements Function0<Unit> {
    public final SearchGoodsSource outer;
    public final PageKeyedDataSource.LoadInitialParams<Integer> params;
    public final PageKeyedDataSource.LoadInitialCallback<Integer, Goods> callback;

    public SearchInitialRetry(SearchGoodsSource outer, PageKeyedDataSource.LoadInitialParams<Integer> params,
                              PageKeyedDataSource.LoadInitialCallback<Integer, Goods> callback) {
        super(0);
        this.outer = outer;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        // loadInitial posts its own loading, result and error states, so a new failure stores a
        // fresh retry of this kind.
        outer.loadInitial(params, callback);
        return Unit.INSTANCE;
    }
}
