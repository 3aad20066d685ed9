package com.valvivex.florist.ui.live;

import static app.data.TestBackend.await;
import static app.data.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.Goods;
import com.valvivex.florist.data.model.Shop;

import app.data.RepositoryProvider;
import app.data.TestBackend;
import app.viewmodel.goods.NetworkStateObserver;

import e.a.b.common.NetworkState;
import e.a.b.common.RxUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The shop page, started with the "shop" of a goods as the goods detail starts it, lists
 * that shop's goods only.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Before
    public void setUp() {
        TestBackend.get();
    }

    @Test
    public void shopPageListsOnlyThatShopsGoods() {
        // the yellow lily's shop: 西湖花语 (pink rose 42.00, yellow lily 48.00, carnation 25.00, succulent 19.90)
        Goods lily = await(RxUtils.composeData(RepositoryProvider.getGoodsRepository().remoteSource.getGoods(105L), "goods"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class);
        intent.putExtra("shop", lily.getShop());
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, intent).setup().get();

        // the shop's header, then its four goods in category groups
        waitFor(() -> texts(shownList(shop)).containsAll(List.of("西湖花语", "¥42.00", "¥48.00", "¥25.00", "¥19.90")));
        List<String> shown = texts(shownList(shop));
        assertFalse(shown.contains("¥36.00") || shown.contains("¥30.00") || shown.contains("¥55.00")
                || shown.contains("斗南鲜花直供 昆明市"));

        // the next page's footer is announced where it stands, after the goods, and taken away there
        List<String> changes = announced(shop);
        int rows = shop.adapter.getItemCount();
        NetworkStateObserver<?> states = new NetworkStateObserver<>(shop);
        states.onChanged(NetworkState.LOADING_MORE);
        states.onChanged(NetworkState.LOADED);
        assertEquals(List.of("inserted " + rows, "removed " + rows), changes);
    }

    /**
     * A shop without goods says so in the status row below its header, and that row is announced
     * there when it goes and comes back.
     */
    @Test
    public void shopWithoutGoodsSaysSo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class);
        intent.putExtra("shop", new Shop(99L, "空花园", null, null, null, null));
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, intent).setup().get();
        waitFor(() -> texts(shownList(shop)).containsAll(List.of("空花园", "暂无相关商品")));

        List<String> changes = announced(shop);
        NetworkStateObserver<?> states = new NetworkStateObserver<>(shop);
        states.onChanged(NetworkState.LOADED);
        states.onChanged(NetworkState.INITIAL_LOADING);
        assertEquals(List.of("removed 1", "inserted 1"), changes);
    }

    /** The rows the shop's list is told were inserted or removed, from now on. */
    private static List<String> announced(ShopActivity shop) {
        List<String> changes = new ArrayList<>();
        shop.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                changes.add("inserted " + positionStart);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                changes.add("removed " + positionStart);
            }
        });
        return changes;
    }

    /** The goods list, laid out. */
    private static RecyclerView shownList(ShopActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root instanceof TextView) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }
}
