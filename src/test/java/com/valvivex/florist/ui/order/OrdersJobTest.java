package com.valvivex.florist.ui.order;

import static app.data.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.valvivex.florist.R;
import com.valvivex.florist.data.model.OrderList;
import com.valvivex.florist.ui.MainActivity;
import com.valvivex.library.data.model.BusinessException;

import app.cart.list.OrderListAdapter2;
import app.data.RepositoryProvider;
import app.data.TestBackend;
import app.order.OrderImageUploader;
import app.ui.order.TestOrders;

import e.a.b.common.RxUtils;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 13 and 14 from Mine → my orders. Job 13: the list shows a new unpaid order under the unpaid
 * tab and its row opens the order detail; once its time to pay has run out, the "all" tab shows it
 * cancelled and its delete button removes it on the server. Job 14: a received order's row on the to-review tab opens the
 * step-by-step rating; its last answer sends the review and the order leaves that tab.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobTest {

    @Before
    public void setUp() {
        TestBackend.get();
    }

    @Test
    public void unpaidOrderShowsUnderItsTabOpensItsDetailAndIsDeletedOnceExpired() {
        long orderNo = TestOrders.unpaidOrder(105);
        MainActivity main = openMyOrders();
        View root = main.findViewById(R.id.nav_host_fragment);
        NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
        TabLayout tabs = root.findViewById(R.id.tabs);
        assertEquals("待付款", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        TestBackend.waitFor(() -> row(page(main, 1), orderNo) != null);
        row(page(main, 1), orderNo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.orderDetailFragment, nav.getCurrentDestination().getId());
        TestBackend.waitFor(() -> withText(root, String.valueOf(orderNo)) != null);
        assertTrue(withText(root, "去支付").isShown());

        main.getOnBackPressedDispatcher().onBackPressed();
        TestBackend.get().expire(orderNo);
        shadowOf(Looper.getMainLooper()).idle();
        ((TabLayout) root.findViewById(R.id.tabs)).getTabAt(0).select();
        TestBackend.waitFor(() -> row(page(main, 0), orderNo) != null && withText(row(page(main, 0), orderNo), "删除订单") != null);
        assertNotNull(withText(row(page(main, 0), orderNo), "已取消"));
        withText(row(page(main, 0), orderNo), "删除订单").performClick();
        TestBackend.waitFor(() -> row(page(main, 0), orderNo) == null);
        OrderImageUploader orders = RepositoryProvider.getOrderRepository();
        BusinessException gone = assertThrows(BusinessException.class, () -> await(RxUtils.unwrap(orders.orderDataSource.getOrder(orderNo))));
        assertEquals("订单不存在", gone.errorMessage.getMsg());
    }

    @Test
    public void receivedOrderIsRatedStepByStepFromItsRow() {
        long orderNo = TestOrders.unpaidOrder(108);
        TestBackend.get().markPaid(orderNo);
        TestBackend.get().ship(orderNo, "顺丰速运");
        TestBackend.get().deliver(orderNo);
        MainActivity main = openMyOrders();
        View root = main.findViewById(R.id.nav_host_fragment);
        TabLayout tabs = root.findViewById(R.id.tabs);
        assertEquals("待评价", tabs.getTabAt(5).getText().toString());
        tabs.getTabAt(5).select();
        TestBackend.waitFor(() -> row(page(main, 5), orderNo) != null);
        withText(row(page(main, 5), orderNo), "去评价").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        View dialog = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("add")).requireView();
        ViewFlipper steps = (ViewFlipper) ((ViewGroup) dialog).getChildAt(1);
        String[] answers = {"是", "否", "跳过", "是"};
        for (int step = 0; step < answers.length; step++) {
            assertEquals((step + 1) + "/4", ((TextView) ((ViewGroup) dialog).getChildAt(0)).getText().toString());
            withText(steps.getCurrentView(), answers[step]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        TestBackend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("add") == null);
        TestBackend.waitFor(() -> row(page(main, 5), orderNo) == null);
        OrderList reviewed = await(RxUtils.unwrap(RepositoryProvider.getOrderRepository().orderDataSource.getOrder(orderNo)));
        assertEquals(1, reviewed.isReviewed());
    }

    private static MainActivity openMyOrders() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_mine);
        shadowOf(Looper.getMainLooper()).idle();
        View root = main.findViewById(R.id.nav_host_fragment);
        TestBackend.waitFor(() -> withText(root, "我的订单") != null);
        withText(root, "我的订单").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.orderContainerFragment, Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId());
        return main;
    }

    private static RecyclerView page(MainActivity main, int tab) {
        Fragment container = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        Fragment page = container.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + tab);
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.recyclerView);
    }

    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    private static View row(RecyclerView list, long orderNo) {
        if (list == null) {
            return null;
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        OrderListAdapter2 adapter = (OrderListAdapter2) list.getAdapter();
        for (int i = 0; i < list.getChildCount(); i++) {
            int position = list.getChildAdapterPosition(list.getChildAt(i));
            if (position >= 0 && adapter.getItemViewType(position) == R.layout.item_order_list && adapter.getItem(position).getOrderNo() == orderNo) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
