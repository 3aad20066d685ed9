/*
 * Contract for the server-side cart calls. Each returns a Maybe of the raw ApiResponse envelope,
 * which ShoppingCartRepository unwraps while tracking cache freshness.
 */
package florist.cart;

import com.valvivex.florist.data.model.CartResult;
import com.valvivex.florist.data.model.ShoppingCount;
import com.valvivex.library.data.model.ApiResponse;

import java.util.List;

import io.reactivex.Maybe;

public interface ShoppingCartRemoteDataSource {

    /**
     * The implementation sends an add-to-cart request for goodsId with the given amount and
     * returns the resulting count.
     */
    Maybe<ApiResponse<ShoppingCount>> fetchShoppingCount(long goodsId, int amount);
    
    Maybe<ApiResponse<List<CartResult>>> getCartList();

    Maybe<ApiResponse<String>> deleteCartItem(long id);

    Maybe<ApiResponse<CartResult>> editCartItem(long id, int amount);

    Maybe<ApiResponse<String>> batchDeleteCartItems(Long[] goodsId);
}
