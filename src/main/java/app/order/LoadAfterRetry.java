/*
 * Holds a failed append-page load so it can be replayed later as a Kotlin no-argument function.
 * OrderListDataSource builds one in its loadAfter error handler and stores it in retryAction, so
 * calling invoke repeats that exact request.
 */
package app.order;

import com.valvivex.florist.data.model.OrderList;

import androidx.paging.PageKeyedDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Re-runs a failed page load with its original params and callback.
public final class LoadAfterRetry implements Function0<Unit> {

        private final OrderListDataSource dataSource;
        private final PageKeyedDataSource.LoadParams<Integer> params;
        private final PageKeyedDataSource.LoadCallback<Integer, OrderList> callback;

        public LoadAfterRetry(final OrderListDataSource dataSource,
                              final PageKeyedDataSource.LoadParams<Integer> params,
                              final PageKeyedDataSource.LoadCallback<Integer, OrderList> callback) {
            this.dataSource = dataSource;
            this.params = params;
            this.callback = callback;
        }

        @Override
        public Unit invoke() {
            // Calling loadAfter again reuses the same page key and callback, so a successful retry
            // hands its rows to the pager as if the first attempt had worked.
            dataSource.loadAfter(params, callback);
            return Unit.INSTANCE;
        }
    }
