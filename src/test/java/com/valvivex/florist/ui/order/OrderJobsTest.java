/*
 * Runs MainActivity under Robolectric against TestBackend: orders are made with TestOrders and
 * moved through their states with markPaid, ship, deliver and expire. The tests then reach the
 * order screens by real clicks. Views are found by text with withText, and order rows are found by
 * order number in the OrderListAdapter2 lists of the tab pages. The main looper is idled after
 * each navigating click, and TestBackend.waitFor polls for asynchronous loads. Every outcome on
 * screen is then checked on the server through the order repository's data source.
 */
package com.valvivex.florist.ui.order;

import static app.data.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.google.android.material.tabs.TabLayout;
import com.valvivex.florist.R;
import com.valvivex.florist.data.model.CartResult;
import com.valvivex.florist.data.model.ImageSelectorInfo.LoadingStatus;
import com.valvivex.florist.data.model.OrderList;
import com.valvivex.florist.data.model.PostSale;
import com.valvivex.florist.ui.MainActivity;
import com.valvivex.florist.ui.mine.AddressBookActivity;
import com.valvivex.library.data.model.BusinessException;

import app.cart.list.ImageSelectAdapter;
import app.cart.list.OrderListAdapter2;
import app.data.RepositoryProvider;
import app.data.TestBackend;
import app.databinding2.OrderDetailGoodsItemBinding;
import app.databinding2.PostSaleBinding;
import app.order.OrderImageUploader;
import app.ui.order.TestOrders;

import e.a.b.common.RxUtils;

