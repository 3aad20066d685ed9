/*
 * Runs check-out end to end inside ShoppingCartActivity. It logs the test user in, deletes every
 * saved address, adds two of goods 101 to the cart, and navigates to the settlement screen with
 * that cart line. The checkout button is tapped twice, before and after an address is set. Each
 * wait polls for up to 10 s and idles the main looper on every pass so posted UI work runs between
 * checks; hitting the time limit fails with a message instead of hanging.
 */
package app.payment;

import static app.data.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.address.AddressRepository;
import app.data.RepositoryProvider;
import app.data.TestBackend;
import app.databinding2.SettlementFragmentBinding;
import app.user.repository.SaveUserConsumer;
import app.user.repository.UserRepository;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.Address;
import com.valvivex.florist.data.model.CartResult;
import com.valvivex.florist.data.model.CheckedCartGroup;
import com.valvivex.florist.ui.mine.SettlementFragment;
import com.valvivex.florist.ui.mine.ShoppingCartActivity;

import e.a.b.common.RxUtils;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettlementSubmitTest {

    /**
     * Check-out refuses to submit until there is an address and its freight is known; with one it
     * creates the order and goes on to the payment-method screen with the charged total.
     */
    @Test
    public void submitWaitsForAnAddressAndItsFreight() throws InterruptedException {
        TestBackend.get();
        UserRepository users = RepositoryProvider.getUserRepository();
        // SaveUserConsumer stores the logged-in user in the repository, the same way the app's own
        // login does.
        await(RxUtils.applySchedulers(users.remoteDataSource.login("13800000000", "florist123")).doOnSuccess(new SaveUserConsumer<>(users)));
        AddressRepository addresses = RepositoryProvider.getAddressBookRepository();
        addresses.dirty = true;
        // Emptying the address book ensures the first checkout tap meets no address.
        for (Address address : await(addresses.getAddresses())) {
            await(RxUtils.applySchedulers(addresses.addressBookDataSource.deleteAddress(address.getId())));
        }
        await(RepositoryProvider.getShoppingCartRepository().fetchShoppingCount(101, 2));
        CartResult rose = null;
        // If goods 101 is not among the cart items, rose stays null and building the arguments
        // below throws.
        for (CartResult item : await(RepositoryProvider.getShoppingCartRepository().getCartItems())) {
            if (item.getGoods().getId() == 101) rose = item;
        }
        ShoppingCartActivity activity = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        Bundle args = new Bundle();
        // The selected items hold one group: the rose's shop with only the rose line.
        args.putParcelableArray("selectedItems", new CheckedCartGroup[]{new CheckedCartGroup(rose.getShop(), Collections.singletonList(rose))});
        navController.navigate(R.id.settlementFragment, args);
        // Lets the navigation finish and the fragment get its view before the fragment is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        SettlementFragment fragment = (SettlementFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        SettlementFragmentBinding binding = DataBindingUtil.getBinding(fragment.getView());

        // With no address, the tap shows the address toast and the screen stays on settlement.
        binding.checkoutButton.performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.settlementFragment, navController.getCurrentDestination().getId());

        Address address = await(RxUtils.applySchedulers(addresses.addressBookDataSource.createAddress("王小花", "浙江省", "杭州市",
                "西湖区", "文三路", "90号", "310012", "13800000000", 1)));
        // The loop waits until deliveryTime no longer shows the "-" placeholder, which marks that
        // freight has arrived for the address.
        fragment.getViewModel().receiveAddress.set(address);
        for (long end = System.currentTimeMillis() + 10_000; "-".equals(fragment.getViewModel().deliveryTime.get()); Thread.sleep(5)) {
            assertTrue("no freight within 10 s", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Puts just over 600 ms between the freight update and the second checkout tap.
        Thread.sleep(601);
        binding.checkoutButton.performClick();
        // Waits until navigation leaves the settlement screen.
        for (long end = System.currentTimeMillis() + 10_000; navController.getCurrentDestination().getId() == R.id.settlementFragment; Thread.sleep(5)) {
            assertTrue("no order within 10 s", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(R.id.choosePaymentMethodFragment, navController.getCurrentDestination().getId());
        // The amount argument handed to the payment-method screen must equal the text of the view
        // model's paymentMethod field.
        assertEquals(fragment.getViewModel().paymentMethod.get(),
                navController.getBackStackEntry(R.id.choosePaymentMethodFragment).getArguments().getString("amount"));
    }
}
