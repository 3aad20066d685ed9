package app.cart.list;

import app.ui.order.OrdersViewModel;

/**
 * Refresh action for the order list. Each call forwards to the bound view model's refresh().
 */
public final class OrderListRefreshAction extends o.p.c.g implements o.p.b.a<o.l_2> {
    @Override
    public Object invoke() {
        ((OrdersViewModel) this.receiver).refresh();
        return o.l_2.a;
    }

    @Override
    public final String d() {
        return "refresh";
    }

    @Override
    public final o.r.c e() {
        return o.p.c.n_2.a(OrdersViewModel.class);
    }

    @Override
    public final String g() {
        return "refresh()V";
    }

    public OrderListRefreshAction(OrdersViewModel viewModel) {
        super(0, viewModel);
    }
}
