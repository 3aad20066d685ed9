package app.order;

import static app.data.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.paging.PagedList;

import app.address.AddressRepository;
import app.data.Listing;
import app.data.RepositoryProvider;
import app.data.TestBackend;

import com.valvivex.florist.data.model.Address;
import com.valvivex.florist.data.model.CartResult;
import com.valvivex.florist.data.model.OrderList;
import com.valvivex.florist.data.model.OrderQuery;
import com.valvivex.florist.data.model.OrderResult;

import e.a.b.common.RxUtils;

import florist.cart.ShoppingCartRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An order made from cart lines (the check-out step) takes them out of the cart and is listed
 * under the unpaid tab of the orders page.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderImageUploaderTest {

    @Before
    public void logIn() {
        TestBackend.get();
        await(RxUtils.applySchedulers(RepositoryProvider.getUserRepository().remoteDataSource
                .login("13800000000", "florist123")));
    }

    @Test
    public void anOrderFromCartLinesLeavesTheCartAndIsListedAsUnpaid() throws InterruptedException {
        ShoppingCartRepository cart = RepositoryProvider.getShoppingCartRepository();
        await(cart.fetchShoppingCount(101, 2));
        await(cart.fetchShoppingCount(102, 1));
        List<CartResult> lines = await(cart.getCartItems()).stream()
                .filter(line -> line.getGoods().getId() == 101 || line.getGoods().getId() == 102)
                .collect(Collectors.toList());
        assertEquals(2, lines.size());

        AddressRepository addresses = RepositoryProvider.getAddressBookRepository();
        Address address = await(RxUtils.unwrap(addresses.addressBookDataSource.createAddress("王小花", "云南省",
                "昆明市", "呈贡区", "斗南街道", "花卉市场1号", "650500", "13800000000", 1)));

        OrderImageUploader orders = RepositoryProvider.getOrderRepository();
        OrderResult result = await(RxUtils.unwrap(orders.orderDataSource.createOrder(
                lines.toArray(new CartResult[0]), address, "10")));
        long orderNo = result.getOrderShopList().get(0).getOrderNo();

        List<Long> left = await(RxUtils.unwrap(cart.remoteDataSource.getCartList())).stream()
                .map(CartResult::getId).collect(Collectors.toList());
        for (CartResult line : lines) {
            assertFalse(left.contains(line.getId()));
        }

        Listing<OrderList> unpaid = orders.getOrders(new OrderQuery(3, null, null, 27), 10);
        List<PagedList<OrderList>> lists = new ArrayList<>();
        unpaid.pagedList.observeForever(lists::add);
        for (long deadline = System.currentTimeMillis() + 10_000;
                (lists.isEmpty() || lists.get(lists.size() - 1).isEmpty()) && System.currentTimeMillis() < deadline; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        List<Long> listed = lists.get(lists.size() - 1).stream().map(OrderList::getOrderNo).collect(Collectors.toList());
        assertTrue(listed + " holds " + orderNo, listed.contains(orderNo));
    }
}
