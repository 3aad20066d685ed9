package app.order;

import o.l_2;

/**
 * 使当前数据源失效以重新加载
 */
public final class OrderDataSourceRetrier extends o.p.c.i implements o.p.b.a<l_2> {
    public final OrderDataSourceFactory $sourceFactory;

    @Override
    public final l_2 invoke() {
        // Acts on the current source read from sourceLiveData. When that read gives null, invoke
        // does nothing.
        OrderListDataSource orderListDataSource = (OrderListDataSource) this.$sourceFactory.sourceLiveData.a();
        if (orderListDataSource != null) {
            orderListDataSource.a();
        }
        return l_2.a;
    }

    public OrderDataSourceRetrier(OrderDataSourceFactory orderDataSourceFactory) {
        super(0);
        this.$sourceFactory = orderDataSourceFactory;
    }
}
