/*
 * Exercises the shopping cart repository against the test backend after logging in as the shared
 * test account. One test adds, edits and deletes lines, reading the whole cart after each change
 * into a goods-id-to-count map. The other checks that an unknown goods id reaches the caller as
 * the server's message.
 */
package florist.cart;

import static app.data.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.data.RepositoryProvider;
import app.data.TestBackend;

import com.valvivex.florist.data.model.CartResult;
import com.valvivex.library.data.model.BusinessException;

import e.a.b.common.RxUtils;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The cart as its repository keeps it: adding adds to a line's count, editing sets it, deleting
 * removes the line, and each change makes the next read go back to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartRepositoryTest {

    private ShoppingCartRepository cart;

    @Before
    public void logIn() {
        TestBackend.get();
        // Logs in before the cart repository is fetched, so every cart call in the tests runs as
        // this account.
        await(RxUtils.applySchedulers(RepositoryProvider.getUserRepository().remoteDataSource
                .login("13800000000", "florist123")));
        cart = RepositoryProvider.getShoppingCartRepository();
    }

    @Test
    public void addEditAndDeleteLeaveTheRightLines() {
        // fetchShoppingCount adds to the line: 2, then 1 more on goods 104 gives 3, while
        // editCartItem sets a count outright (106 to 1, later 104 from 3 to 5).
        assertEquals(2, await(cart.fetchShoppingCount(104, 2)).getCount());
        assertEquals(3, await(cart.fetchShoppingCount(104, 1)).getCount());
        CartResult carnations = await(cart.editCartItem(106, 1));
        assertEquals(Map.of(104L, 3, 106L, 1), counts());

        await(cart.editCartItem(104, 5));
        assertEquals(Map.of(104L, 5, 106L, 1), counts());

        await(RxUtils.unwrap(cart.remoteDataSource.deleteCartItem(carnations.getId()))
                .doOnSuccess(new CartDirtyOnDeleteConsumer<>(cart)));
        assertEquals(Map.of(104L, 5), counts());

        // Only goods 104 is left, so the first line is it; deleting it removes what the test
        // added.
        CartResult lilies = await(cart.getCartItems()).get(0);
        await(RxUtils.unwrap(cart.remoteDataSource.deleteCartItem(lilies.getId())));
    }

    @Test
    public void anUnknownGoodsReachesTheCallerAsTheServerMessage() {
        try {
            await(cart.editCartItem(999_999, 1));
            fail("no error");
        } catch (BusinessException e) {
            assertEquals("商品不存在", e.getErrorMessage().getMsg());
        }
    }

    /**
     * Map equality ignores order, so the TreeMap compares equal to Map.of; two lines with the same
     * goods id would keep only the last count.
     */
    private Map<Long, Integer> counts() {
        Map<Long, Integer> counts = new TreeMap<>();
        for (CartResult line : await(cart.getCartItems())) {
            counts.put(line.getGoods().getId(), line.getCount());
        }
        return counts;
    }
}
