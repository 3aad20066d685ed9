/*
 * Maps each cart operation onto one FloristApi call, wrapping ids and amounts in the request
 * objects the API expects. No caching, unwrapping or error handling happens here; the API's Maybe
 * is returned unchanged for ShoppingCartRepository to process.
 */
package florist.cart;

import com.valvivex.florist.data.model.CartResult;
import com.valvivex.florist.data.model.EditShoppingCart;
import com.valvivex.florist.data.model.ShoppingCartParam;
import com.valvivex.florist.data.model.ShoppingCartsBatchDeleteParam;
import com.valvivex.florist.data.model.ShoppingCartsDeleteParam;
import com.valvivex.florist.data.model.ShoppingCount;
import com.valvivex.library.data.model.ApiResponse;

import app.data.FloristApi;

import java.util.List;

import io.reactivex.Maybe;

public final class ShoppingCartRemoteDataSourceImpl implements ShoppingCartRemoteDataSource {
    public final FloristApi api;

    public ShoppingCartRemoteDataSourceImpl(final FloristApi api) {
        this.api = api;
    }

    @Override
    public Maybe<ApiResponse<List<CartResult>>> getCartList() {
        return api.getCarts();
    }

    @Override
    public Maybe<ApiResponse<String>> deleteCartItem(final long id) {
        // A single id is wrapped in a delete parameter object rather than sent bare.
        return api.deleteCartGoods(new ShoppingCartsDeleteParam(id));
    }

    @Override
    public Maybe<ApiResponse<CartResult>> editCartItem(final long id, final int amount) {
        // EditShoppingCart takes the amount first and the id second, the reverse of this method's
        // parameter order.
        return api.editCartGoods(new EditShoppingCart(amount, id));
    }

    @Override
    public Maybe<ApiResponse<String>> batchDeleteCartItems(final Long[] goodsId) {
        // The whole id array goes in one request, so deleting several items takes a single call.
        return api.batchDeleteCartGoods(new ShoppingCartsBatchDeleteParam(goodsId));
    }

    @Override
    public Maybe<ApiResponse<ShoppingCount>> fetchShoppingCount(final long goodsId, final int amount) {
        // Backed by the add-to-cart endpoint; the response carries the updated count.
        return api.addCartGoods(new ShoppingCartParam(goodsId, amount));
    }
}
