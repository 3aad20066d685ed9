package com.valvivex.florist.ui.category;

import static app.data.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivex.florist.R;
import com.valvivex.florist.ui.MainActivity;
import com.valvivex.florist.view.SortTextView;

import app.cart.list.CategoryAdapter;
import app.data.TestBackend;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 3: the categories tab lists the root categories; a tap opens that category's goods, and the
 * price sort button and a rank chip change what the list shows.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    @Before
    public void setUp() {
        TestBackend.get();
    }

    @Test
    public void categoryGoodsWithSortAndFilter() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_top_category).performClick();
        waitFor(() -> shownList(main).getAdapter() instanceof CategoryAdapter
                && texts(shownList(main)).contains("鲜切花"));
        RecyclerView categories = shownList(main);
        for (int i = 0; i < categories.getChildCount(); i++) {
            if (texts(categories.getChildAt(i)).contains("鲜切花")) {
                categories.getChildAt(i).performClick();
            }
        }
        NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
        assertEquals(R.id.goodsFragment, nav.getCurrentDestination().getId());
        // cut flowers, grouped by category (roses first), carnation 25.00 among them, not the succulent 19.90
        waitFor(() -> texts(shownList(main)).contains("¥25.00"));
        assertEquals("玫瑰", texts(shownList(main)).get(0));
        assertFalse(texts(shownList(main)).contains("¥19.90"));

        View filters = main.findViewById(R.id.filterContainer);
        for (View view : views(filters)) {
            if (view instanceof SortTextView) {
                view.performClick();
            }
        }
        // price ascending: the carnation (25.00) comes first
        waitFor(() -> texts(shownList(main)).get(0).equals("康乃馨"));

        for (View view : views(filters)) {
            if (view instanceof TextView && "B级".contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
        // rank B only: white rose 30.00 and yellow lily 48.00
        waitFor(() -> texts(shownList(main)).contains("¥48.00"));
        assertFalse(texts(shownList(main)).contains("¥36.00") || texts(shownList(main)).contains("康乃馨"));
    }

    /** The list of the screen now shown, laid out. */
    private static RecyclerView shownList(MainActivity main) {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = null;
        for (View view : views(shown.requireView())) {
            if (list == null && view instanceof RecyclerView) {
                list = (RecyclerView) view;
            }
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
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
