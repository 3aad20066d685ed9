package app.ui.item;

import florist.cart.ShoppingCartRepository;

public final class CartResultMapper<T, R> implements m.a.v.d {
    public final ItemViewModel presenter;

    public CartResultMapper(ItemViewModel itemViewModel) {
        this.presenter = itemViewModel;
    }

    @Override
    public Object a(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool != null) {
            ShoppingCartRepository shoppingCartRepository = this.presenter.shoppingCartRepository;
            shoppingCartRepository.forceRefresh = true;
            return shoppingCartRepository.getCartItems();
        }
        o.p.c.h.a("it");
        throw null;
    }
}
