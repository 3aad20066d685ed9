/*
 * Implements the remote goods operations by forwarding each call to FloristApi and returning its
 * Maybe, Call or LiveData unchanged, with no caching, threading or error handling of its own. Only
 * the shape of the arguments changes: query parameters are spread into individual values, and the
 * location and shopping counts are wrapped into one request object.
 */
package app.goods.paging;

import androidx.lifecycle.LiveData;

import app.data.FloristApi;

import com.valvivex.florist.data.model.FilterAttrs;
import com.valvivex.florist.data.model.Goods;
import com.valvivex.florist.data.model.GoodsDetail;
import com.valvivex.florist.data.model.HomeItem;
import com.valvivex.florist.data.model.ListData;
import com.valvivex.florist.data.model.QueryGoodsParam;
import com.valvivex.florist.data.model.ShoppingCount;
import com.valvivex.florist.data.model.ShoppingCountAndLocation;
import com.valvivex.library.data.model.ApiResponse;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class GoodsRemoteDataSourceImpl implements GoodsRemoteDataSource {
    private final FloristApi api;

    @Override
    public io.reactivex.Maybe<ApiResponse<ListData<Goods>>> getGoods(int page, int pageSize, @NotNull QueryGoodsParam queryGoodsParam) {
        // Arguments go out as category, tag, brand, shop, which differs from the order of the
        // query object's fields, so any edit must keep to the api method's parameter order.
        return api.queryGoods(page, pageSize, queryGoodsParam.getCategoryId(), queryGoodsParam.getTag(),
                queryGoodsParam.getBrandId(), queryGoodsParam.getShopId());
    }

    @Override
    public retrofit2.Call<ApiResponse<ListData<Goods>>> fetchGoodsCall(int page, int pageSize, Long categoryId, Long brandId, String tag, @NotNull Map<String, String> params) {
        // Tag is passed before brandId here, although the interface method takes brandId first,
        // and params is forwarded as given.
        return api.queryGoodsCall(page, pageSize, categoryId, tag, brandId, params);
    }

    @Override
    public io.reactivex.Maybe<ApiResponse<GoodsDetail>> fetchGoodsDetail(long goodsId) {
        return api.getGoodsDetail(goodsId);
    }

    @Override
    public LiveData<ApiResponse<List<FilterAttrs>>> fetchFilterAttrs(long categoryId) {
        return api.getFilterAttrs(categoryId);
    }

    @Override
    public io.reactivex.Maybe<ApiResponse<Goods>> getGoods(long goodsId) {
        return api.getGoods(goodsId);
    }

    @Override
    public io.reactivex.Maybe<ApiResponse<List<HomeItem>>> fetchHomeItems() {
        return api.getHomeItems();
    }

    @Override
    public io.reactivex.Maybe<ApiResponse<Double>> getTotalPrice(long locationId, @NotNull List<ShoppingCount> goods) {
        // ShoppingCountAndLocation bundles both values into a single body for the logistics-fee
        // endpoint.
        return api.getLogisticsFee(new ShoppingCountAndLocation(locationId, goods));
    }

    @Override
    public io.reactivex.Maybe<ApiResponse<ListData<Goods>>> searchGoods(@NotNull String keyword) {
        return api.searchGoods(keyword);
    }

    public GoodsRemoteDataSourceImpl(@NotNull FloristApi api) {
        this.api = api;
    }
}
