/*
 * Drives ShoppingCartActivity under Robolectric against TestBackend: each test logs in first,
 * seeds cart lines through ShoppingCartRepository and only then opens the screen. Clicks go to
 * real views, and the tests poll with waitFor until the UI shows the expected state. They use
 * waitOnClock where a delayed post on the main looper has to run. Results are then read back from
 * the backend through the repositories. row and shopAbove lay the cart list out at a fixed size so
 * that its rows are bound before they are searched. checkOut takes selected lines through
 * settlement to the payment screen and is shared by both payment tests.
 */
package com.valvivex.florist.ui.mine;

import static app.data.TestBackend.await;
import static app.data.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.list.EmptyViewWrapperAdapter;
import app.data.RepositoryProvider;
import app.data.TestBackend;
import app.databinding2.CartItemBinding;
import app.databinding2.ChooseCountFragmentBinding;
import app.databinding2.ChoosePaymentMethodBinding;
import app.databinding2.DistributionModeFragmentBinding;
import app.databinding2.HeaderSettlementBinding;
import app.databinding2.HeaderSettlementFragmentBinding;
import app.databinding2.ItemSettlementGroupBinding;
import app.databinding2.OrderFailureFragmentBinding;
import app.databinding2.OrderResultFragmentBinding;
import app.databinding2.SettlementFragmentBinding;
import app.databinding2.ShoppingCartFragmentBinding;
import app.databinding2.ShoppingCartItemBinding;
import app.ui.item.ChooseCountDialog;
import app.user.repository.SaveUserConsumer;
import app.user.repository.UserRepository;

import com.alipay.sdk.app.PayTask;
import com.valvivex.florist.R;
import com.valvivex.florist.data.model.CartResult;
import com.valvivex.florist.data.model.DistributionMode;
import com.valvivex.florist.data.model.OrderList;

import e.a.b.common.RxUtils;

