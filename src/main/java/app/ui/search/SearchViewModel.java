/*
 * Runs a paged goods search for the query placed in searchQuery. Each new query value builds a
 * fresh data source factory and paging pipeline, packed as a Listing. pagedList, networkState and
 * refreshState follow whichever Listing is newest, so the screen observes fixed LiveData while the
 * search behind them is replaced. retry and refresh both reload through the current Listing's
 * refresh function.
 */
package app.ui.search;

import androidx.lifecycle.LiveData;

import com.valvivex.florist.data.model.Goods;

import app.data.Listing;
import app.goods.paging.GoodsPagingRepository;
import app.goods.paging.GoodsRemoteDataSource;
import app.goods.paging.GoodsSourceFactory;
import app.goods.paging.LegacyRefreshAction;
import app.goods.paging.LegacyRetryAction;

import e.a.b.common.RequestViewModel;
import e.a.b.common.NetworkState;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import unnamed.FieldExtractor;

import java.util.concurrent.Executor;

/**
 * search view model
 */
public final class SearchViewModel extends RequestViewModel {

    public final androidx.databinding.ObservableField<String> keyword;
    public final LiveData<PagedList<Goods>> pagedList;
    public final LiveData<NetworkState> networkState;
    public final LiveData<NetworkState> refreshState;

    /**
     * Input of the chain: every setValue, even one that repeats the previous keyword, rebuilds the
     * whole search.
     */
    public final androidx.lifecycle.MutableLiveData<String> searchQuery;
    /**
     * Holds no value until searchQuery is first set. Like any Transformations result, it only
     * updates while it, or a LiveData derived from it, is observed.
     */
    public final LiveData<Listing<Goods>> searchResult;
    public final GoodsPagingRepository goodsRepository;

    public SearchViewModel(GoodsPagingRepository goodsRepository) {
        super();
        if (goodsRepository == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("goodsRepository");
            throw null;
        }
        this.goodsRepository = goodsRepository;
        this.keyword = new androidx.databinding.ObservableField<>("");
        this.searchQuery = new androidx.lifecycle.MutableLiveData<>();

        LiveData result = androidx.lifecycle.Transformations.map(this.searchQuery, new androidx.arch.core.util.Function() {
            @Override
            public Object apply(Object input) {
                String keyword = (String) input;
                GoodsPagingRepository goodsRepository = SearchViewModel.this.goodsRepository;
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) keyword, "it");
                GoodsRemoteDataSource dataSource = goodsRepository.remoteSource;
                Executor executor = goodsRepository.networkExecutor;
                // The factory is tied to this one keyword, so a new query never reuses an old
                // factory.
                GoodsSourceFactory factory = new GoodsSourceFactory(dataSource, executor, keyword);
                // Pages of 200 items, a first load of 200, and a prefetch distance of 200. With
                // placeholders off, the next page is requested once the user is within 200 items
                // of the loaded end, which with 200-item pages happens as soon as the first page
                // is read.
                PagedList.Config config = new PagedList.Config.Builder().setPageSize(200).setPrefetchDistance(200).setEnablePlaceholders(false).setInitialLoadSizeHint(200).build();
                // Both state streams switch to whichever data source the factory last put in
                // sources.
                LiveData networkState = androidx.lifecycle.Transformations.switchMap(factory.sources, FieldExtractor.networkState);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(networkState, "Transformations.switchMa\u2026.networkStateLD\n        }");
                LiveData refreshState = androidx.lifecycle.Transformations.switchMap(factory.sources, FieldExtractor.refreshState);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(refreshState, "Transformations.switchMa\u2026.networkStateLD\n        }");
                // The builder returns LiveData that creates the first PagedList when it is
                // observed.
                LiveData pagedList = new LivePagedListBuilder<>(factory, config).build();
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(pagedList, "LivePagedListBuilder(sou\u2026, myPagingConfig).build()");
                LegacyRetryAction retryAction = new LegacyRetryAction(factory);
                LegacyRefreshAction refreshAction = new LegacyRefreshAction(factory);
                // refreshAction and retryAction are built around the same factory and go into the
                // Listing in that order.
                return new Listing<>(pagedList, networkState, refreshState, refreshAction, retryAction);
            }
        });

        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(result, "Transformations.map(keyw\u2026dsRepository.search(it) }");
        this.searchResult = result;
        // Each switchMap drops the previous Listing's source when a new one arrives, so old
        // searches stop feeding the screen.
        LiveData pagedList = androidx.lifecycle.Transformations.switchMap(this.searchResult, PagedListMapper.instance);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(pagedList, "Transformations.switchMa\u2026oResult) { it.pagedList }");
        this.pagedList = pagedList;
        LiveData networkState = androidx.lifecycle.Transformations.switchMap(this.searchResult, ResultStateMapper.networkState);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(networkState, "Transformations.switchMa\u2026sult) { it.networkState }");
        this.networkState = networkState;
        LiveData refreshState = androidx.lifecycle.Transformations.switchMap(this.searchResult, ResultStateMapper.refreshState);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(refreshState, "Transformations.switchMa\u2026sult) { it.refreshState }");
        this.refreshState = refreshState;
    }

    /**
     * Reads the current Listing and invokes its refresh function; with no search yet, or a null
     * refresh, it does nothing.
     */
    public final void retry() {
        Listing<Goods> listing = searchResult.getValue();
        if (listing != null) {
            kotlin.jvm.functions.Function0 refresh = listing.refresh;
            if (refresh != null) {
                kotlin.Unit result = (kotlin.Unit) refresh.invoke();
            }
        }
    }

    /**
     * The same reload under the name the search screen calls.
     */
    public final void refresh() {
        retry();
    }

    public static final class ResultStateMapper<I, O> implements androidx.arch.core.util.Function {

        /**
         * The two shared instances, which differ only by kind.
         */
        public static final ResultStateMapper networkState = new ResultStateMapper(0);
        public static final ResultStateMapper refreshState = new ResultStateMapper(1);

        @Override
        public final Object apply(Object input) {
            // kind 0 selects networkState and kind 1 selects refreshState; any other kind throws a
            // NullPointerException.
            switch (kind) {
                case 0:
                    return ((Listing) input).networkState;
                case 1:
                    return ((Listing) input).refreshState;
                default:
                    throw null;
            }
        }

        public ResultStateMapper(int kind) {
            this.kind = kind;
        }

        public final int kind;
    }

    public static final class PagedListMapper<I, O> implements androidx.arch.core.util.Function {

        /**
         * Stateless, so one shared instance serves every switchMap.
         */
        public static final PagedListMapper instance = new PagedListMapper();

        @Override
        public Object apply(Object input) {
            return ((Listing) input).pagedList;
        }
    }

}
