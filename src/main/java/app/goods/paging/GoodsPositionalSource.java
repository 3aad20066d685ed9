/*
 * Page-keyed paging source that loads goods pages from GoodsRemoteDataSource and delivers them as
 * GoodsGroup items, with the goods grouped by category and then by rank. loadInitial runs the
 * first-page request synchronously on the calling thread. loadAfter enqueues later pages and lets
 * GoodsLoadCallback finish them, and that callback reads and writes this object's loadedCount,
 * totalCount, retryAction and networkState. The price, sort and filter fields must be set before a
 * load, because each request reads them when it is built. Each outcome is posted to networkState,
 * and a failed load leaves a retryAction that runs the same load again.
 */
package app.goods.paging;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.Goods;
import com.valvivex.florist.data.model.ListData;
import com.valvivex.library.data.model.ApiResponse;
import com.valvivex.library.data.model.Category;
import com.valvivex.library.data.model.Properties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;
import e.a.b.common.NetworkState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Response;

/**
 * 商品列表的pager列表模型
 */
public final class GoodsPositionalSource extends PageKeyedDataSource<Integer, GoodsGroup> {
    /**
     * Supplies the Retrofit call for each page; both load paths pass it the same price, sort and
     * filter fields.
     */
    public final GoodsRemoteDataSource dataSource;

    /**
     * Only stored and returned by getRetryExecutor; nothing in this class runs on it.
     */
    public final Executor retryExecutor;

    /**
     * postValue hands each value to the main thread, so these updates may come from background
     * threads and Retrofit callbacks.
     */
    public final MutableLiveData<NetworkState> networkState;

    /**
     * Holds the action that reissues the last failed load and is null after a success; it is typed
     * loosely so it can hold RetryInitial, InitialRetryAction or RangeRetryAction.
     */
    public Function0<? extends Object> retryAction;

    /**
     * Pages are numbered from 1, so the key after the initial load is 2.
     */
    public final int firstPage = 1;

    /**
     * Number of goods (not groups) loaded so far; loadInitial resets it and GoodsLoadCallback adds
     * each later page to it.
     */
    public int loadedCount = 0;

    /**
     * Goods total reported by the server on the initial load; more pages are requested only while
     * loadedCount is below it.
     */
    public int totalCount = 0;

    /**
     * minPrice, maxPrice and sortOrder are sent as they are, null included, while a null filters
     * map is replaced by an empty HashMap in each request.
     */
    public Long minPrice;

    public Long maxPrice;

    public String sortOrder;

    public Map<String, String> filters;


    /**
     * Chooses between the first-time states (INITIAL_LOADING, empty, loaded, error) and their
     * reload variants.
     */
    public boolean firstLoad;

    public GoodsPositionalSource(GoodsRemoteDataSource goodsDataSource,
                                 Executor retryExecutor, boolean firstLoad){
        dataSource = goodsDataSource;
        this.retryExecutor = retryExecutor;
        this.firstLoad = firstLoad;
        this.networkState = new MutableLiveData<>();
    }

