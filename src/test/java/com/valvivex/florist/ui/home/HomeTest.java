package com.valvivex.florist.ui.home;

import static app.data.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivex.florist.R;
import com.valvivex.florist.ui.MainActivity;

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
 * Job 2: the home tab lists the backend's goods groups (covers and first goods) under the colour
 * chips; a group's buy button and a colour chip open the goods list of that query.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        TestBackend.get();
    }

    @Test
    public void homeGroupsAndChipsOpenTheirGoods() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
        RecyclerView home = main.findViewById(R.id.recyclerView);
        // header + the two groups in use (玫瑰, 新品); the unused 百合 group is not shown
        waitFor(() -> home.getAdapter().getItemCount() == 3);
        HomeAdapter.HomeListViewHolder roses = (HomeAdapter.HomeListViewHolder) holderAt(home, 1);
        assertEquals("home/rose-banner.jpg", ((CoverPagerAdapter) roses.getPager().getAdapter()).coverUrls.get(0));
        // goods rows: category, producer, grade, price per sale unit
        waitFor(() -> texts(roses.itemView).contains("¥36.00/20枝"));
        assertTrue(!texts(roses.itemView).contains("¥55.00/10枝"));

        roses.getBuyButton().performClick();
        assertEquals(R.id.goodsFragment, nav.getCurrentDestination().getId());
        // the roses (white rose 30.00 among them), not the white lily (55.00)
        waitFor(() -> texts(shownList(main)).contains("¥30.00"));
        assertTrue(!texts(shownList(main)).contains("¥55.00"));

        nav.popBackStack();
        waitFor(() -> shownList(main).getAdapter() instanceof HomeAdapter);
        View header = holderAt(shownList(main), 0).itemView;
        TextView white = null;
        for (View view : views(header)) {
            if (view instanceof TextView && "白色".contentEquals(((TextView) view).getText())) {
                white = (TextView) view;
            }
        }
        white.performClick();
        assertEquals(R.id.goodsFragment, nav.getCurrentDestination().getId());
        // the white goods: white rose and white lily, not the red rose (36.00)
        waitFor(() -> texts(shownList(main)).contains("¥55.00"));
        assertTrue(texts(shownList(main)).contains("¥30.00") && !texts(shownList(main)).contains("¥36.00"));
    }

    private static RecyclerView.ViewHolder holderAt(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The list of the screen now shown, laid out. */
    private static RecyclerView shownList(MainActivity main) {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = shown.requireView().findViewById(R.id.recyclerView);
        holderAt(list, 0);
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
