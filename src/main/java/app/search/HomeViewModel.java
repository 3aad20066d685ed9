package app.search;

import com.valvivex.florist.data.model.HomeItem;

import florist.cart.ShoppingCartRepository;
import app.goods.paging.GoodsPagingRepository;
import app.user.repository.UserRepository;
import app.base.CartViewModel;

public final class HomeViewModel extends CartViewModel {
    public final GoodsPagingRepository goodsRepository;
    /**
     * Filled by HomeItemsConsumer, which replaces its contents wholesale.
     */
    public final l.m.l_2<HomeItem> selectedItem;

    /**
     * All three repositories are required, and a null one ends in a NullPointerException. The
     * checks run only after the super constructor has received the cart and user repositories. A
     * null userRepository is reported as "loginRepository".
     */
    public HomeViewModel(GoodsPagingRepository goodsPagingRepository, ShoppingCartRepository shoppingCartRepository, UserRepository userRepository) {
        super(shoppingCartRepository, userRepository);
        if (goodsPagingRepository == null) {
            o.p.c.h.a("goodsRepository");
            throw null;
        } else if (shoppingCartRepository == null) {
            o.p.c.h.a("shoppingCartRepository");
            throw null;
        } else if (userRepository != null) {
            this.goodsRepository = goodsPagingRepository;
            this.selectedItem = new l.m.l_2<>();
        } else {
            o.p.c.h.a("loginRepository");
            throw null;
        }
    }
}
