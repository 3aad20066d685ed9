package app.payment;

import com.valvivex.florist.data.model.OrderResult;

import io.reactivex.functions.Consumer;

/**
 * Records on the cart manager that an order succeeded. It does not look at the result itself.
 */
public final class OrderResultConsumer<T> implements Consumer<OrderResult> {
    public final SettlementViewModel this$0;

    public OrderResultConsumer(SettlementViewModel settlementViewModel) {
        this.this$0 = settlementViewModel;
    }

    @Override
    public void accept(OrderResult orderResult) {
        this.this$0.shoppingCartRepository.needsRefresh = true;
    }
}
