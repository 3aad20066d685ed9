/*
 * Creates three orders through TestOrders, moves two of them on the backend (one paid, one paid
 * and shipped), and then sets each of the first four queries of OrderPagerAdapter into the view
 * model's query LiveData. The last PagedList emitted for each query is read. Tab titles double as
 * the expected status text, which is checked on every order outside the first tab.
 */
package app.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedList;

import app.base.ViewModelFactory;
import app.cart.list.OrderPagerAdapter;
import app.data.TestBackend;

import com.valvivex.florist.data.model.OrderList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each tab of the orders page lists the orders whose status it is named after: an unpaid, a paid
 * and a shipped order each show under their own tab, and all three under the first.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersViewModelTest {

    @Test
    public void eachTabListsTheOrdersOfItsStatus() throws InterruptedException {
        long unpaid = TestOrders.unpaidOrder(101);
        long paid = TestOrders.unpaidOrder(102);
        long shipped = TestOrders.unpaidOrder(104);
        // The shipped order is marked paid first and shipped after that.
        TestBackend.get().markPaid(paid);
        TestBackend.get().markPaid(shipped);
        TestBackend.get().ship(shipped, "顺丰速运");

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The adapter is built only for its queries and titles arrays.
        OrderPagerAdapter tabs = new OrderPagerAdapter(activity, activity.getSupportFragmentManager());
        OrdersViewModel viewModel = new ViewModelFactory().create(OrdersViewModel.class);
        List<PagedList<OrderList>> lists = new ArrayList<>();
        viewModel.getPagedList().observeForever(lists::add);
        Map<String, List<Long>> listed = new HashMap<>();
        for (int tab = 0; tab < 4; tab++) {
            // Clearing for each tab keeps lists from the previous query out of the read.
            lists.clear();
            viewModel.getQueryLiveData().setValue(tabs.queries[tab]);
            // Waits for up to 10 s for a non-empty list. If none arrives, lists may be empty and
            // reading its last element throws.
            for (long deadline = System.currentTimeMillis() + 10_000;
                    (lists.isEmpty() || lists.get(lists.size() - 1).isEmpty()) && System.currentTimeMillis() < deadline; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            List<Long> orderNos = new ArrayList<>();
            for (OrderList order : lists.get(lists.size() - 1)) {
                orderNos.add(order.getOrderNo());
                // Tab 0 lists orders of every status, so the status check is skipped there.
                if (tab > 0) {
                    assertEquals(tabs.titles[tab], order.getStatus());
                }
            }
            listed.put(tabs.titles[tab], orderNos);
        }

        // Membership checks, not equality, leave room for other orders the backend holds.
        assertTrue(listed.get("全部").containsAll(List.of(unpaid, paid, shipped)));
        assertTrue(listed.get("待付款").contains(unpaid));
        assertTrue(listed.get("待发货").contains(paid));
        assertTrue(listed.get("待收货").contains(shipped));
    }
}
