package app.ui.order;

import com.valvivex.florist.data.model.OrderList;

public final class OrderLoadedHandler extends o.p.c.i implements o.p.b.l_2<OrderList, o.l_2> {

    public final OrderDetailViewModel viewModel;

    @Override
    public Object a(Object p1) {
        OrderList order = (OrderList) p1;
        viewModel.orderLiveData.b(order);
        OrderDetailViewModel viewModel = OrderLoadedHandler.this.viewModel;
        // Reset on every load.
        viewModel.countdownEnabled = false;
        viewModel.prefixState.b(order.getPrefixString());
        viewModel.addressState.b(order.getLocation());
        // The countdown starts only for orders with a target time. Otherwise any running countdown
        // is cancelled.
        if (order.getHasTargetTime()) {
            viewModel.startCountdown();
        } else {
            s.c.d countdownSubscription = viewModel.countdownSubscription;
            if (countdownSubscription != null) {
                countdownSubscription.cancel();
            }
        }
        return o.l_2.a;
    }

    public OrderLoadedHandler(OrderDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
