/*
 * The test builds one group of two cart lines from a single shop and registers it with the
 * adapter. It then swipes child rows through onSwipeChildItem and runs each returned action the
 * way the swipe library would. The ItemTouchCallback methods are only recording hooks: each writes
 * its own label into events. The assertions check the lines' pinned flags, the child count, which
 * line survives, and the exact event sequence.
 */
package app.cart.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.valvivex.florist.data.model.CartResult;
import com.valvivex.florist.data.model.Goods;
import com.valvivex.florist.data.model.Shop;
import com.valvivex.florist.data.model.ShoppingCart;
import com.valvivex.florist.data.model.ShoppingCartGroup;

import e.a.b.common.ItemTouchCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The cart list shows each shop's lines under the shop. A line swiped left stays open (pinned) on
 * its delete button; swiped right it closes again, or leaves the list if it was not open.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartAdapterTest {
    /**
     * Each entry is the label chosen by the hook that fired, followed by that hook's int
     * arguments.
     */
    private final List<String> events = new ArrayList<>();
    private ShoppingCartAdapter adapter;
    private ShoppingCartGroup group;

    private static ShoppingCart line(long id, Shop shop) {
        // Lines differ only in id, used both as goods id and cart id, so the surviving line's
        // goods id tells which one was removed.
        Goods goods = new Goods(null, null, id, "玫瑰", 5.0, null, shop, null, 1, 100, "枝/扎", 20, 5.0, null, null, null);
        return new ShoppingCart(false, new CartResult(2, goods, id, shop));
    }

    @Before
    public void setUp() {
        Shop shop = new Shop(7L, "花店", null, null, null, null);
        group = new ShoppingCartGroup(new ArrayList<>(Arrays.asList(line(1, shop), line(2, shop))), shop, false);
        RecyclerViewExpandableItemManager manager = new RecyclerViewExpandableItemManager(null);
        adapter = new ShoppingCartAdapter(null, new ItemTouchCallback() {
            public void onDragStarted(int originPosition) { events.add("dragStarted " + originPosition); }
            public void onItemMoved(int originPosition, int targetPosition) { events.add("removed " + originPosition + "," + targetPosition); }
            public void onItemCleared(View viewHolder) { }
            public void onSwipeStarted(int position) { events.add("groupRemoved " + position); }
            public void onItemSwiped(int position, int direction) { events.add("pinned " + position + "," + direction); }
        }, manager);
        // The group goes straight into the adapter's list before the manager wraps the adapter.
        adapter.groups.items.add(group);
        manager.createWrappedAdapter(adapter);
    }

    private void swipeChild(int child, int result) {
        // Group 0 with a null holder. performAction and then slideAnimationEnd run the action in
        // the same order the library uses once the swipe settles.
        SwipeResultAction action = adapter.onSwipeChildItem(null, 0, child, result);
        action.performAction();
        action.slideAnimationEnd();
    }

    @Test
    public void swipeLeftPinsAndSwipeRightUnpinsOrRemoves() {
        // A left swipe on child 0 pins it and fires onItemSwiped, which is logged as "pinned 0,0".
        swipeChild(0, SwipeableItemConstants.RESULT_SWIPED_LEFT);
        assertTrue(group.getShoppingCarts().get(0).isPinned());

        // A right swipe on a pinned line only unpins it, so both lines remain and nothing is
        // logged.
        swipeChild(0, SwipeableItemConstants.RESULT_SWIPED_RIGHT);
        assertFalse(group.getShoppingCarts().get(0).isPinned());
        assertEquals(2, adapter.getChildCount(0));

        // A right swipe on unpinned child 1 removes it, leaving the line with id 1. It fires
        // onItemMoved, which is logged as "removed 0,1".
        swipeChild(1, SwipeableItemConstants.RESULT_SWIPED_RIGHT);
        assertEquals(1, adapter.getChildCount(0));
        assertEquals(1L, group.getShoppingCarts().get(0).goods.getId());
        assertEquals(Arrays.asList("pinned 0,0", "removed 0,1"), events);
    }
}
