package app.ui.order;

import static app.data.TestBackend.await;

import app.data.RepositoryProvider;
import app.data.TestBackend;
import app.user.repository.SaveUserConsumer;

import com.valvivex.florist.data.model.Address;
import com.valvivex.florist.data.model.CartResult;

import e.a.b.common.RxUtils;

import florist.cart.ShoppingCartRepository;

/**
 * Test helper: the test user, logged in (and remembered as the app's login does), checks out one goods from the cart and gets an unpaid
 * order of it, through the app's repositories.
 */
public final class TestOrders {

    private TestOrders() {
    }

    public static long unpaidOrder(long goodsId) {
        TestBackend.get();
        await(RxUtils.applySchedulers(RepositoryProvider.getUserRepository().remoteDataSource.login("13800000000", "florist123"))
                .doAfterSuccess(new SaveUserConsumer(RepositoryProvider.getUserRepository())));
        ShoppingCartRepository cart = RepositoryProvider.getShoppingCartRepository();
        await(cart.fetchShoppingCount(goodsId, 1));
        CartResult line = await(cart.getCartItems()).stream().filter(item -> item.getGoods().getId() == goodsId).findFirst().get();
        Address address = await(RxUtils.unwrap(RepositoryProvider.getAddressBookRepository().addressBookDataSource.createAddress(
                "王小花", "云南省", "昆明市", "呈贡区", "斗南街道", "花卉市场1号", "650500", "13800000000", 1)));
        return await(RxUtils.unwrap(RepositoryProvider.getOrderRepository().orderDataSource.createOrder(
                new CartResult[]{line}, address, "10"))).getOrderShopList().get(0).getOrderNo();
    }
}
