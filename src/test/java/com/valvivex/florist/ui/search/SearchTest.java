package com.valvivex.florist.ui.search;

import static app.data.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivex.florist.R;
import com.valvivex.florist.ui.MainActivity;

import app.data.TestBackend;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 4: the home tab's search box opens the search screen; a typed name, or a keypad key, lists
 * the goods whose name (or category) matches.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() {
        TestBackend.get();
    }

    @Test
    public void typedNameOrKeypadKeyListsMatchingGoods() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.searchView).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();

        EditText input = null;
        for (View view : views(search.findViewById(R.id.container))) {
            if (view instanceof EditText) {
                input = (EditText) view;
            }
        }
        input.setText("百合");
        // rows show category, rank, producer, spec and price: the two lilies (55.00, 48.00), no rose
        waitFor(() -> texts(shownList(search)).contains("55.00") && texts(shownList(search)).contains("48.00"));
        assertFalse(texts(shownList(search)).contains("玫瑰"));

        for (View view : views(search.findViewById(R.id.container))) {
            if (view instanceof Button && "玫瑰".contentEquals(((Button) view).getText())) {
                view.performClick();
            }
        }
        // the roses (red 36.00 among them), no lily
        waitFor(() -> texts(shownList(search)).contains("36.00"));
        assertFalse(texts(shownList(search)).contains("百合"));
    }

    /** The result list, laid out. */
    private static RecyclerView shownList(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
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
