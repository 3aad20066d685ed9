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
    m.a.g<ApiResponse<GoodsDetail>> fetchGoodsDetail(long goodsId);

    /**
     * page and pageSize pick the slice; filters come from queryGoodsParam.
     */
    m.a.g<ApiResponse<ListData<Goods>>> fetchGoodsList(int page, int pageSize, @NonNull QueryGoodsParam queryGoodsParam);

    /**
     * Unlike fetchGoodsList, filters arrive as separate nullable values plus a free-form params
     * map.
     */
    t.b<ApiResponse<ListData<Goods>>> fetchGoodsCall(int page, int pageSize, Long categoryId, Long brandId, String tag, Map<String, String> params);

    /**
     * Sends the location with the item counts; the response holds a single Double.
     */
    m.a.g<ApiResponse<Double>> calculateCartTotal(long locationId, @NonNull List<ShoppingCount> goods);

    m.a.g<ApiResponse<ListData<Goods>>> searchGoods(String keyword);

    m.a.g<ApiResponse<Goods>> fetchGoods(long goodsId);

    LiveData<ApiResponse<List<FilterAttrs>>> fetchFilterAttrs(long categoryId);

    m.a.g<ApiResponse<List<HomeItem>>> fetchHomeItems();
}
