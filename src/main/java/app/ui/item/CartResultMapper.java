/*
 * Turns a Boolean signal into a fresh cart-items request, after marking the cart repository as
 * needing refresh. The Boolean's value is not used, only its presence; null throws.
 */
package app.ui.item;

import florist.cart.ShoppingCartRepository;

public final class CartResultMapper<T, R> implements io.reactivex.functions.Function {
    public final ItemViewModel presenter;

    public CartResultMapper(ItemViewModel itemViewModel) {
        this.presenter = itemViewModel;
    }

    @Override
    public Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool != null) {
            ShoppingCartRepository shoppingCartRepository = this.presenter.shoppingCartRepository;
            // The flag is set before getCartItems is called, so that call runs with needsRefresh
            // already true.
            shoppingCartRepository.needsRefresh = true;
            return shoppingCartRepository.getCartItems();
        }
        kotlin.jvm.internal.Intrinsics.throwNpe("it");
        throw null;
    }
}
