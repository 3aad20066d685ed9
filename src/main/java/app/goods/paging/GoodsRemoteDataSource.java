/*
 * Declares the remote goods operations: detail, paged and searched lists, a single item, filter
 * attributes, home items, and a total price for a location's shopping counts. Most of them return
 * an RxJava Maybe wrapping an ApiResponse. fetchGoodsCall returns a Retrofit Call that the caller
 * executes itself, and fetchFilterAttrs returns LiveData.
 */
package app.goods.paging;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.valvivex.florist.data.model.FilterAttrs;
import com.valvivex.florist.data.model.Goods;
import com.valvivex.florist.data.model.GoodsDetail;
import com.valvivex.florist.data.model.HomeItem;
import com.valvivex.florist.data.model.ListData;
import com.valvivex.florist.data.model.QueryGoodsParam;
import com.valvivex.florist.data.model.ShoppingCount;
import com.valvivex.library.data.model.ApiResponse;

import java.util.List;
import java.util.Map;

public interface GoodsRemoteDataSource {
    io.reactivex.Maybe<ApiResponse<GoodsDetail>> fetchGoodsDetail(long goodsId);

    io.reactivex.Maybe<ApiResponse<ListData<Goods>>> getGoods(int page, int pageSize, @NonNull QueryGoodsParam queryGoodsParam);

    /**
     * Unlike getGoods(int, int, QueryGoodsParam), filters arrive as separate nullable values plus a free-form params
     * map.
     */
    retrofit2.Call<ApiResponse<ListData<Goods>>> fetchGoodsCall(int page, int pageSize, Long categoryId, Long brandId, String tag, Map<String, String> params);

    /**
     * Takes the location id together with the per-goods counts, and the result is a single Double
     * inside the response.
     */
    io.reactivex.Maybe<ApiResponse<Double>> getTotalPrice(long locationId, @NonNull List<ShoppingCount> goods);

    io.reactivex.Maybe<ApiResponse<ListData<Goods>>> searchGoods(String keyword);

    io.reactivex.Maybe<ApiResponse<Goods>> getGoods(long goodsId);

    LiveData<ApiResponse<List<FilterAttrs>>> fetchFilterAttrs(long categoryId);

    io.reactivex.Maybe<ApiResponse<List<HomeItem>>> fetchHomeItems();
}
