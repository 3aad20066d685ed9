package app.order;

import com.valvivex.florist.data.model.OrderList;
import com.valvivex.florist.data.model.OrderQuery;

import java.util.concurrent.Executor;

import l.r.s_2;

import o.p.c.h;

public final class OrderDataSourceFactory extends l.x.e_2.a<Integer, OrderList> {

    public final OrderDataSource orderDataSource;
    public final OrderQuery orderQuery;
    public final Executor retryExecutor;
    public final s_2<OrderListDataSource> sourceLiveData;

    public OrderDataSourceFactory(OrderDataSource orderDataSource, OrderQuery orderQuery,
                                  Executor executor) {
        // All three arguments are required; construction fails on the first null one, checked in
        // parameter order.
        if (orderDataSource != null) {
            this.orderDataSource = orderDataSource;
            if (orderQuery != null) {
                this.orderQuery = orderQuery;
                if (executor != null) {
                    this.retryExecutor = executor;
                    this.sourceLiveData = new s_2<>();
                    return;
                }
                h.a("retryExecutor");
                throw null;
            }
            h.a("orderQuery");
            throw null;
        }
        h.a("orderDataSource");
        throw null;
    }

    @Override
    public l.x.e_2<Integer, OrderList> a() {
        // Each call builds a fresh OrderListDataSource sharing this query and executor, and hands
        // it to sourceLiveData. The retrier and invalidator read it back from there as the current
        // source.
        OrderListDataSource orderListDataSource = new OrderListDataSource(this.orderDataSource,
                this.orderQuery, this.retryExecutor);
        this.sourceLiveData.a(orderListDataSource);
        return orderListDataSource;
    }
}
