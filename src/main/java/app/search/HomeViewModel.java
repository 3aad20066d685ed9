/*
 * Home screen view model that adds goods loading to the shared cart behaviour. loadHomeItems
 * fetches the section list, expands it to single sections, fills each with goods through
 * HomeGoodsFetcher, and writes the result into selectedItem, which data binding observes.
 */
package app.search;

import com.valvivex.florist.data.model.HomeItem;

import florist.cart.ShoppingCartRepository;
import app.goods.paging.GoodsPagingRepository;
import app.user.repository.UserRepository;
import app.base.CartViewModel;

public final class HomeViewModel extends CartViewModel {
    public final GoodsPagingRepository goodsRepository;
    /**
     * Observable so bound views refresh when HomeItemsConsumer replaces its contents.
     */
    public final androidx.databinding.ObservableArrayList<HomeItem> selectedItem;

    public HomeViewModel(GoodsPagingRepository goodsPagingRepository, ShoppingCartRepository shoppingCartRepository, UserRepository userRepository) {
        super(shoppingCartRepository, userRepository);
        // All three dependencies must be non-null; the user repository is reported under the name
        // loginRepository.
        if (goodsPagingRepository == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("goodsRepository");
            throw null;
        } else if (shoppingCartRepository == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("shoppingCartRepository");
            throw null;
        } else if (userRepository != null) {
            this.goodsRepository = goodsPagingRepository;
            this.selectedItem = new androidx.databinding.ObservableArrayList<>();
        } else {
            kotlin.jvm.internal.Intrinsics.throwNpe("loginRepository");
            throw null;
        }
    }

    /**
     * Loads the home sections, then each section's first goods (HomeGoodsFetcher), and puts them
     * into selectedItem in their order. Errors are only printed.
     */
    public final void loadHomeItems() {
        // concatMapMaybe fetches one section at a time and keeps section order, and toList emits
        // only after every section has finished; the subscription is added to disposables.
        disposables.add(e.a.b.common.RxUtils.composeData(goodsRepository.remoteSource.fetchHomeItems(), "fetchHomeItems")
                .flatMapObservable(ListMapper.INSTANCE)
                .concatMapMaybe(new HomeGoodsFetcher(this))
                .toList()
                .subscribe(new HomeItemsConsumer(this), error -> ((Throwable) error).printStackTrace()));
    }
}