    @Override
    public void loadInitial(@NotNull LoadInitialParams<Integer> params, @NotNull LoadInitialCallback<Integer, GoodsGroup> callback) {
        // The first-time loading state is posted only while firstLoad is true; a reload of an
        // already shown list posts LOADING_MORE.
        if(firstLoad)
            networkState.postValue(NetworkState.Companion.getINITIAL_LOADING());
        else
            networkState.postValue(NetworkState.Companion.getLOADING_MORE());

        // Always asks for page firstPage, sized by the pager's requestedLoadSize.
        Call<ApiResponse<ListData<Goods>>> call = dataSource.fetchGoodsCall(params.requestedLoadSize, firstPage,
                minPrice, maxPrice, sortOrder,
                filters == null ? new HashMap<>() : filters);
        try {
            // execute blocks, so loadInitial returns only after the callback has received data or
            // an error state has been posted.
            Response<ApiResponse<ListData<Goods>>> response = call.execute();
            // A non-2xx status is turned into an exception so that it takes the same error path as
            // an I/O failure.
            if (!response.isSuccessful())
                throw new IllegalStateException("HTTP " + response.code());
            ApiResponse<ListData<Goods>> resp = response.body();
            ListData<Goods> goodsList = resp == null ? null : resp.getData();
            List<Goods> data = goodsList == null || goodsList.getData() == null ? new ArrayList<>() : goodsList.getData();
            // A missing data wrapper gives totalCount 0, which also makes the next key null.
            int totalCount = goodsList != null ? goodsList.getCount() : 0;
            this.totalCount = totalCount;
            // Set rather than added, because an initial load starts the count over.
            loadedCount = data.size();
            List<GoodsGroup> groupGoods = new ArrayList<>();
            //将商品按分类分组
            Map<Category, List<Goods>> rankMap = new LinkedHashMap<>();
            // Same grouping as GoodsLoadCallback: categories in first-seen order, then rank
            // buckets in each category, with null keys allowed.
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
                // Each category group takes its shop and image from the first goods in it.
                groupGoods.add(new GoodsGroup(entry.getKey(),
                        CollectionsKt.firstOrNull(entry.getValue()) != null ? CollectionsKt.firstOrNull(entry.getValue()).getShop() : null,
                        CollectionsKt.firstOrNull(entry.getValue()) != null ? CollectionsKt.firstOrNull(entry.getValue()).getShowcaseImg() : null,
                        bloodGoodsGroup));
            }
            retryAction = null;
            NetworkState state;
            // Example: an initial load that finds nothing posts empty with a refresh action, while
            // the same result on a later reload posts emptyOnReload.
            if(firstLoad){
                if(groupGoods.isEmpty()){
                    state = NetworkState.Companion.empty("暂无相关商品", "刷新", R.drawable.icon_empty_view);
                }else{
                    state = NetworkState.Companion.loaded(totalCount);
                }

            }else{
                if(groupGoods.isEmpty()){
                    state = NetworkState.Companion.emptyOnReload("暂无相关商品", "刷新", R.drawable.icon_empty_view);
                }else{
                    state = NetworkState.Companion.loadedOnReload(totalCount);
                }


            }
            // Cleared only on success, so after a failed first load the retry still shows
            // first-time states.
            firstLoad = false;
            networkState.postValue(state);
            // Position 0 and totalCount let the pager size the list; with totalCount 45 and 20
            // loaded the next key is 2, while 20 of 20 gives null and no more pages.
            callback.onResult(groupGoods, 0, totalCount, null,
                    (loadedCount < totalCount ? firstPage + 1 : null));
        }catch (Exception e){
            // The retry calls loadInitial again with the same params and callback.
            retryAction = new RetryInitial(params, callback);
            NetworkState state;
            // firstLoad is still true if no initial load has succeeded, so the full-screen error
            // is used; after one success the reload error is used.
            if(firstLoad){
                state = NetworkState.Companion.error("网络错误，请稍后重试",
                        "重试", R.drawable.icon_empty_view);
            }else{
                state = NetworkState.Companion.errorOnReload("网络错误，请稍后重试", "重试",
                        Integer.valueOf(R.drawable.icon_empty_view));
            }
            networkState.postValue(state);
        }
    }

    /**
     * Left empty because loadInitial passes a null previous key, so the pager never asks for
     * earlier pages.
     */
    @Override
    public void loadBefore(@NotNull LoadParams<Integer> params, @NotNull LoadCallback<Integer, GoodsGroup> callback) {

    }

    @Override
    public void loadAfter(@NotNull LoadParams<Integer> params, @NotNull LoadCallback<Integer, GoodsGroup> callback) {
        // Unlike loadInitial, this returns at once; the enqueued call finishes later in
        // GoodsLoadCallback.
        networkState.postValue(NetworkState.Companion.getLOADING());

        // 请求商品列表
        Call<ApiResponse<ListData<Goods>>> call = dataSource.fetchGoodsCall(params.requestedLoadSize, params.key,
                minPrice, maxPrice, sortOrder,
                filters == null ? new HashMap<>() : filters);
        // The callback object carries this source, params and callback, so it can update shared
        // counters and build a retry.
        call.enqueue(new GoodsLoadCallback(this, params, callback));
    }


    /**
     * Retry for a failed initial load; it captures the original params and callback so that
     * invoking it repeats loadInitial unchanged.
     */
    final class RetryInitial extends Lambda<Unit> implements Function0<Unit> {
        final LoadInitialParams<Integer> params;
        final LoadInitialCallback<Integer, GoodsGroup> callback;

        public RetryInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, GoodsGroup> callback) {
            super(0);
            this.params = params;
            this.callback = callback;
        }

        @Override
        public Unit invoke() {
            loadInitial(params, callback);
            return Unit.INSTANCE;
        }
    }

    public MutableLiveData<NetworkState> getNetworkState() {
        return networkState;
    }

    /**
     * The cast is unchecked under erasure; the actions that this class and GoodsLoadCallback store
     * are all Function0<Unit>.
     */
    @SuppressWarnings("unchecked")
    public Function0<Unit> getRetryAction() {
        return (Function0<Unit>) retryAction;
    }

    public void setRetryAction(Function0<? extends Object> retryAction) {
        this.retryAction = retryAction;
    }

    public Executor getRetryExecutor() {
        return retryExecutor;
    }

    /**
     * Setters only change fields read when the next request is built; pages already loaded are not
     * fetched again by them.
     */
    public void setMinPrice(Long minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(Long maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setFilters(Map<String, String> filters) {
        this.filters = filters;
    }
}
