/*
 * Success callback after a cart edit. It refreshes the cart count, stores the new cart line and
 * then recomputes the button state; the set must come before updateButtonState, which reads
 * cartResult.
 */
package app.ui.item;

import com.valvivex.florist.data.model.CartResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CartResultUpdater extends Lambda<Unit> implements Function1<CartResult, Unit> {
    public CartResultUpdater(ItemViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(CartResult it) {
        this.viewModel.refreshCartCount();
        this.viewModel.cartResult.set(it);
        this.viewModel.updateButtonState();
        return Unit.INSTANCE;
    }

    public final ItemViewModel viewModel;
}
