package app.cart.list;

import app.data.Listing;
import app.ui.order.OrdersViewModel;

/**
 * Retries the view model's current listing. If there is no listing or it has no retry, nothing
 * happens.
 */
public final class OrderListRetryAction extends o.p.c.g implements o.p.b.a<o.l_2> {
    @Override
    public Object invoke() {
        // The listing is looked up on each call, so the retry always targets the latest listing.
        Listing listing = ((OrdersViewModel) this.receiver).pagedResults.a();
        if (listing != null) {
            o.p.b.a retry = listing.retry;
            if (retry != null) {
                retry.invoke();
            }
        }

        return o.l_2.a;
    }

    @Override
    public final String d() {
        return "retry";
    }

    @Override
    public final o.r.c e() {
        return o.p.c.n_2.a(OrdersViewModel.class);
    }

    @Override
    public final String g() {
        return "retry()V";
    }

    public OrderListRetryAction(OrdersViewModel viewModel) {
        super(0, viewModel);
    }
}
