/*
 * The test starts the local backend and builds the view model through the factory. It takes the
 * first root category from the repository and keeps the filter and list LiveData active with
 * forever-observers. It then sets the category, picks the length chips 60 and 70 plus the
 * price_desc sort sub-item from the filters the server returns, and checks the built query.
 * Finally it waits until the shown paged list is the current result's list and checks that the
 * goods come in descending price order.
 */
package app.category;

import static app.data.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.base.ViewModelFactory;
import app.data.RepositoryProvider;
import app.data.TestBackend;
import app.goods.paging.GoodsGroup;
import app.goods.paging.GoodsRank;

import com.valvivex.florist.data.model.FilterAttrs;
import com.valvivex.florist.data.model.Goods;
import com.valvivex.florist.data.model.QueryGoodsParam;
import com.valvivex.library.data.model.Category;

import e.a.b.common.RxUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * On the goods list, the chosen filter chips (two of one key meaning either) and the sort button
 * go into the goods query with the category, and the list shows what the server answers for it.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsViewModelTest {

    @Test
    public void filtersAndSortReachTheGoodsQuery() throws InterruptedException {
        // This must run before the factory builds anything that creates the app's API, so the base
        // URL points at the local backend.
        TestBackend.get();
        GoodsViewModel viewModel = new ViewModelFactory().create(GoodsViewModel.class);
        // Cut flowers (1): goods 101 (36.0, length 60) and 103 (42.0, 60) in roses, 105 (48.0, 70) in lilies.
        Category cutFlowers = await(RxUtils.applySchedulers(
                RepositoryProvider.getCategoryRepository().categoryDataSource.getRootCategories())).get(0);
        List<List<FilterAttrs>> filters = new ArrayList<>();
        // The forever-observers make these LiveData chains compute at all; the empty one keeps the
        // paged list loading.
        viewModel.filtersByCategory.observeForever(filters::add);
        viewModel.pagedList.observeForever(list -> { });

        viewModel.initializeParam.setValue(new GoodsViewModel.InitializeParam(cutFlowers, null));
        waitFor(() -> !filters.isEmpty());
        List<FilterAttrs> chips = new ArrayList<>();
        FilterAttrs priceDown = null;
        // Top-level filters whose query value is 60 or 70 become chips, and the sort is looked for
        // among sub-items. If no sub-item matches, priceDown stays null and the sort assertion
        // fails.
        for (FilterAttrs attrs : filters.get(0)) {
            String value = attrs.getQuery().getValue();
            if (value.equals("60") || value.equals("70")) {
                chips.add(attrs);
            }
            for (FilterAttrs sub : attrs.getSubItems()) {
                if (sub.getQuery().getValue().equals("price_desc")) {
                    priceDown = sub;
                }
            }
        }
        viewModel.selectedFilters.setValue(chips);
        viewModel.sortFilter.setValue(priceDown);

        QueryGoodsParam query = viewModel.queryParam.getValue();
        assertEquals(cutFlowers.getId(), (long) query.getCategoryId());
        // Two chips under the same key are joined with "|" into one parameter.
        assertEquals("60|70", query.getParams().get("length"));
        assertEquals("price_desc", query.getParams().get("sort"));
        // The list shown must be the one of the query built last, not an earlier one.
        waitFor(() -> viewModel.pagedList.getValue() != null && !viewModel.pagedList.getValue().isEmpty()
                && viewModel.pagedList.getValue() == viewModel.goodsResult.getValue().pagedList.getValue());
        List<Long> shown = new ArrayList<>();
        for (GoodsGroup group : viewModel.pagedList.getValue()) {
            for (GoodsRank rank : group.goods) {
                for (Goods goods : rank.list) {
                    shown.add(goods.getId());
                }
            }
        }
        // Under price_desc, 48.0 (105), then 42.0 (103), then 36.0 (101).
        assertEquals(List.of(105L, 103L, 101L), shown);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each idle. Unlike TestBackend.waitFor, this returns
        // quietly at the 10 s deadline and leaves the failure to the assertions that follow.
        for (long deadline = System.currentTimeMillis() + 10_000; !condition.getAsBoolean() && System.currentTimeMillis() < deadline; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
