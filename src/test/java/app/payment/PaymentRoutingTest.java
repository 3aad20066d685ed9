package app.payment;

import static app.data.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.data.RepositoryProvider;
import app.data.TestBackend;
import app.databinding2.ChoosePaymentMethodBinding;
import app.user.repository.SaveUserConsumer;
import app.user.repository.UserRepository;

import com.alipay.sdk.app.PayTask;
import com.valvivex.florist.R;
import com.valvivex.florist.data.model.Address;
import com.valvivex.florist.data.model.CartResult;
import com.valvivex.florist.data.model.OrderResult;
import com.valvivex.florist.ui.mine.ShoppingCartActivity;

import e.a.b.common.RxUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentRoutingTest {

    /**
     * Choosing the payment method pays the order through PayTask; status 9000 leads to the result
     * screen, any other status to the failure screen.
     */
    @Test
    public void paidLeadsToTheResultAndUnpaidToTheFailure() throws InterruptedException {
        TestBackend.get();
        UserRepository users = RepositoryProvider.getUserRepository();
        await(RxUtils.applySchedulers(users.remoteDataSource.login("13800000000", "florist123")).doOnSuccess(new SaveUserConsumer<>(users)));
        await(RepositoryProvider.getShoppingCartRepository().fetchShoppingCount(108, 1));
        CartResult line = null;
        for (CartResult item : await(RepositoryProvider.getShoppingCartRepository().getCartItems())) {
            if (item.getGoods().getId() == 108) line = item;
        }
        Address address = await(RxUtils.applySchedulers(RepositoryProvider.getAddressBookRepository().addressBookDataSource
                .createAddress("王小花", "浙江省", "杭州市", "西湖区", "文三路", "90号", "310012", "13800000000", 0)));
        OrderResult order = await(RxUtils.applySchedulers(RepositoryProvider.getOrderRepository().orderDataSource
                .createOrder(new CartResult[]{line}, address, "10")));

        assertEquals(R.id.orderResultFragment, pay(order, true));
        assertEquals(R.id.orderFailureFragment, pay(order, false));
    }

    private static int pay(OrderResult order, boolean paid) throws InterruptedException {
        ShoppingCartActivity activity = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        Bundle args = new Bundle();
        args.putLongArray("orderNo", new long[]{order.getOrderShopList().get(0).getOrderNo()});
        args.putString("amount", String.format("%.2f", order.getOrderAmountTotal()));
        navController.navigate(R.id.choosePaymentMethodFragment, args);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        ListView methods = ((ChoosePaymentMethodBinding) DataBindingUtil.getBinding(fragment.getView())).listView;

        if (paid) PayTask.answerNextCallPaid();
        methods.performItemClick(null, 1, 0);
        for (long end = System.currentTimeMillis() + 10_000; navController.getCurrentDestination().getId() == R.id.choosePaymentMethodFragment; Thread.sleep(5)) {
            assertTrue("no payment outcome within 10 s", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return navController.getCurrentDestination().getId();
    }
}
