/*
 * Kotlin function reference to OrdersViewModel.refresh: invoke calls refresh on the view model
 * given to the constructor, and the name, owner and signature methods describe that target for
 * Kotlin reflection.
 */
package app.cart.list;

import app.ui.order.OrdersViewModel;

public final class OrderListRefreshAction extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
        ((OrdersViewModel) this.receiver).refresh();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return "refresh";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrdersViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "refresh()V";
    }

    public OrderListRefreshAction(OrdersViewModel viewModel) {
        // Arity 0, with the view model as the bound receiver.
        super(0, viewModel);
    }
}
