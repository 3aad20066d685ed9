/*
 * Caches the cart list in memory and refetches it only when it is marked stale. Responses from
 * ShoppingCartRemoteDataSource are unwrapped with RxUtils. The needsRefresh flag is shared: adding
 * or editing items sets it here, the dirty-marking consumers set it from outside, and a successful
 * list fetch clears it. Together with cachedItems it decides whether getCartItems answers from
 * memory or from the server.
 */
package florist.cart;

import com.valvivex.florist.data.model.CartResult;
import com.valvivex.florist.data.model.ShoppingCount;

import e.a.b.common.RxUtils;

import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;

public final class ShoppingCartRepository {

    public final ShoppingCartRemoteDataSource remoteDataSource;

    /**
     * Last list returned by the server; replaced on every successful fetch.
     */
    public List<CartResult> cachedItems;
    /**
     * Starts true so the first getCartItems always goes to the server.
     */
    public boolean needsRefresh = true;

    public ShoppingCartRepository(final ShoppingCartRemoteDataSource shoppingCartRemoteDataSource) {
        remoteDataSource = shoppingCartRemoteDataSource;
    }

    public Maybe<ShoppingCount> fetchShoppingCount(final long goodsId, final int count) {
        return RxUtils.unwrap(remoteDataSource.fetchShoppingCount(goodsId, count))
                .doOnSuccess(new Consumer<ShoppingCount>() {
                    @Override
                    public void accept(final ShoppingCount shoppingCount) throws Exception {
                        // Adding goods changes the cart, so the cached list is marked stale.
                        needsRefresh = true;
                    }
                });
    }

    public Maybe<List<CartResult>> getCartItems() {
        Maybe<List<CartResult>> result;
        // The cache is used only when it is non-null, non-empty and not stale, so an empty cart is
        // fetched again on every call.
        if (cachedItems != null && !cachedItems.isEmpty() && !needsRefresh) {
            result = Maybe.just(cachedItems);
        } else {
            result = RxUtils.unwrap(remoteDataSource.getCartList())
                    .doOnSuccess(new Consumer<List<CartResult>>() {
                        @Override
                        public void accept(final List<CartResult> items) throws Exception {
                            // Cache and flag are updated only on success; a failed fetch leaves
                            // the list stale so the next call tries again.
                            cachedItems = items;
                            needsRefresh = false;
                        }
                    });
        }
        return result;
    }

    public Maybe<CartResult> editCartItem(final long itemId, final int amount) {
        return RxUtils.unwrap(remoteDataSource.editCartItem(itemId, amount))
                .doOnSuccess(new Consumer<CartResult>() {
                    @Override
                    public void accept(final CartResult it) throws Exception {
                        // An edited amount makes the cached list out of date, so the next read
                        // refetches it.
                        needsRefresh = true;
                    }
                });
    }
}
