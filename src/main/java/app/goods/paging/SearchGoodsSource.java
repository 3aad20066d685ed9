/*
 * Paging source for keyword search results: it fetches the whole result with
 * goodsDataSource.searchGoods(keyword) and delivers it as one page. Both loadInitial and loadAfter
 * subscribe on the io scheduler, observe on the Android main thread and register the subscription
 * with RxUtils.addDisposable. Loading, loaded, empty and error states are posted to networkState.
 * A failure stores a retry action in retryAction that repeats the same load with the same params
 * and callback. firstLoad is fixed at construction by GoodsSourceFactory and only decides which
 * loading state loadInitial posts.
 */
package app.goods.paging;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.Goods;
import com.valvivex.florist.data.model.ListData;
import com.valvivex.library.data.model.BusinessException;

import java.util.List;
import java.util.concurrent.Executor;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;
import e.a.b.common.NetworkState;
import e.a.b.common.RxUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class SearchGoodsSource extends PageKeyedDataSource<Integer, Goods> {
    public final GoodsRemoteDataSource goodsDataSource;

    public final Executor retryExecutor;

    /**
     * Null after a success; holds SearchInitialRetry or SearchRangeRetry after a failure.
     */
    public Function0<? extends Object> retryAction;

    public final MutableLiveData<NetworkState> networkState;
    public boolean firstLoad;
    public String keyword;

    public SearchGoodsSource(GoodsRemoteDataSource goodsDataSource, Executor retryExecutor,
                             boolean firstLoad, String keyword) {
        this.goodsDataSource = goodsDataSource;
        this.retryExecutor = retryExecutor;
        this.firstLoad = firstLoad;
        this.keyword = keyword;
        this.networkState = new MutableLiveData<>();
    }

    @Override
    public void loadInitial(@NotNull LoadInitialParams<Integer> params, @NotNull LoadInitialCallback<Integer, Goods> callback) {
        // doOnSubscribe posts the loading state as soon as the subscription starts, before any
        // result arrives.
        RxUtils.addDisposable(goodsDataSource.searchGoods(keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // firstLoad is never changed in this class, so a source created first
                        // posts INITIAL_LOADING on every retry as well.
                        if(firstLoad)
                            networkState.postValue(NetworkState.Companion.getINITIAL_LOADING());
                        else
                            networkState.postValue(NetworkState.Companion.getLOADING_MORE());
                    }
                }))
                .subscribe(new Consumer<ListData<Goods>>() {
                    @Override
                    public void accept(ListData<Goods> goodsList) {
                        // Success drops any retry left by an earlier failure.
                        retryAction = null;
                        NetworkState state;
                        int totalCount = goodsList.getCount();
                        // The empty state is chosen from the server's count, not from the size of
                        // the returned list.
                        if(goodsList.getCount() == 0){
                            state = NetworkState.Companion.empty("暂无相关商品", "刷新", R.drawable.icon_empty_view);
                        }else{
                            state = NetworkState.Companion.loaded(totalCount);

                        }
                        networkState.postValue(state);
                        List<Goods> data = goodsList.getData();
                        int loadedCount = data.size();
                        // A null next key tells the pager there is no following page, so the whole
                        // search result arrives as this single page.
                        callback.onResult(data, 0, totalCount, null, null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // The retry wraps this source with the initial params and callback, so
                        // invoking it calls loadInitial again.
                        retryAction = new SearchInitialRetry(SearchGoodsSource.this, params, callback);
                        NetworkState state;
                        // A BusinessException shows the server's own message text; any other
                        // failure shows a fixed network error message.
                        if(e instanceof BusinessException){
                            state = NetworkState.Companion.error(((BusinessException) e).getErrorMessage().getMsg(),
                                    "重试", R.drawable.icon_empty_view);
                        }else{
                            state = NetworkState.Companion.error("网络错误，请稍后重试", "重试", R.drawable.icon_empty_view);
                        }

                        networkState.postValue(state);
                    }
                }, NoOpSecondAction.INSTANCE);
    }

    @Override
    public void loadBefore(@NotNull LoadParams<Integer> params, @NotNull LoadCallback<Integer, Goods> callback) {

    }

    @Override
    public void loadAfter(@NotNull LoadParams<Integer> params, @NotNull LoadCallback<Integer, Goods> callback) {
        // Makes the same keyword request as loadInitial; params.key is not used, so the result is
        // the same search.
        RxUtils.addDisposable(goodsDataSource.searchGoods(keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        networkState.postValue(NetworkState.Companion.getLOADING());
                    }
                }))
                .subscribe(new Consumer<ListData<Goods>>() {
                    @Override
                    public void accept(ListData<Goods> goodsList) {
                        retryAction = null;
                        int totalCount = goodsList.getCount();
                        NetworkState state;
                        // The loaded or empty state posted here is followed by SUCCESS after
                        // onResult; because postValue can merge updates that are pending,
                        // observers may see only SUCCESS.
                        if(goodsList.getCount() == 0){
                            state = NetworkState.Companion.empty("暂无相关商品", "刷新", R.drawable.icon_empty_view);
                        }else{
                            state = NetworkState.Companion.loaded(totalCount);
                        }
                        networkState.postValue(state);
                        List<Goods> data = goodsList.getData();
                        int loadedCount = data.size();
                        // A null next key ends paging after this page.
                        callback.onResult(data, null);
                        networkState.postValue(NetworkState.Companion.getSUCCESS());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // The retry repeats loadAfter with the same params and callback.
                        retryAction = new SearchRangeRetry(SearchGoodsSource.this, params, callback);
                        NetworkState state = NetworkState.Companion.loadMoreError("网络错误，加载失败，请稍后再试一试", "重试");
                        networkState.postValue(state);
                    }
                }, NoOpFirstAction.INSTANCE);
    }

    /**
     * Unchecked cast; the retry actions this class stores are Function0<Unit>.
     */
    @SuppressWarnings("unchecked")
    public Function0<kotlin.Unit> getRetryAction() {
        return (Function0<kotlin.Unit>) retryAction;
    }

    public void setRetryAction(Function0<? extends Object> retryAction) {
        this.retryAction = retryAction;
    }

    public Executor getRetryExecutor() {
        return retryExecutor;
    }
}
