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
import base.network.NetworkState;

import l.x.f;
import l.x.j;

import unnamed.FieldExtractor;

import java.util.concurrent.Executor;

/**
 * search view model
 */
public final class SearchViewModel extends RequestViewModel {

    /**
     * Initial value is the empty string. searchResult is built from searchQuery, not from this
     * field.
     */
    public final l.m.o_2<String> keyword;
    public final LiveData<j<Goods>> pagedList;
    public final LiveData<NetworkState> networkState;
    public final LiveData<NetworkState> refreshState;

    public final l.r.s_2<String> searchQuery;
    public final LiveData<Listing<Goods>> searchResult;
    public final GoodsPagingRepository goodsRepository;

    public SearchViewModel(GoodsPagingRepository goodsRepository) {
        super();
        // The branch always ends in a throw, so the repository field is never null.
        if (goodsRepository == null) {
            o.p.c.h.a("goodsRepository");
            throw null;
        }
        this.goodsRepository = goodsRepository;
        this.keyword = new l.m.o_2<>("");
        this.searchQuery = new l.r.s_2<>();

        // Each value posted to searchQuery builds a new factory for that keyword, so every search
        // gets its own Listing and source.
        LiveData result = k.a.a.a.a.a(this.searchQuery, new l.c.a.c.a() {
            @Override
            public Object a(Object input) {
                String keyword = (String) input;
                GoodsPagingRepository goodsRepository = SearchViewModel.this.goodsRepository;
                o.p.c.h.a((Object) keyword, "it");
                GoodsRemoteDataSource dataSource = goodsRepository.dataSource;
                Executor executor = goodsRepository.executor;
                GoodsSourceFactory factory = new GoodsSourceFactory(dataSource, executor, keyword);
                j.d config = new j.d(200, 200, false, 200, null);
                // Both states are read from this factory's sourceLiveData, so they describe only
                // this keyword's source.
                LiveData networkState = k.a.a.a.a.b(factory.sourceLiveData, FieldExtractor.networkState);
                o.p.c.h.a(networkState, "Transformations.switchMa\u2026.networkStateLD\n        }");
                LiveData refreshState = k.a.a.a.a.b(factory.sourceLiveData, FieldExtractor.refreshState);
                o.p.c.h.a(refreshState, "Transformations.switchMa\u2026.networkStateLD\n        }");
                Executor mainExecutor = l.c.a.a.a.e;
                Executor ioExecutor = l.c.a.a.a.d;
                LiveData pagedList = new f(mainExecutor, null, factory, config, ioExecutor, mainExecutor).b;
                o.p.c.h.a(pagedList, "LivePagedListBuilder(sou\u2026, myPagingConfig).build()");
                // Retry and refresh share the factory behind the paged list, so they act on the
                // same source.
                LegacyRetryAction retryAction = new LegacyRetryAction(factory);
                LegacyRefreshAction refreshAction = new LegacyRefreshAction(factory);
                return new Listing<>(pagedList, networkState, refreshState, refreshAction, retryAction);
            }
        });

        o.p.c.h.a(result, "Transformations.map(keyw\u2026dsRepository.search(it) }");
        this.searchResult = result;
        // pagedList, networkState and refreshState all derive from searchResult, so they switch
        // together when a new Listing arrives.
        LiveData pagedList = k.a.a.a.a.b(this.searchResult, PagedListMapper.instance);
        o.p.c.h.a(pagedList, "Transformations.switchMa\u2026oResult) { it.pagedList }");
        this.pagedList = pagedList;
        LiveData networkState = k.a.a.a.a.b(this.searchResult, ResultStateMapper.networkState);
        o.p.c.h.a(networkState, "Transformations.switchMa\u2026sult) { it.networkState }");
        this.networkState = networkState;
        LiveData refreshState = k.a.a.a.a.b(this.searchResult, ResultStateMapper.refreshState);
        o.p.c.h.a(refreshState, "Transformations.switchMa\u2026sult) { it.refreshState }");
        this.refreshState = refreshState;
    }

    /**
     * Invokes the current Listing's refresh action, not its retry action, and drops the result.
     * Does nothing until a Listing exists or when refresh is null.
     */
    public final void retry() {
        Listing<Goods> listing = searchResult.a();
        if (listing != null) {
            o.p.b.a refresh = listing.refresh;
            if (refresh != null) {
                o.l_2 result = (o.l_2) refresh.invoke();
            }
        }
    }

    /**
     * kind 0 selects networkState and 1 selects refreshState. Any other kind throws when applied.
     */
    public static final class ResultStateMapper<I, O> implements l.c.a.c.a {

        public static final ResultStateMapper networkState = new ResultStateMapper(0);
        public static final ResultStateMapper refreshState = new ResultStateMapper(1);

        @Override
        public final Object a(Object input) {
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

    /**
     * Selects the paged list from a Listing.
     */
    public static final class PagedListMapper<I, O> implements l.c.a.c.a {

        public static final PagedListMapper instance = new PagedListMapper();

        @Override
        public Object a(Object input) {
            return ((Listing) input).pagedList;
        }
    }

}
