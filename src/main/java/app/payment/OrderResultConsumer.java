/*
 * Consumer that sets needsRefresh on the view model's shopping cart repository for each
 * OrderResult and ignores the result's contents, which marks the cart as stale once an order comes
 * back.
 */
package app.payment;

import com.valvivex.florist.data.model.OrderResult;

import io.reactivex.functions.Consumer;

public final class OrderResultConsumer<T> implements Consumer<OrderResult> {
    public final SettlementViewModel viewModel;

    public OrderResultConsumer(SettlementViewModel settlementViewModel) {
        this.viewModel = settlementViewModel;
    }

    @Override
    public void accept(OrderResult orderResult) {
        this.viewModel.shoppingCartRepository.needsRefresh = true;
    }
}
