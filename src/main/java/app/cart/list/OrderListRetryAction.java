/*
 * Kotlin function reference named retry on OrdersViewModel: invoke reads the current Listing from
 * the view model's pagedResults and runs that listing's retry callback.
 */
package app.cart.list;

import app.data.Listing;
import app.ui.order.OrdersViewModel;

public final class OrderListRetryAction extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
        Listing listing = ((OrdersViewModel) this.receiver).pagedResults.getValue();
        // When no listing is set, or the listing has no retry callback, invoke does nothing and
        // still returns Unit.
        if (listing != null) {
            kotlin.jvm.functions.Function0 retry = listing.retry;
            if (retry != null) {
                retry.invoke();
            }
        }

        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return "retry";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrdersViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "retry()V";
    }

    public OrderListRetryAction(OrdersViewModel viewModel) {
        super(0, viewModel);
    }
}
