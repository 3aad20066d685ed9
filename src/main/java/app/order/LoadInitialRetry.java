/*
 * Holds a failed first-page load so it can be replayed later as a Kotlin no-argument function.
 * OrderListDataSource creates it in its loadInitial error handler and keeps it in retryAction
 * until a later load succeeds.
 */
package app.order;

import com.valvivex.florist.data.model.OrderList;

import androidx.paging.PageKeyedDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Re-runs a failed initial load with its original params and callback.
public final class LoadInitialRetry implements Function0<Unit> {

        private final OrderListDataSource dataSource;
        private final PageKeyedDataSource.LoadInitialParams<Integer> params;
        private final PageKeyedDataSource.LoadInitialCallback<Integer, OrderList> callback;

        public LoadInitialRetry(final OrderListDataSource dataSource,
                                final PageKeyedDataSource.LoadInitialParams<Integer> params,
                                final PageKeyedDataSource.LoadInitialCallback<Integer, OrderList> callback) {
            this.dataSource = dataSource;
            this.params = params;
            this.callback = callback;
        }

        @Override
        public Unit invoke() {
            // Re-entering loadInitial requests page 1 again and resets the data source's counters,
            // and the original callback receives the result.
            dataSource.loadInitial(params, callback);
            return Unit.INSTANCE;
        }
    }
