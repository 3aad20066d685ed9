/*
 * Feeds the paging library one page of orders at a time, fetched through OrderDataSource with a
 * fixed query. The pager calls loadInitial first, then loadAfter with each returned next key. Both
 * run the request on the io scheduler, handle results on the Android main thread, and share
 * mutable state: totalCount and loadedCount decide whether another page exists, retryAction holds
 * a replay of the last failure, and loadState publishes progress, empty, success and error states
 * for the UI.
 */
package app.order;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.ListData;
import com.valvivex.florist.data.model.OrderList;
import com.valvivex.florist.data.model.OrderQuery;
import com.valvivex.library.data.model.BusinessException;

import e.a.b.common.NetworkState;
import e.a.b.common.RxUtils;

import java.util.List;
import java.util.concurrent.Executor;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;

public final class OrderListDataSource extends PageKeyedDataSource<Integer, OrderList> {
    public final OrderDataSource orderDataSource;
    public final OrderQuery orderQuery;
    public final Executor retryExecutor;
    // Set when a load fails; re-runs that load with the same params.
    public Function0<?> retryAction;

    /**
     * Total order count reported by the initial load; compared with loadedCount to decide whether
     * another page exists.
     */
    public int totalCount;
    /**
     * Rows delivered to the pager so far: set by loadInitial and increased by each successful
     * loadAfter.
     */
    public int loadedCount;

    /**
     * Values go in with postValue, which accepts calls from background threads; observers see
     * LOADING or LOADING_MORE, then success, empty, LOADED or an error state.
     */
    public final MutableLiveData<NetworkState> loadState = new MutableLiveData<>();

    /**
     * Page numbers start at 1, so the first appended page is requested with key 2.
     */
    public final int INITIAL_PAGE_KEY = 1;

    public OrderListDataSource(final OrderDataSource orderDataSource,
                               final OrderQuery orderQuery,
                               final Executor retryExecutor) {
        this.orderDataSource = orderDataSource;
        this.orderQuery = orderQuery;
        this.retryExecutor = retryExecutor;
    }

    @Override
    public void loadAfter(final LoadParams<Integer> params, final LoadCallback<Integer, OrderList> callback) {
        // Kept so the success handler can derive the next key. Example: total 45, 20 loaded, key 2
        // returns 20 rows, loaded becomes 40 < 45, so the next key is 3. Key 3 returns 5 rows,
        // loaded becomes 45, which is not below 45, so the next key is null and paging stops.
        final int currentPageKey = params.key;
        RxUtils.unwrap(orderDataSource.getOrders(currentPageKey, params.requestedLoadSize, orderQuery)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(final Disposable disposable) throws Exception {
                        loadState.postValue(NetworkState.LOADING_MORE);
                    }
                }))
                .subscribe(new Consumer<ListData<OrderList>>() {
                    @Override
                    public void accept(final ListData<OrderList> listData) throws Exception {
                        final List<OrderList> orders = listData.getData();
                        // Clearing the retry on success stops a later retry from replaying a load
                        // that already worked.
                        retryAction = null;
                        // The count has to be updated before the next-key check below, or the last
                        // page would be requested again.
                        loadedCount += orders.size();

                        Integer nextKey = null;
                        if (totalCount > loadedCount) {
                            nextKey = currentPageKey + 1;
                        }
                        // A null next key tells the pager that this was the last page.
                        callback.onResult(orders, nextKey);

                        loadState.postValue(NetworkState.LOADED);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        // Captures the same params and callback so a retry requests the same page
                        // and delivers it to the same place.
                        retryAction = new LoadAfterRetry(OrderListDataSource.this, params, callback);

                        String msg;
                        // A BusinessException carries a server message that is shown as is; any
                        // other error gets a fixed network-failure text. Both become an error
                        // state with a retry label and the empty-view icon.
                        if (throwable instanceof BusinessException) {
                            msg = ((BusinessException) throwable).getErrorMessage().getMsg();
                        } else {
                            msg = "网络错误，加载失败，请稍后再试一试";
                        }
                        final NetworkState networkState = NetworkState.error(msg, "重试", R.drawable.icon_empty_view);

                        loadState.postValue(networkState);
                    }
                }, LoadAfterCompleteAction.INSTANCE);
    }

    /**
     * Completion action passed as the third subscribe argument; a Maybe that completes without a
     * value runs this and nothing else.
     */
    private static final class LoadAfterCompleteAction implements Action {

        private static final LoadAfterCompleteAction INSTANCE = new LoadAfterCompleteAction();

        @Override
        public void run() throws Exception {
            /* no-op */
        }
    }

    /**
     * Never called: loadInitial passes a null previous key, which tells the pager there is nothing
     * before the first page.
     */
    @Override
    public void loadBefore(final LoadParams<Integer> params, final LoadCallback<Integer, OrderList> callback) {

    }

    @Override
    public void loadInitial(final LoadInitialParams<Integer> params, final LoadInitialCallback<Integer, OrderList> callback) {
        // The first page is always page 1 whatever key the params carry, and requestedLoadSize
        // sets the page size.
        RxUtils.unwrap(orderDataSource.getOrders(INITIAL_PAGE_KEY, params.requestedLoadSize, orderQuery)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(final Disposable disposable) throws Exception {
                        loadState.postValue(NetworkState.LOADING);
                    }
                }))
                .subscribe(new Consumer<ListData<OrderList>>() {
                    @Override
                    public void accept(final ListData<OrderList> listData) throws Exception {
                        // Success drops any stored retry so it cannot replay an old failure.
                        retryAction = null;

                        // getCount is the total number of matching orders, not the size of this
                        // page. Example: 0 posts the empty state with a refresh label; 45 posts
                        // success(45).
                        final int cartSize = listData.getCount();
                        final NetworkState result = cartSize == 0
                                ? NetworkState.empty("暂无相关订单", "刷新", R.drawable.icon_empty_view)
                                : NetworkState.success(cartSize);

                        loadState.postValue(result);

                        // Both counters are reset here, so a reload or retry restarts paging from
                        // scratch.
                        totalCount = cartSize;
                        loadedCount = listData.getData().size();

                        Integer nextKey = null;
                        // Example: total 45 and 20 rows on page 1 gives next key 2; total 20 and
                        // 20 rows gives null, so no page is appended.
                        if (loadedCount < cartSize) {
                            nextKey = INITIAL_PAGE_KEY + 1;
                        }

                        // Position 0 and the total count let the pager size the whole list up
                        // front; the null previous key disables loadBefore.
                        callback.onResult(listData.getData(), 0, cartSize, null, nextKey);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        // Stored so the UI's retry can rerun this first-page load with the same
                        // params and callback.
                        retryAction = new LoadInitialRetry(OrderListDataSource.this, params, callback);

                        String msg;
                        // Same message rule as loadAfter, but with a shorter fallback text for
                        // non-business errors.
                        if (throwable instanceof BusinessException) {
                            msg = ((BusinessException) throwable).getErrorMessage().getMsg();
                        } else {
                            msg = "网络错误，请稍后重试";
                        }
                        final NetworkState networkState = NetworkState.error(msg, "重试", R.drawable.icon_empty_view);
                        loadState.postValue(networkState);
                    }
                }, LoadInitialCompleteAction.INSTANCE);
    }

    private static final class LoadInitialCompleteAction implements Action {

        private static final LoadInitialCompleteAction INSTANCE = new LoadInitialCompleteAction();

        @Override
        public void run() throws Exception {
            /* no-op */
        }
    }
}
