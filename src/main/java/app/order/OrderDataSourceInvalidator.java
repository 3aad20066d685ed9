package app.order;

import o.l_2;

/**
 * 在重试线程上执行当前数据源保存的重试操作
 */
public final class OrderDataSourceInvalidator extends o.p.c.i implements o.p.b.a<l_2> {
    public final OrderDataSourceFactory $sourceFactory;

    @Override
    public final l_2 invoke() {
        OrderListDataSource orderListDataSource = (OrderListDataSource) this.$sourceFactory.sourceLiveData.a();
        if (orderListDataSource != null) {
            // The stored retry is cleared before it runs, so it runs at most once even if invoke
            // is called again. With no current source or no pending retry, nothing runs.
            o.p.b.a retryAction = orderListDataSource.retryAction;
            orderListDataSource.retryAction = null;
            if (retryAction != null) {
                orderListDataSource.retryExecutor.execute(new FunctionRunnable(retryAction));
            }
        }
        return l_2.a;
    }

    public OrderDataSourceInvalidator(OrderDataSourceFactory orderDataSourceFactory) {
        super(0);
        this.$sourceFactory = orderDataSourceFactory;
    }
}
