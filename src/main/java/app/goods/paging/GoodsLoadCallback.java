/*
 * Handles the asynchronous Retrofit reply to a later-page goods request started by
 * GoodsPositionalSource.loadAfter and turns it into grouped page data. On success it adds to the
 * source's shared loadedCount, picks the next page key from totalCount, groups the goods by
 * category and then by rank, and passes the groups to the paging callback before posting SUCCESS.
 * On a network failure or a non-2xx response it stores a retry action on the source and posts a
 * load-more error to the source's networkState. The original params and callback are kept so that
 * a retry can reissue the same page request.
 */
package app.goods.paging;

import com.valvivex.florist.data.model.Goods;
import com.valvivex.florist.data.model.ListData;
import com.valvivex.library.data.model.ApiResponse;
import com.valvivex.library.data.model.Category;
import com.valvivex.library.data.model.Properties;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.paging.PageKeyedDataSource;
import e.a.b.common.NetworkState;
import kotlin.collections.CollectionsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GoodsLoadCallback implements Callback<ApiResponse<ListData<Goods>>> {
    public final PageKeyedDataSource.LoadCallback<Integer, GoodsGroup> callback;
    public final PageKeyedDataSource.LoadParams<Integer> params;
    public final GoodsPositionalSource outer;

    public GoodsLoadCallback(GoodsPositionalSource outer, PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, GoodsGroup> callback) {
        this.outer = outer;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<ApiResponse<ListData<Goods>>> call, Throwable t) {
        // The retry runs loadAfter again with the same params and callback, so the same page key
        // is requested again.
        outer.retryAction = new InitialRetryAction(this);
        NetworkState state = NetworkState.Companion.loadMoreError("网络错误，加载失败，请稍后再试一试", "重试");
        outer.networkState.postValue(state);
    }

    @Override
    public void onResponse(Call<ApiResponse<ListData<Goods>>> call, final Response<ApiResponse<ListData<Goods>>> apiResponse) {
        if (apiResponse.isSuccessful()){
            ApiResponse<ListData<Goods>> resp = apiResponse.body();
            ListData<Goods> goodsList = resp != null ? resp.getData() : null;
            // A missing body, a missing data wrapper or a null list all become an empty list, so
            // an empty page is delivered instead of failing.
            List<Goods> data = goodsList == null || goodsList.getData() == null ? new ArrayList<>() : goodsList.getData();
            // loadedCount counts goods, not groups, across all pages since the initial load reset
            // it.
            outer.loadedCount += data.size();
            // Example: with totalCount 45, 20 already loaded and 20 more here, 40 < 45 gives
            // nextKey key + 1; a later page that reaches 45 gives null, and paging stops.
            Integer nextKey = outer.totalCount > outer.loadedCount ? params.key + 1 : null;
            // Success drops any stored retry, so no stale retry of this page remains.
            outer.retryAction = null;

            List<GoodsGroup> groupGoods = new ArrayList<>();
            //将商品按分类分组
            Map<Category, List<Goods>> rankMap = new LinkedHashMap<>();
            // LinkedHashMap keeps categories in first-seen order, so groups follow the order the
            // goods arrived in; goods whose category is null share one null-keyed group.
            for (Goods gs : data) {
                Category category = gs.getCategory();
                List<Goods> dateGs = rankMap.get(category);
                if(dateGs == null){
                    dateGs = new ArrayList<>();
                    rankMap.put(category, dateGs);
                }
                dateGs.add(gs);
            }
            for (Map.Entry<Category, List<Goods>> entry : rankMap.entrySet()) {
                // 对分类下的商品按rank进行分组
                Map<String, List<Goods>> rGoods = new LinkedHashMap<>();
                // Goods without properties, or with a null rank, all fall into a single null-rank
                // bucket within their category.
                for (Goods gr : entry.getValue()) {
                    Properties properties = gr.getProperties();
                    String rank = properties != null ? properties.getRank() : null;
                    List<Goods> rankGoods = rGoods.get(rank);
                    if(rankGoods == null){
                        rankGoods = new ArrayList<>();
                        rGoods.put(rank, rankGoods);
                    }
                    rankGoods.add(gr);
                }

                List<GoodsRank> bloodGoodsGroup = new ArrayList<>();
                for (Map.Entry<String, List<Goods>> rGood : rGoods.entrySet()) {
                    bloodGoodsGroup.add(new GoodsRank(rGood.getKey(), rGood.getValue()));
                }
                // Shop and showcase image come from the first goods of the category; each bucket
                // was created on its first add, so it is never empty here.
                groupGoods.add(new GoodsGroup(entry.getKey(),
                        CollectionsKt.firstOrNull(entry.getValue()) != null ? CollectionsKt.firstOrNull(entry.getValue()).getShop() : null,
                        CollectionsKt.firstOrNull(entry.getValue()) != null ? CollectionsKt.firstOrNull(entry.getValue()).getShowcaseImg() : null,
                        bloodGoodsGroup));
            }
            // The page handed to the pager is the list of category groups, so it usually holds
            // fewer items than the goods received.
            callback.onResult(groupGoods, nextKey);
            outer.networkState.postValue(NetworkState.Companion.getSUCCESS());
        } else {
            // A non-2xx response stores a different retry class, but that class also calls
            // loadAfter with the same params and callback.
            outer.retryAction = new RangeRetryAction(this);
            NetworkState state = NetworkState.Companion.loadMoreError("网络错误，加载失败，请稍后再试一试", "重试");
            outer.networkState.postValue(state);
        }

    }
}
