/*
 * Callback for each order fetched again by the detail screen's timer. It checks that the result is
 * not null and passes it to applyOrder, which leaves the timer running.
 */
package app.ui.order;

import com.valvivex.florist.data.model.OrderList;

public final class OrderUpdateHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<OrderList, kotlin.Unit> {

    public final OrderDetailViewModel viewModel;

    @Override
    public kotlin.Unit invoke(OrderList p1) {
        OrderList order = (OrderList) p1;
        OrderDetailViewModel viewModel = this.viewModel;
        // A null result fails here.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(order, "it");
        viewModel.applyOrder(order);
        return kotlin.Unit.INSTANCE;
    }

    public OrderUpdateHandler(OrderDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
