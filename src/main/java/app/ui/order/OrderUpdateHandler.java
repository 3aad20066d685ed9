package app.ui.order;

import com.valvivex.florist.data.model.OrderList;

public final class OrderUpdateHandler extends o.p.c.i implements o.p.b.l_2<OrderList, o.l_2> {

    public final OrderDetailViewModel viewModel;

    @Override
    public Object a(Object p1) {
        OrderList order = (OrderList) p1;
        OrderDetailViewModel viewModel = this.viewModel;
        o.p.c.h.a(order, "it");
        // Unlike OrderLoadedHandler, this never starts or cancels the countdown.
        viewModel.applyOrder(order);
        return o.l_2.a;
    }

    public OrderUpdateHandler(OrderDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
