/*
 * Function that takes the retry action stored on the factory's current OrderListDataSource and
 * runs it on that source's retryExecutor. It does nothing when there is no source or no action.
 */
package app.order;

import kotlin.Unit;

/**
 * 在重试线程上执行当前数据源保存的重试操作
 */
public final class OrderDataSourceInvalidator extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    public final OrderDataSourceFactory $sourceFactory;

    @Override
    public final Unit invoke() {
        OrderListDataSource orderListDataSource = (OrderListDataSource) this.$sourceFactory.sourceLiveData.getValue();
        if (orderListDataSource != null) {
            kotlin.jvm.functions.Function0 retryAction = orderListDataSource.retryAction;
            // Clearing the field before executing means a second invoke does not run the same
            // action twice.
            orderListDataSource.retryAction = null;
            if (retryAction != null) {
                orderListDataSource.retryExecutor.execute(new FunctionRunnable(retryAction));
            }
        }
        return Unit.INSTANCE;
    }

    public OrderDataSourceInvalidator(OrderDataSourceFactory orderDataSourceFactory) {
        super(0);
        this.$sourceFactory = orderDataSourceFactory;
    }
}
