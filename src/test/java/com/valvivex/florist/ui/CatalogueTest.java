package com.valvivex.florist.ui;

import static app.data.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivex.florist.R;
import com.valvivex.florist.ui.search.SearchActivity;
import com.valvivex.florist.view.SortTextView;

import app.cart.list.CategoryAdapter;
import app.cart.list.CoverPagerAdapter;
import app.cart.list.HomeAdapter;
import app.data.TestBackend;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * From the four-tab shell: the home tab's goods groups and colour chips, the
 * categories tab down to a sorted and filtered goods list, and the home search box.
 * Goods rows show category, producer, grade and prices, not names, so the goods are told by price.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    private MainActivity main;

    @Before
    public void setUp() {
        TestBackend.get();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void homeGroupsAndChipsOpenTheirGoods() {
        NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
        // header + the two groups in use (玫瑰, 新品); the unused 百合 group is not shown
        waitFor(() -> shownList().getAdapter().getItemCount() == 3);
        HomeAdapter.HomeListViewHolder roses = (HomeAdapter.HomeListViewHolder) shownList().findViewHolderForAdapterPosition(1);
        assertEquals("home/rose-banner.jpg", ((CoverPagerAdapter) roses.getPager().getAdapter()).coverUrls.get(0));
        // the group's first goods: red rose 36.00 a bunch of 20, not the lily 55.00 of 10
        waitFor(() -> texts(roses.itemView).contains("¥36.00/20枝"));
        assertFalse(texts(roses.itemView).contains("¥55.00/10枝"));

        roses.getBuyButton().performClick();
        assertEquals(R.id.goodsFragment, nav.getCurrentDestination().getId());
        // the roses (white rose 30.00 among them), not the white lily (55.00)
        waitFor(() -> texts(shownList()).contains("¥30.00"));
        assertFalse(texts(shownList()).contains("¥55.00"));

        nav.popBackStack();
        waitFor(() -> shownList().getAdapter() instanceof HomeAdapter);
        click(shownList().findViewHolderForAdapterPosition(0).itemView, "白色");
        assertEquals(R.id.goodsFragment, nav.getCurrentDestination().getId());
        // the white goods: white rose and white lily, not the red rose (36.00)
        waitFor(() -> texts(shownList()).contains("¥55.00"));
        assertFalse(!texts(shownList()).contains("¥30.00") || texts(shownList()).contains("¥36.00"));
    }

    @Test
    public void categoryGoodsWithSortAndFilter() {
        main.findViewById(R.id.navigation_top_category).performClick();
        waitFor(() -> shownList().getAdapter() instanceof CategoryAdapter && texts(shownList()).contains("鲜切花"));
        RecyclerView categories = shownList();
        for (int i = 0; i < categories.getChildCount(); i++) {
            if (texts(categories.getChildAt(i)).contains("鲜切花")) {
                categories.getChildAt(i).performClick();
            }
        }
        assertEquals(R.id.goodsFragment,
                Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId());
        // cut flowers, grouped by category (roses first), carnation 25.00 among them, not the succulent 19.90
        waitFor(() -> texts(shownList()).contains("¥25.00"));
        assertEquals("玫瑰", texts(shownList()).get(0));
        assertFalse(texts(shownList()).contains("¥19.90"));

        View filters = main.findViewById(R.id.filterContainer);
        for (View view : views(filters)) {
            if (view instanceof SortTextView) {
                view.performClick();
            }
        }
        // price ascending: the carnation (25.00) comes first
        waitFor(() -> texts(shownList()).get(0).equals("康乃馨"));

        click(filters, "B级");
        // rank B only: white rose 30.00 and yellow lily 48.00, no red rose 36.00 nor carnation
        waitFor(() -> texts(shownList()).contains("¥48.00")
                && !texts(shownList()).contains("¥36.00") && !texts(shownList()).contains("康乃馨"));
    }

    @Test
    public void searchByTypedNameOrKeypadKey() {
        main.findViewById(R.id.searchView).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        RecyclerView results = search.findViewById(R.id.recyclerView);

        for (View view : views(search.findViewById(R.id.container))) {
            if (view instanceof EditText) {
                ((EditText) view).setText("百合");
            }
        }
        // the two lilies (55.00, 48.00), no rose
        waitFor(() -> texts(laidOut(results)).containsAll(List.of("55.00", "48.00")) && !texts(results).contains("玫瑰"));
        // the results show and the keypad is hidden
        assertTrue(results.isShown());
        assertFalse(search.findViewById(R.id.textView62).isShown());

        click(search.findViewById(R.id.container), "玫瑰");
        // the roses (red 36.00 among them), no lily
        waitFor(() -> texts(laidOut(results)).contains("36.00"));
        assertFalse(texts(results).contains("百合"));
    }

    /** The list of the tab's screen now shown, laid out. */
    private RecyclerView shownList() {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        for (View view : views(shown.requireView())) {
            if (view instanceof RecyclerView) {
                return laidOut((RecyclerView) view);
            }
        }
        return null;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Clicks the text view under root that shows text. */
    private static void click(View root, String text) {
        for (View view : views(root)) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
    }

    private static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return all;
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root)) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }
}
