/*
 * Applies an order fetched for the detail screen. It stores the order, clears shouldRefresh, and
 * sets the prefix text and address. It then starts the one-second timer when the order has a
 * target time, or cancels the current one when it does not.
 */
package app.ui.order;

import com.valvivex.florist.data.model.OrderList;

public final class OrderLoadedHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<OrderList, kotlin.Unit> {

    public final OrderDetailViewModel viewModel;

    @Override
    public kotlin.Unit invoke(OrderList p1) {
        OrderList order = (OrderList) p1;
        viewModel.orderLiveData.setValue(order);
        OrderDetailViewModel viewModel = OrderLoadedHandler.this.viewModel;
        viewModel.shouldRefresh = false;
        // The order must not be null; getPrefixString on null throws.
        viewModel.prefixState.setValue(order.getPrefixString());
        viewModel.addressState.setValue(order.getLocation());
        if (order.getHasTargetTime()) {
            viewModel.startCountdown();
        } else {
            org.reactivestreams.Subscription countdownSubscription = viewModel.countdownSubscription;
            if (countdownSubscription != null) {
                countdownSubscription.cancel();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public OrderLoadedHandler(OrderDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
