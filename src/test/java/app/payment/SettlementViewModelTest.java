package app.payment;

import static app.data.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.address.AddressRepository;
import app.base.ViewModelFactory;
import app.data.RepositoryProvider;
import app.data.TestBackend;
import app.user.repository.SaveUserConsumer;
import app.user.repository.UserRepository;

import com.valvivex.florist.data.model.CartResult;
import com.valvivex.florist.data.model.CheckedCartGroup;
import com.valvivex.florist.data.model.OrderResult;

import e.a.b.common.RxUtils;

import florist.cart.ShoppingCartRepository;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettlementViewModelTest {

    /**
     * Check-out submits only with an address and its freight (shown as "-" until then); with the
     * default address the shown total is what the order is charged.
     */
    @Test
    public void freightAndTotalWaitForTheAddressAndMatchTheOrder() throws InterruptedException {
        TestBackend.get();
        UserRepository users = RepositoryProvider.getUserRepository();
        await(RxUtils.applySchedulers(users.remoteDataSource.login("13800000000", "florist123")).doOnSuccess(new SaveUserConsumer<>(users)));
        ShoppingCartRepository carts = RepositoryProvider.getShoppingCartRepository();
        await(carts.fetchShoppingCount(101, 2));
        CartResult rose = null;
        for (CartResult item : await(carts.getCartItems())) {
            if (item.getGoods().getId() == 101) rose = item;
        }
        SettlementViewModel viewModel = new ViewModelFactory().create(SettlementViewModel.class);
        viewModel.selectedItems = new CheckedCartGroup[]{new CheckedCartGroup(rose.getShop(), Collections.singletonList(rose))};
        viewModel.receiveAddress.addOnPropertyChangedCallback(new ShoppingCountCallback(viewModel));
        assertEquals("-", viewModel.deliveryTime.get());

        AddressRepository addresses = RepositoryProvider.getAddressBookRepository();
        await(RxUtils.applySchedulers(addresses.addressBookDataSource.createAddress("王小花", "浙江省", "杭州市", "西湖区",
                "文三路", "90号", "310012", "13800000000", 1)));
        addresses.dirty = true;
        addresses.getAddresses().subscribe(viewModel.new ResultObserver<>(new SettlementDefaultAddressObserver(viewModel)));
        for (long end = System.currentTimeMillis() + 10_000; "-".equals(viewModel.deliveryTime.get()); Thread.sleep(5)) {
            assertTrue("no freight within 10 s", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }

        OrderResult order = await(RxUtils.applySchedulers(viewModel.orderRepository.orderDataSource.createOrder(
                new CartResult[]{rose}, viewModel.receiveAddress.get(), "10")));
        assertEquals(String.format("%.2f", order.getLogisticsFee()), viewModel.deliveryTime.get());
        assertEquals(String.format("%.2f", order.getOrderAmountTotal()), viewModel.paymentMethod.get());
        assertEquals(rose.getCount() * 36.0, order.getGoodsAmountTotal(), 0.001);
    }
}
