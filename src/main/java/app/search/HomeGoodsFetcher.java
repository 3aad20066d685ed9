package app.search;

import com.valvivex.florist.data.model.HomeItem;
import com.valvivex.florist.data.model.QueryGoodsParam;

import app.goods.paging.GoodsPagingRepository;

import m.a.k_2;
import m.a.w.e.c.q_2;

public final class HomeGoodsFetcher<T, R> implements m.a.v.d {
    public final HomeViewModel viewModel;

    public HomeGoodsFetcher(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public Object a(Object obj) {
        HomeItem homeItem = (HomeItem) obj;
        if (homeItem == null) {
            o.p.c.h.a("it");
            throw null;
        }
        GoodsPagingRepository goodsPagingRepository = this.viewModel.goodsRepository;
        QueryGoodsParam param = new QueryGoodsParam(null, homeItem.getSearchBar(), null, null, null, 29, null);
        m.a.g goodsSource = e.c.a.a.a.a(goodsPagingRepository.remoteSource.getGoods(6, 1, param), "goodsRemoteDataSource.ge\u2026e(DataMaybeTransformer())");
        m.a.g itemSource = m.a.g.a(homeItem);
        GoodsZipper goodsZipper = GoodsZipper.INSTANCE;
        m.a.w.b.b.a(goodsSource, "source1 is null");
        m.a.w.b.b.a(itemSource, "source2 is null");
        m.a.v.d zipper = m.a.w.b.a.a(goodsZipper);
        // The order must match GoodsZipper's arguments, list data first and home item second.
        // Swapping them makes its casts fail.
        k_2[] sources = {goodsSource, itemSource};
        m.a.w.b.b.a(sources, "sources is null");
        m.a.w.b.b.a(zipper, "zipper is null");
        return new q_2<>(sources, zipper);
    }
}
