/*
 * Paging DataSource.Factory that builds a new OrderListDataSource for its fixed query each time
 * the paging library asks, and publishes that source through sourceLiveData. OrderImageUploader
 * derives load state from that LiveData. OrderDataSourceRetrier and OrderDataSourceInvalidator
 * read its current value to invalidate the source or rerun its retry action.
 */
package app.order;

import com.valvivex.florist.data.model.OrderList;
import com.valvivex.florist.data.model.OrderQuery;

import java.util.concurrent.Executor;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDataSourceFactory extends androidx.paging.DataSource.Factory<Integer, OrderList> {

    public final OrderDataSource orderDataSource;
    public final OrderQuery orderQuery;
    public final Executor retryExecutor;
    /**
     * Holds the most recently created source; it stays empty until create first runs.
     */
    public final MutableLiveData<OrderListDataSource> sourceLiveData;

    public OrderDataSourceFactory(OrderDataSource orderDataSource, OrderQuery orderQuery,
                                  Executor executor) {
        if (orderDataSource != null) {
            this.orderDataSource = orderDataSource;
            if (orderQuery != null) {
                this.orderQuery = orderQuery;
                if (executor != null) {
                    this.retryExecutor = executor;
                    this.sourceLiveData = new MutableLiveData<>();
                    return;
                }
                Intrinsics.throwNpe("retryExecutor");
                throw null;
            }
            Intrinsics.throwNpe("orderQuery");
            throw null;
        }
        Intrinsics.throwNpe("orderDataSource");
        throw null;
    }

    @Override
    public androidx.paging.DataSource<Integer, OrderList> create() {
        OrderListDataSource orderListDataSource = new OrderListDataSource(this.orderDataSource,
                this.orderQuery, this.retryExecutor);
        // postValue delivers on the main thread later, so calling getValue right after create may
        // still return the previous source.
        this.sourceLiveData.postValue(orderListDataSource);
        return orderListDataSource;
    }
}
