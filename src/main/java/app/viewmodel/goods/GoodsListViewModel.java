/*
 * Serves a paged list of goods for a query. Posting a QueryGoodsParam to queryParam makes result
 * ask the paging repository for a new Listing, and pagedList and networkState then follow that
 * listing's own LiveData through switchMap. The transformations run only while something observes
 * them, so result stays null until a query is set and an observer is attached. retry and refresh
 * forward to the callbacks carried by the current Listing.
 */
package app.viewmodel.goods;

import androidx.arch.core.util.Function;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import com.valvivex.florist.data.model.QueryGoodsParam;

import app.base.CartViewModel;
import app.data.Listing;
import app.goods.paging.GoodsGroup;
import app.goods.paging.GoodsPagingRepository;
import app.user.repository.UserRepository;

import florist.cart.ShoppingCartRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import e.a.b.common.NetworkState;

public final class GoodsListViewModel extends CartViewModel {
    public final GoodsPagingRepository goodsRepository;
    /**
     * Input of the chain. Every value set here, even one equal to the last, builds a new Listing.
     */
    public final MutableLiveData<QueryGoodsParam> queryParam;
    /**
     * Holds the Listing for the latest query; retry and refresh read its value.
     */
    public final LiveData<Listing<GoodsGroup>> result;
    public final LiveData<NetworkState> networkState;
    /**
     * Switches to the newest listing's paged list and drops the previous listing as a source, so
     * observers stop receiving pages from an old query.
     */
    public final LiveData<PagedList<GoodsGroup>> pagedList;

    /**
     * Does nothing when no listing exists yet or the listing has no retry callback.
     */
    public final void retry() {
        Listing listing = (Listing)this.result.getValue();
        if (listing != null) {
            Function0 retry = listing.retry;
            if (retry != null) {
                retry.invoke();
            }
        }

    }

    /**
     * Same guards as retry, but calls the listing's refresh callback instead.
     */
    public final void refresh() {
        Listing listing = (Listing)this.result.getValue();
        if (listing != null) {
            Function0 refresh = listing.refresh;
            if (refresh != null) {
                refresh.invoke();
            }
        }

    }

    /**
     * The cart and user repositories reach CartViewModel before the null checks below run, because
     * the super call must come first.
     */
    public GoodsListViewModel(GoodsPagingRepository goodsRepository, ShoppingCartRepository shoppingCartRepository, UserRepository loginRepository) {
        super(shoppingCartRepository, loginRepository);
        if (goodsRepository == null) {
            Intrinsics.throwNpe("goodsRepository");
            throw null;
        }
        if (shoppingCartRepository == null) {
            Intrinsics.throwNpe("shoppingCartRepository");
            throw null;
        }
        if (loginRepository == null) {
            Intrinsics.throwNpe("loginRepository");
            throw null;
        }
        this.goodsRepository = goodsRepository;
        this.queryParam = new MutableLiveData<>();
        LiveData result = Transformations.map(this.queryParam, new Function<QueryGoodsParam, Listing<GoodsGroup>>() {
            @Override
            public Listing<GoodsGroup> apply(QueryGoodsParam it) {
                GoodsPagingRepository repository = GoodsListViewModel.this.goodsRepository;
                // A null query set on queryParam makes this check throw instead of reaching the
                // repository.
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                // Each query asks for pages of 10 goods.
                return repository.listGoods(10, it);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(result, "Transformations.map(init\u2026sitory.getGoods(10, it) }");
        this.result = result;
        LiveData pagedList = Transformations.switchMap(this.result, PagedListSelector.pagedListSelector);
        Intrinsics.checkExpressionValueIsNotNull(pagedList, "Transformations.switchMa\u2026oResult) { it.pagedList }");
        this.pagedList = pagedList;
        LiveData networkState = Transformations.switchMap(this.result, StateSelector.networkStateSelector);
        Intrinsics.checkExpressionValueIsNotNull(networkState, "Transformations.switchMa\u2026sult) { it.networkState }");
        this.networkState = networkState;
        // The refresh state is only checked, not kept.
        Intrinsics.checkExpressionValueIsNotNull(Transformations.switchMap(this.result, StateSelector.refreshStateSelector), "Transformations.switchMa\u2026sult) { it.refreshState }");
        new ObservableBoolean();
        new ObservableField<>();
    }

    // Picks the network state (0) or the refresh state (1) of a listing.
    public static final class StateSelector<I, O> implements Function<I, O> {
        /**
         * Shared instances, stateless apart from the fixed type code, so one instance serves every
         * GoodsListViewModel.
         */
        public static final GoodsListViewModel.StateSelector networkStateSelector = new GoodsListViewModel.StateSelector<>(0);
        public static final GoodsListViewModel.StateSelector refreshStateSelector = new GoodsListViewModel.StateSelector<>(1);
        public final int selectorType;

        @Override
        public final O apply(I input) {
            int type = this.selectorType;
            if (type != 0) {
                if (type != 1) {
                    // Any type code other than 0 or 1 ends in a NullPointerException, since the
                    // public constructor accepts any int.
                    throw null;
                }
                return (O)((Listing)input).refreshState;
            }
            return (O)((Listing)input).networkState;
        }

        public StateSelector(int selectorType) {
            this.selectorType = selectorType;
        }
    }

    /**
     * Pulls the paged list out of a Listing for the pagedList switchMap; one shared instance
     * serves all view models.
     */
    public static final class PagedListSelector<I, O> implements Function<I, O> {
        public static final GoodsListViewModel.PagedListSelector pagedListSelector = new GoodsListViewModel.PagedListSelector<>();

        @Override
        public O apply(I input) {
            return (O)((Listing)input).pagedList;
        }
    }
}
