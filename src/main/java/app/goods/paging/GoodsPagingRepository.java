/*
 * Assembles a Listing for a goods query. A data source factory built from the query feeds a
 * LivePagedListBuilder, and the network and refresh state follow whichever source the factory most
 * recently posted. The retry and refresh actions act on that same source. Every listing this
 * repository builds shares its remote source and network executor.
 */
package app.goods.paging;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.data.Listing;

import com.valvivex.florist.data.model.QueryGoodsParam;

import e.a.b.common.NetworkState;

import java.util.concurrent.Executor;

public final class GoodsPagingRepository {
    public final GoodsRemoteDataSource remoteSource;
    public final Executor networkExecutor;

    public GoodsPagingRepository(@NonNull GoodsRemoteDataSource goodsRemoteDataSource, @NonNull Executor networkExecutor) {
        this.remoteSource = goodsRemoteDataSource;
        this.networkExecutor = networkExecutor;
    }

    /**
     * Builds a paged listing of the goods matching the given query.
     */
    public Listing<GoodsGroup> listGoods(int pageSize, @NonNull QueryGoodsParam queryGoodsParam) {
        // The brand filter is passed as null here; category, shop, tag and extra params come from
        // the query.
        GoodsDataSourceFactory sourceFactory = new GoodsDataSourceFactory(remoteSource, networkExecutor,
                queryGoodsParam.getCategoryId(), null, queryGoodsParam.getShopId(), queryGoodsParam.getTag(), queryGoodsParam.getParams());

        // With placeholders off, the list holds only loaded items. Because the initial load hint
        // equals the page size, a pageSize of 20 loads 20 items first rather than the library's
        // default of three pages.
        PagedList.Config config = new PagedList.Config
                .Builder()
                .setPageSize(pageSize)
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(pageSize)
                .build();

        LiveData<PagedList<GoodsGroup>> pagedList = new LivePagedListBuilder<>(sourceFactory, config)
                .build();

        // switchMap re-subscribes whenever the factory posts a new source, so after a refresh the
        // state follows the new source instead of the invalidated one.
        LiveData<NetworkState> refreshState = Transformations.switchMap(sourceFactory.sourceLiveData, NetworkStateSelector.refreshState);
        LiveData<NetworkState> networkState = Transformations.switchMap(sourceFactory.sourceLiveData, NetworkStateSelector.networkState);
        RetryAction retry = new RetryAction(sourceFactory);
        RefreshAction refresh = new RefreshAction(sourceFactory);

        return new Listing<>(pagedList, networkState, refreshState, refresh, retry);
    }
}