import florist.cart.ShoppingCartRepository;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Through the screens of ShoppingCartActivity: the cart (select, change a count, delete),
 * check-out (settle, default address, freight, submit) and paying the order with Alipay.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartFlowTest {

    /**
     * Set in setUp and used both to seed cart lines on the backend and to read them back.
     */
    private ShoppingCartRepository carts;
    /**
     * Each openCart call replaces activity, navController and cart together, so the helpers always
     * see the most recently built activity.
     */
    private ShoppingCartActivity activity;
    private NavController navController;
    private ShoppingCartFragmentBinding cart;

    @Before
    public void setUp() {
        TestBackend.get();
        UserRepository users = RepositoryProvider.getUserRepository();
        // Logs in through the remote data source and stores the user with SaveUserConsumer; await
        // blocks until this is done, so every later cart or order call runs as this user.
        await(RxUtils.applySchedulers(users.remoteDataSource.login("13800000000", "florist123")).doOnSuccess(new SaveUserConsumer<>(users)));
        carts = RepositoryProvider.getShoppingCartRepository();
    }

    /** Lines grouped by shop, the total follows the checked lines, count and delete reach the backend. */
    @Test
    public void selectChangeCountAndDelete() {
        // With 101 at count 2 and 106 at count 1, the totals below trace as: 101 alone is ¥72.00,
        // so ¥36 each; both are ¥97.00, so 106 costs ¥25.00.
        await(carts.editCartItem(101, 2));
        await(carts.editCartItem(106, 1));
        openCart();
        // Both rows must be bound before shopAbove can find the group header laid out above each
        // of them.
        waitFor(() -> row(101) != null && row(106) != null);
        assertEquals(activity.getString(R.string.producer, "斗南鲜花直供", "昆明市"), shopAbove(101));
        assertEquals(activity.getString(R.string.producer, "西湖花语", "杭州市"), shopAbove(106));
        // a list built anew around lines already held (the cart's view made again) has no empty row above them
        RecyclerView.Adapter<RecyclerView.ViewHolder> lines = ((EmptyViewWrapperAdapter) cart.recyclerView.getAdapter()).footerAdapter;
        // Wrapping an adapter that already holds lines gives the same item count, so the wrapper
        // adds no empty-view row when the cart is not empty.
        assertEquals(lines.getItemCount(), new EmptyViewWrapperAdapter(lines).getItemCount());

        // each row's box follows 全选 on and off
        if (!cart.allCheckBox.isChecked()) cart.allCheckBox.performClick();
        // The box is first forced on, so the click after this wait always moves from all-on to
        // all-off.
        waitFor(() -> row(101).selectCheckBox.isChecked() && row(106).selectCheckBox.isChecked());
        cart.allCheckBox.performClick();
        // With nothing checked the total is ¥0.00.
        waitFor(() -> "¥0.00".equals(cart.totalAmountText.getText().toString()));
        waitFor(() -> !row(101).selectCheckBox.isChecked() && !row(106).selectCheckBox.isChecked());
        row(101).selectCheckBox.performClick();
        waitFor(() -> "¥72.00".equals(cart.totalAmountText.getText().toString()));
        row(106).selectCheckBox.performClick();
        // 72.00 + 25.00 = 97.00 once both lines are checked.
        waitFor(() -> "¥97.00".equals(cart.totalAmountText.getText().toString()));

        // The action area opens ChooseCountDialog, which this test finds by the fragment tag
        // "addToCart".
        row(101).actionLayout.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("addToCart") != null);
        ChooseCountDialog dialog = (ChooseCountDialog) activity.getSupportFragmentManager().findFragmentByTag("addToCart");
        ChooseCountFragmentBinding picker = DataBindingUtil.getBinding(dialog.getView());
        picker.countPicker.setValue(4);
        picker.confirmButton.performClick();
        // The row is cast to CartItemBinding to reach countText, which shows the new count once
        // the dialog has confirmed.
        waitFor(() -> "4".equals(((CartItemBinding) row(101)).countText.getText().toString()));
        // line() reads the backend again, so this shows the count reached the server and not just
        // the row.
        assertEquals(4, line(101).getCount());
        // 4 × 36.00 + 25.00 = 169.00, with both lines still checked.
        waitFor(() -> "¥169.00".equals(cart.totalAmountText.getText().toString()));

        // Clicking discountText removes the line: the row leaves the list and the backend no
        // longer returns goods 106.
        row(106).discountText.performClick();
        waitFor(() -> row(106) == null);
        assertNull(line(106));
        // Deletes goods 101 on the server so it does not stay in the logged-in user's cart after
        // this test.
        await(RxUtils.unwrap(carts.remoteDataSource.deleteCartItem(line(101).getId())));
    }

    /** The settled line is ordered with the default address and stays unpaid on the backend. */
    @Test
    public void settleAndSubmitWithTheDefaultAddress() {
        long orderNo = checkOut("李小园", 104);
        OrderList order = order(orderNo);
        // Status 3 is what the order holds before any payment; the next test sees 4 after
        // markPaid.
        assertEquals(3, order.getPayStatus());
        assertEquals(104, order.getOrderDetailVOList().get(0).getGoodsId());
        assertEquals("李小园", order.getLocation().getName());
    }

    /**
     * An unpaid answer leads to the failure screen, a paid one to the result screen, whose
     * 完成 returns to the cart. The total 144.70 is inexact in floating point.
     */
    @Test
    public void unpaidShowsTheFailureAndPaidTheResult() {
        // Two goods make two lines in one check-out; the amount shown to the payment screen is
        // read from its back-stack arguments.
        long orderNo = checkOut("赵小树", 106, 108);
        String amount = navController.getBackStackEntry(R.id.choosePaymentMethodFragment).getArguments().getString("amount");

        // Without answerNextCallPaid beforehand, the payment is answered unpaid and the flow ends
        // on the failure screen.
        payWithTheOnlyMethod();
        waitOnClock(() -> navController.getCurrentDestination().getId() == R.id.orderFailureFragment);
        assertEquals(3, order(orderNo).getPayStatus());
        ((OrderFailureFragmentBinding) DataBindingUtil.getBinding(currentFragment().getView())).button.performClick();
        // The payment list must have a view again before payWithTheOnlyMethod can read its
        // binding.
        waitOnClock(() -> currentFragment() instanceof ChoosePaymentMethodFragment && currentFragment().getView() != null);

        // Only the next PayTask call is answered as paid.
        PayTask.answerNextCallPaid();
        payWithTheOnlyMethod();
        waitOnClock(() -> navController.getCurrentDestination().getId() == R.id.orderResultFragment);
        // Reaching the result screen does not change the backend, so the test marks the order paid
        // itself before checking status 4.
        TestBackend.get().markPaid(orderNo);
        assertEquals(4, order(orderNo).getPayStatus());
        TextView message = ((OrderResultFragmentBinding) DataBindingUtil.getBinding(currentFragment().getView())).messageText;
        // The tip is formatted from the amount argument parsed back to a double.
        assertEquals(activity.getString(R.string.pay_result_tip, Double.parseDouble(amount)), message.getText().toString());
        assertEquals("144.70", amount);

        ((OrderResultFragmentBinding) DataBindingUtil.getBinding(currentFragment().getView())).actionButton.performClick();
        // 完成 on the result screen navigates straight back to the cart.
        waitOnClock(() -> navController.getCurrentDestination().getId() == R.id.shoppingCartFragment);
        // the paid check-out and payment screens are gone: the cart is all that is left
        assertNull(navController.getPreviousBackStackEntry());
    }

    /** Settles the goods' lines (3 each) alone with a new default address and submits; returns the first order number. */
    private long checkOut(String receiver, long... goodsIds) {
        // Each goods id gets count 3 on the server before the cart is opened, so the rows exist on
        // first load.
        for (long goodsId : goodsIds) await(carts.editCartItem(goodsId, 3));
        // The final argument 1 makes this the default address, which the settlement header is
        // expected to show.
        await(RxUtils.applySchedulers(RepositoryProvider.getAddressBookRepository().addressBookDataSource
                .createAddress(receiver, "浙江省", "杭州市", "西湖区", "文三路", "90号", "310012", "13800000001", 1)));
        // Marks the address book as dirty after the direct create, so the new address is read
        // again and not taken from what the repository already held.
        RepositoryProvider.getAddressBookRepository().dirty = true;
        openCart();
        // Waits for the row of the last id as the sign that the list has been bound.
        waitFor(() -> row(goodsIds[goodsIds.length - 1]) != null);
        // All lines are unchecked first, so only the goods passed in are settled, even if other
        // lines are in the cart.
        if (cart.allCheckBox.isChecked()) cart.allCheckBox.performClick();
        for (long goodsId : goodsIds) row(goodsId).selectCheckBox.performClick();
        // The settle button is disabled until a checked line is registered.
        waitFor(() -> cart.settleButton.isEnabled());
        cart.settleButton.performClick();
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.settlementFragment);

        SettlementFragment fragment = (SettlementFragment) currentFragment();
        SettlementFragmentBinding settlement = DataBindingUtil.getBinding(fragment.getView());
        // Position 0 of the HeaderViewListAdapter is the address header and position 1 the
        // distribution-mode header; getView builds each of them without a convertView.
        HeaderSettlementBinding address = DataBindingUtil.getBinding(
                ((HeaderViewListAdapter) settlement.goodsList.getAdapter()).getView(0, null, settlement.goodsList));
        waitFor(() -> receiver.equals(address.thirdText.getText().toString()));
        // Freight reads "-" until it has loaded; the price line is compared only after that.
        waitFor(() -> !"-".equals(fragment.getViewModel().freight.get()));
        assertEquals("运费:" + fragment.getViewModel().freight.get(), settlement.priceText.getText().toString());
        // Kept so the payment screen's amount can be checked against the total shown at check-out.
        String total = settlement.totalText.getText().toString();

        // the distribution-mode header lists the modes; back returns to the check-out
        HeaderSettlementFragmentBinding mode = DataBindingUtil.getBinding(
                ((HeaderViewListAdapter) settlement.goodsList.getAdapter()).getView(1, null, settlement.goodsList));
        mode.headerContainer.performClick();
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.choosingDistributionModeFragment);
        ListView modes = ((DistributionModeFragmentBinding) DataBindingUtil.getBinding(currentFragment().getView())).listView;
        waitFor(() -> modes.getAdapter().getCount() > 0);
        assertEquals("商家自选", ((DistributionMode) modes.getAdapter().getItem(0)).getName());
        // Popping returns to the same SettlementFragment instance, but its view is built again, so
        // the binding is fetched anew.
        navController.popBackStack();
        waitFor(() -> currentFragment() == fragment && fragment.getView() != null);
        settlement = DataBindingUtil.getBinding(fragment.getView());

        settlement.checkoutButton.performClick();
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.choosePaymentMethodFragment);
        // money_string applied to the amount argument must give exactly the text of the check-out
        // total.
        assertEquals(total, activity.getString(R.string.money_string,
                navController.getBackStackEntry(R.id.choosePaymentMethodFragment).getArguments().getString("amount")));
        // The orderNo argument is an array, and only its first element is returned.
        return navController.getBackStackEntry(R.id.choosePaymentMethodFragment).getArguments().getLongArray("orderNo")[0];
    }

    /**
     * Clicks the entry at position 1 through performItemClick, so the list must hold at least two
     * entries before the click.
     */
    private void payWithTheOnlyMethod() {
        ListView methods = ((ChoosePaymentMethodBinding) DataBindingUtil.getBinding(currentFragment().getView())).listView;
        waitFor(() -> methods.getAdapter().getCount() > 1);
        methods.performItemClick(methods.getAdapter().getView(1, null, methods), 1, methods.getAdapter().getItemId(1));
    }

    private void openCart() {
        // setup() takes a new activity to the resumed state; the earlier one is simply no longer
        // used.
        activity = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // The cart fragment's binding is found from its SwipeRefreshLayout root view.
        cart = DataBindingUtil.findBinding(activity.findViewById(R.id.swipeRefreshLayout));
    }

    private Fragment currentFragment() {
        // The NavHost's primary navigation fragment is the destination being shown.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private CartResult line(long goodsId) {
        // Setting needsRefresh makes getCartItems fetch again, so the result reflects the backend
        // after the UI's changes.
        carts.needsRefresh = true;
        for (CartResult item : await(carts.getCartItems())) {
            if (item.getGoods().getId() == goodsId) return item;
        }
        // Returns null when no line holds that goods id, which is how a deletion is shown.
        return null;
    }

    private static OrderList order(long orderNo) {
        // Unwraps the getOrder response with composeData and blocks until the order arrives.
        return await(RxUtils.composeData(RepositoryProvider.getOrderRepository().orderDataSource.getOrder(orderNo), "getOrder"));
    }

    private ShoppingCartItemBinding row(long goodsId) {
        RecyclerView list = cart.recyclerView;
        // Measuring and laying out at 1080×4000 makes the RecyclerView bind its children; rows
        // beyond that height are not found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            // Matches on the goods id nested in the bound cart line; group header rows have other
            // binding types and are skipped.
            if (binding instanceof ShoppingCartItemBinding && ((ShoppingCartItemBinding) binding).cart.getGoods().getGoods().getId() == goodsId) {
                return (ShoppingCartItemBinding) binding;
            }
        }
        return null;
    }

    private String shopAbove(long goodsId) {
        String shop = null;
        ShoppingCartItemBinding target = row(goodsId);
        for (int i = 0; i < cart.recyclerView.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(cart.recyclerView.getChildAt(i));
            // Remembers the latest shop group header, so the header returned is the closest one
            // above the target row.
            if (binding instanceof ItemSettlementGroupBinding) shop = ((ItemSettlementGroupBinding) binding).countText.getText().toString();
            if (binding == target) return shop;
        }
        return null;
    }

    /** Like TestBackend.waitFor, but lets the main looper's clock run (the payment outcome is posted with a delay). */
    private static void waitOnClock(BooleanSupplier condition) {
        // Gives up after 10 s of wall-clock time; each round moves the main looper's clock on by
        // 100 ms so that delayed posts can run.
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); ) {
            assertTrue("condition not met within 10 s", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
