/*
 * Logs the test user in, adds two of goods 101 and one of goods 102 to the cart, and loads the
 * cart view model. It then drives the model's check listener with bare views whose ids are the
 * checkbox ids. The formatted total is compared with sums worked out from the loaded entries; edit
 * mode is then switched on and every checked entry deleted, polling until the reload ends edit
 * mode.
 */
package app.payment;

import static app.data.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.base.ViewModelFactory;
import app.data.RepositoryProvider;
import app.data.TestBackend;
import app.user.repository.SaveUserConsumer;
import app.user.repository.UserRepository;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.ShoppingCart;
import com.valvivex.florist.data.model.ShoppingCartGroup;

import e.a.b.common.RxUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShoppingCartViewModelTest {

    /**
     * The total counts checked entries only; check-all checks every entry that can be bought;
     * settle needs a checked entry outside edit mode, delete one inside it, and deletes them all.
     */
    @Test
    public void totalFollowsTheCheckedEntries() throws InterruptedException {
        TestBackend.get();
        UserRepository users = RepositoryProvider.getUserRepository();
        await(RxUtils.applySchedulers(users.remoteDataSource.login("13800000000", "florist123")).doOnSuccess(new SaveUserConsumer<>(users)));
        await(RepositoryProvider.getShoppingCartRepository().fetchShoppingCount(101, 2));
        await(RepositoryProvider.getShoppingCartRepository().fetchShoppingCount(102, 1));
        ShoppingCartViewModel viewModel = new ViewModelFactory().create(ShoppingCartViewModel.class);
        viewModel.shoppingCartRepository.needsRefresh = true;
        await(viewModel.loadCarts());
        // The two views differ only in their ids, so any difference in how onClick handles them
        // comes from the id.
        View allCheckBox = new View(RuntimeEnvironment.getApplication());
        allCheckBox.setId(R.id.allCheckBox);
        View itemCheckBox = new View(RuntimeEnvironment.getApplication());
        itemCheckBox.setId(R.id.item_checkBox);

        // Unchecking all gives a zero total, formatted "¥0.00", and disables settle.
        viewModel.getAllChecked().set(false);
        viewModel.getCheckClickListener().onClick(allCheckBox);
        assertEquals("¥0.00", viewModel.getTotalAmount().get());
        assertFalse(viewModel.getSettleEnabled().get());

        ShoppingCart rose = null;
        double all = 0;
        // all adds price × count for enabled entries only, which is what check-all is expected to
        // total.
        for (ShoppingCartGroup group : viewModel.getSelectedGroups()) {
            for (ShoppingCart cart : group.getShoppingCarts()) {
                if (cart.getGoods().getGoods().getId() == 101) rose = cart;
                all += cart.getEnable() ? cart.getGoods().getGoods().getPrice() * cart.getGoods().getCount() : 0;
            }
        }
        // With only the rose checked, the total is 36.0 × its count; for example, a count of 2
        // gives "¥72.00". All-checked stays false because other entries are unchecked.
        rose.setChecked(true);
        viewModel.getCheckClickListener().onClick(itemCheckBox);
        assertEquals(String.format("¥%.2f", 36.0 * rose.getGoods().getCount()), viewModel.getTotalAmount().get());
        assertTrue(viewModel.getSettleEnabled().get());
        assertFalse(viewModel.getAllChecked().get());

        viewModel.getAllChecked().set(true);
        viewModel.getCheckClickListener().onClick(allCheckBox);
        assertEquals(String.format("¥%.2f", all), viewModel.getTotalAmount().get());

        // updateSummary is called by hand after editMode is switched on; the settle and delete
        // flags then swap.
        viewModel.editMode.set(true);
        viewModel.updateSummary();
        assertFalse(viewModel.getSettleEnabled().get());
        assertTrue(viewModel.getDeleteEnabled().get());

        // Everything is checked at this point, so the delete should empty the cart; the loop waits
        // until the reload clears editMode.
        viewModel.deleteChecked(allCheckBox);
        for (long end = System.currentTimeMillis() + 10_000; viewModel.editMode.get(); Thread.sleep(5)) {
            assertTrue("no reload after the delete within 10 s", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(viewModel.shoppingCartGroups.isEmpty());
    }
}
