/*
 * For each home section, builds a query from its search bar, fetches that section's goods from the
 * remote source, and zips the result back onto the section through GoodsZipper, producing a Maybe
 * of the filled HomeItem.
 */
package app.search;

import com.valvivex.florist.data.model.HomeItem;
import com.valvivex.florist.data.model.QueryGoodsParam;

import app.goods.paging.GoodsPagingRepository;

import io.reactivex.MaybeSource;

public final class HomeGoodsFetcher<T, R> implements io.reactivex.functions.Function {
    public final HomeViewModel viewModel;

    public HomeGoodsFetcher(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public Object apply(Object obj) {
        HomeItem homeItem = (HomeItem) obj;
        if (homeItem == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("it");
            throw null;
        }
        GoodsPagingRepository goodsPagingRepository = this.viewModel.goodsRepository;
        // Only the search-bar value is set in the query; the other four fields are left null.
        QueryGoodsParam param = new QueryGoodsParam(null, homeItem.getSearchBar(), null, null, null);
        io.reactivex.Maybe goodsSource = e.a.b.common.RxUtils.composeData(goodsPagingRepository.remoteSource.getGoods(6, 1, param), "goodsRemoteDataSource.ge\u2026e(DataMaybeTransformer())");
        io.reactivex.Maybe itemSource = io.reactivex.Maybe.just(homeItem);
        GoodsZipper goodsZipper = GoodsZipper.INSTANCE;
        // If the goods Maybe completes empty, zip emits nothing, so this section drops out of the
        // list built downstream.
        return io.reactivex.Maybe.zip(goodsSource, itemSource, goodsZipper);
    }
}
