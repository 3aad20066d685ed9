/*
 * Function that invalidates the factory's current OrderListDataSource, if there is one, which
 * makes the paging library call create again and reload from a fresh source.
 */
package app.order;

import kotlin.Unit;

/**
 * 使当前数据源失效以重新加载
 */
public final class OrderDataSourceRetrier extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    public final OrderDataSourceFactory $sourceFactory;

    @Override
    public final Unit invoke() {
        OrderListDataSource orderListDataSource = (OrderListDataSource) this.$sourceFactory.sourceLiveData.getValue();
        if (orderListDataSource != null) {
            // With no source yet, nothing is invalidated.
            orderListDataSource.invalidate();
        }
        return Unit.INSTANCE;
    }

    public OrderDataSourceRetrier(OrderDataSourceFactory orderDataSourceFactory) {
        super(0);
        this.$sourceFactory = orderDataSourceFactory;
    }
}