import florist.cart.ShoppingCartRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Through the order screens. From Mine → my orders, the unpaid tab lists a new
 * unpaid order, its row opens the detail (buy again, call the seller, change the address); once its
 * time to pay has run out, the "all" tab shows it cancelled and its delete button removes it on the
 * server. A received order's row on the to-review tab, or its detail, opens the
 * step-by-step rating; its last answer sends the review, the order leaves that tab and its detail
 * shows it done. On the orders tab's after-sale
 * list, a paid order's after-sale button opens the application card; a photo from the gallery
 * (handed back the way the gallery screen does) is uploaded, and once reason, count and message are
 * sent the server holds the application with the photo and the card shows its state.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Before
    public void setUp() {
        // Touches TestBackend before any repository call made by the tests.
        TestBackend.get();
    }

    @Test
    public void unpaidOrderShowsUnderItsTabOpensItsDetailAndIsDeletedOnceExpired() {
        // Creates an unpaid order of goods 105, which the detail later shows as a goods row.
        long orderNo = TestOrders.unpaidOrder(105);
        MainActivity main = openMyOrders();
        View root = main.findViewById(R.id.nav_host_fragment);
        NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
        TabLayout tabs = root.findViewById(R.id.tabs);
        // Tab index 1 is the unpaid tab; its page fragment exists only after the tab is selected.
        assertEquals("待付款", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        // page returns null until the tab's fragment has a view, and row returns null for a null
        // list, so the wait covers the page being created as well.
        TestBackend.waitFor(() -> row(page(main, 1), orderNo) != null);
        row(page(main, 1), orderNo).performClick();
        // Idling lets the navigation triggered by the row click take effect before the destination
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.orderDetailFragment, nav.getCurrentDestination().getId());
        // The detail counts as loaded once the order number appears in its text.
        TestBackend.waitFor(() -> withText(root, String.valueOf(orderNo)) != null);
        assertTrue(withText(root, "去支付").isShown());
        // findBinding walks up from the add-to-cart button to the goods row it belongs to.
        OrderDetailGoodsItemBinding goodsRow = DataBindingUtil.findBinding(withText(root, "加入购物车"));
        assertEquals("黄百合 木门", goodsRow.nameText.getText().toString());
        withText(root, "加入购物车").performClick();
        TestBackend.waitFor(() -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        ShoppingCartRepository cart = RepositoryProvider.getShoppingCartRepository();
        // The line added again is found by goods id and deleted at once, so the cart is not left
        // holding it.
        CartResult again = await(cart.getCartItems()).stream().filter(line -> line.getGoods().getId() == 105).findFirst().get();
        await(RxUtils.unwrap(cart.remoteDataSource.deleteCartItem(again.getId())));
        withText(root, "联系卖家").performClick();
        // The seller button only starts an ACTION_DIAL intent with the seller's number; no call is
        // placed.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());

        // The final argument 0 creates this address without making it the default.
        await(RxUtils.unwrap(RepositoryProvider.getAddressBookRepository().addressBookDataSource.createAddress(
                "李小草", "浙江省", "杭州市", "西湖区", "文三路", "文三路2号", "310000", "13800000001", 0)));
        withText(root, "修改地址").performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        // AddressBookActivity is built from the intent that the change-address button started, as
        // the system would launch it.
        AddressBookActivity book = Robolectric.buildActivity(AddressBookActivity.class, pick).setup().get();
        RecyclerView addresses = firstOf(book.findViewById(android.R.id.content), RecyclerView.class);
        TestBackend.waitFor(() -> withText(laidOut(addresses), "李小草") != null);
        View chosen = withText(addresses, "李小草");
        // The text view of the address may not be clickable itself, so the loop climbs to the
        // nearest ancestor with a click listener.
        while (!chosen.hasOnClickListeners()) {
            chosen = (View) chosen.getParent();
        }
        chosen.performClick();
        assertTrue(book.isFinishing());
        // Hands the book's result back to the detail as if the picked address had been returned.
        shadowOf(main).receiveResult(pick, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        TestBackend.waitFor(() -> withText(root, "李小草") != null);
        // The new address must also reach the server's order, not only the screen.
        assertEquals("李小草", await(RxUtils.unwrap(RepositoryProvider.getOrderRepository().orderDataSource.getOrder(orderNo))).getLocation().getName());

        main.getOnBackPressedDispatcher().onBackPressed();
        // Expires the order after leaving the detail, so the "all" tab loads it in its cancelled
        // state.
        TestBackend.get().expire(orderNo);
        shadowOf(Looper.getMainLooper()).idle();
        ((TabLayout) root.findViewById(R.id.tabs)).getTabAt(0).select();
        // Waits for both the row and its delete button, since the button comes with the cancelled
        // state.
        TestBackend.waitFor(() -> row(page(main, 0), orderNo) != null && withText(row(page(main, 0), orderNo), "删除订单") != null);
        assertNotNull(withText(row(page(main, 0), orderNo), "已取消"));
        withText(row(page(main, 0), orderNo), "删除订单").performClick();
        TestBackend.waitFor(() -> row(page(main, 0), orderNo) == null);
        OrderImageUploader orders = RepositoryProvider.getOrderRepository();
        // Once the order is deleted, getOrder fails with a BusinessException whose message is
        // 订单不存在.
        BusinessException gone = assertThrows(BusinessException.class, () -> await(RxUtils.unwrap(orders.orderDataSource.getOrder(orderNo))));
        assertEquals("订单不存在", gone.errorMessage.getMsg());
    }

    @Test
    public void receivedOrderIsRatedStepByStepFromItsRowOrItsDetail() {
        // Two received orders: the first is rated from its row and the second from its detail.
        long orderNo = receivedOrder();
        long viaDetail = receivedOrder();
        MainActivity main = openMyOrders();
        View root = main.findViewById(R.id.nav_host_fragment);
        TabLayout tabs = root.findViewById(R.id.tabs);
        // Tab index 5 is the to-review tab.
        assertEquals("待评价", tabs.getTabAt(5).getText().toString());
        tabs.getTabAt(5).select();
        TestBackend.waitFor(() -> row(page(main, 5), orderNo) != null);
        // The row's 去评价 button opens the rating dialog in the activity's fragment manager under
        // the tag "add".
        withText(row(page(main, 5), orderNo), "去评价").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        answer((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("add"));
        TestBackend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("add") == null);
        // The order leaves the to-review tab after the review has been sent.
        TestBackend.waitFor(() -> row(page(main, 5), orderNo) == null);
        OrderList reviewed = await(RxUtils.unwrap(RepositoryProvider.getOrderRepository().orderDataSource.getOrder(orderNo)));
        assertEquals(1, reviewed.isReviewed());

        // from the detail: once the rating dialog closes, the detail shows the order reviewed
        TestBackend.waitFor(() -> row(page(main, 5), viaDetail) != null);
        row(page(main, 5), viaDetail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The detail has loaded once its 待评价 status text appears.
        TestBackend.waitFor(() -> withText(root, "待评价") != null);
        withText(root, "去评价").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // From the detail, the dialog lives in the NavHost's child fragment manager, so it is
        // found as the first DialogFragment there rather than by tag.
        answer((DialogFragment) host.getChildFragmentManager().getFragments().stream().filter(DialogFragment.class::isInstance).findFirst().get());
        TestBackend.waitFor(() -> withText(root, "已完成") != null);
        assertNull(withText(root, "去评价"));
        assertEquals(1, await(RxUtils.unwrap(RepositoryProvider.getOrderRepository().orderDataSource.getOrder(viaDetail))).isReviewed());
    }

    /** A paid order of goods 108, shipped and delivered. */
    private static long receivedOrder() {
        // Goes through each state in order: unpaid, paid, shipped with carrier 顺丰速运, then
        // delivered.
        long orderNo = TestOrders.unpaidOrder(108);
        TestBackend.get().markPaid(orderNo);
        TestBackend.get().ship(orderNo, "顺丰速运");
        TestBackend.get().deliver(orderNo);
        return orderNo;
    }

    /** Goes through the rating dialog's four steps. */
    private static void answer(DialogFragment rating) {
        View dialog = rating.requireView();
        // The dialog's root holds the step counter at child 0 and the ViewFlipper of questions at
        // child 1.
        ViewFlipper steps = (ViewFlipper) ((ViewGroup) dialog).getChildAt(1);
        String[] answers = {"是", "否", "跳过", "是"};
        for (int step = 0; step < answers.length; step++) {
            // Each step shows its position out of four, from "1/4" to "4/4".
            assertEquals((step + 1) + "/4", ((TextView) ((ViewGroup) dialog).getChildAt(0)).getText().toString());
            // The answer button is searched only in the flipper's current view, because the other
            // steps hold buttons with the same text.
            withText(steps.getCurrentView(), answers[step]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void paidOrderGetsAnAfterSaleApplicationEditedAndCancelledFromTheOrdersTab() throws IOException, InterruptedException {
        long orderNo = TestOrders.unpaidOrder(104);
        TestBackend.get().markPaid(orderNo);
        // This test opens the orders tab from the bottom navigation rather than through the Mine
        // screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_orders);
        shadowOf(Looper.getMainLooper()).idle();
        View root = main.findViewById(R.id.nav_host_fragment);
        TestBackend.waitFor(() -> row(root.findViewById(R.id.recyclerView), orderNo) != null);
        // The row's after-sale button navigates to customServiceFragment.
        withText(row(root.findViewById(R.id.recyclerView), orderNo), "申请售后").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.customServiceFragment, Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId());

        // The ViewPager2's first child is its internal RecyclerView, which holds the cards.
        RecyclerView cards = (RecyclerView) ((ViewGroup) root.findViewById(R.id.viewpager2)).getChildAt(0);
        // The card counts as ready only when it is bound as PostSaleBinding and its reason
        // dropdown has entries.
        TestBackend.waitFor(() -> cards.getChildCount() > 0 && DataBindingUtil.getBinding(cards.getChildAt(0)) instanceof PostSaleBinding
                && ((PostSaleBinding) DataBindingUtil.getBinding(cards.getChildAt(0))).reasonDropdown.getAdapter().getCount() > 0);
        PostSaleBinding card = DataBindingUtil.getBinding(cards.getChildAt(0));
        // The first image slot opens PictureSelectorActivity; the test then plays the gallery's
        // part itself.
        laidOut(card.imageList).getChildAt(0).performClick();
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        LocalMedia photo = new LocalMedia();
        // Both the path and the Android Q path point at the same file in the app's files
        // directory.
        photo.setPath(photo(main).getPath());
        photo.setAndroidQToPath(photo.getPath());
        // Passes the selection through the static PictureSelectionConfig.listener, the same way
        // the gallery screen returns its result.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(photo)));
        ImageSelectAdapter photos = (ImageSelectAdapter) card.imageList.getAdapter();
        // The photo is uploaded asynchronously; submitting is done only after its status reaches
        // Uploaded.
        TestBackend.waitFor(() -> photos.dataSource.imageList.get(0).getLoadingStatus() == LoadingStatus.Uploaded);
        // Takes the first reason offered by the dropdown, so the test does not depend on the
        // list's wording.
        String reason = card.reasonDropdown.getAdapter().getItem(0).toString();
        card.reasonDropdown.setText(reason);
        // typeDropdown carries the count; the "1" typed here is checked below as
        // getRefundGoodsCount.
        card.typeDropdown.setText("1");
        card.remarkInput.setText("花瓣有损伤");
        shadowOf(Looper.getMainLooper()).idle();
        // Idling the looper lets the form's changes enable the submit button.
        assertTrue(card.submitButton.isEnabled());
        card.submitButton.performClick();

        OrderImageUploader orders = RepositoryProvider.getOrderRepository();
        TestBackend.waitFor(() -> withText(cards, "待审核") != null);
        // The application's id is read from the order's first detail line, which refers to it.
        Long postSaleId = await(RxUtils.unwrap(orders.orderDataSource.getOrder(orderNo))).getOrderDetailVOList().get(0).getOrderPostSaleId();
        PostSale held = await(RxUtils.unwrap(orders.orderDataSource.getPostSale(postSaleId)));
        assertEquals(reason, held.getReason());
        assertEquals("花瓣有损伤", held.getUserMessage());
        assertEquals(1, held.getRefundGoodsCount());
        // The uploaded photo must be the one image held by the application.
        assertEquals(1, held.getImgs().size());

        // edit: the card goes back to the form holding the application; its submit changes it
        withText(cards, "修改申请").performClick();
        // After 修改申请 the first card is bound back to the form, so this waits for its binding type
        // to change.
        TestBackend.waitFor(() -> DataBindingUtil.getBinding(laidOut(cards).getChildAt(0)) instanceof PostSaleBinding);
        PostSaleBinding form = DataBindingUtil.getBinding(cards.getChildAt(0));
        // The form is filled with the message stored in the application.
        assertEquals("花瓣有损伤", form.remarkInput.getText().toString());
        form.remarkInput.setText("花瓣和叶子有损伤");
        // the recycled form's submit button drops a click within 600 ms of its last one
        Thread.sleep(700);
        form.submitButton.performClick();
        TestBackend.waitFor(() -> withText(laidOut(cards), "待审核") != null);
        // The server now holds the edited message under the same application id.
        assertEquals("花瓣和叶子有损伤", await(RxUtils.unwrap(orders.orderDataSource.getPostSale(postSaleId))).getUserMessage());

        // cancel: the server cancels it and the card says so
        withText(cards, "撤销申请").performClick();
        TestBackend.waitFor(() -> withText(laidOut(cards), "已取消申请") != null);
        // isCanceled returns an Integer, so it is compared against a boxed 1.
        assertEquals(Integer.valueOf(1), await(RxUtils.unwrap(orders.orderDataSource.getPostSale(postSaleId))).isCanceled());
    }

    /** The photo the gallery hands back: a small JPEG in the app's files. */
    private static File photo(MainActivity main) throws IOException {
        File file = new File(main.getFilesDir(), "damaged.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4×4 ARGB bitmap compressed as JPEG at quality 90 gives a real image file for the
            // upload.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static MainActivity openMyOrders() {
        // Goes through Mine and 我的订单 and asserts that the order container is showing before
        // returning the activity.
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
        // The primary navigation fragment of the NavHost is the order container, which holds the
        // tab pages.
        Fragment container = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        // "android:switcher:" plus the ViewPager's id and the index is the tag
        // FragmentPagerAdapter gives its pages.
        Fragment page = container.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + tab);
        // Returns null until the page exists and has a view, so callers can poll on it.
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.recyclerView);
    }

    /** Lays the list out tall enough to hold every row the tests look for. */
    private static RecyclerView laidOut(RecyclerView list) {
        // A height of 20000 px lets the RecyclerView bind every row of these short lists at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    private static <T extends View> T firstOf(View root, Class<T> type) {
        // Depth-first search: the root itself is checked first, then each child subtree in order,
        // with null when nothing matches.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = firstOf(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the string, ignoring case, and only
        // the first match in tree order is returned.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    private static View row(RecyclerView list, long orderNo) {
        if (list == null) {
            return null;
        }
        // Laying out first makes sure the list's current data has been bound to child views.
        laidOut(list);
        OrderListAdapter2 adapter = (OrderListAdapter2) list.getAdapter();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Skips children without an adapter position (-1, such as views being removed) and
            // rows of other view types, so getItem is read only for order rows.
            int position = list.getChildAdapterPosition(list.getChildAt(i));
            if (position >= 0 && adapter.getItemViewType(position) == R.layout.item_order_list && adapter.getItem(position).getOrderNo() == orderNo) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
