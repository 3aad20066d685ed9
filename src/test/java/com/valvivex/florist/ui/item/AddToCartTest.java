/*
 * Logs in the shared test user before each test, then opens the goods detail for goods 105. It
 * picks a count of 3 in the add-to-cart dialog and follows the result into the view model, the
 * detail button's label, the backend cart and the toolbar badge. It then checks that the badge's
 * cart item starts ShoppingCartActivity. It ends by deleting the cart line it added.
 */
package com.valvivex.florist.ui.item;

import static app.data.TestBackend.await;
import static app.data.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.data.RepositoryProvider;
import app.data.TestBackend;
import app.databinding.GlobalDirections;
import app.databinding2.ChooseCountFragmentBinding;
import app.databinding2.ProductDetailBinding;
import app.ui.item.ChooseCountDialog;
import app.user.repository.SaveUserConsumer;
import app.user.repository.UserRepository;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.CartResult;
import com.valvivex.florist.ui.mine.ShoppingCartActivity;

import e.a.b.common.RxUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Goods detail, add to cart with a chosen count, cart badge (which opens the cart).
 */
@RunWith(RobolectricTestRunner.class)
public class AddToCartTest {

    @Before
    public void setUp() {
        TestBackend.get();
        UserRepository users = RepositoryProvider.getUserRepository();
        // Login goes straight to the remote data source, and SaveUserConsumer stores the returned
        // user in the repository on success, so the detail screen sees a logged-in user; await
        // blocks until that is done.
        await(RxUtils.applySchedulers(users.remoteDataSource.login("13800000000", "florist123")).doOnSuccess(new SaveUserConsumer<>(users)));
    }

    @Test
    public void chosenCountReachesTheCartAndTheBadge() {
        // The extras are the same arguments the app's global navigation action builds for goods
        // 105, with null as its first argument.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemActivity.class)
                .putExtras(new GlobalDirections.ItemActivityAction(null, 105).getArguments());
        ItemActivity activity = Robolectric.buildActivity(ItemActivity.class, intent).setup().get();
        // The binding found from the toolbar view is the whole detail layout's, which is how the
        // add-to-cart button is reached.
        Button button = ((ProductDetailBinding) DataBindingUtil.findBinding(activity.findViewById(R.id.toolbar))).button;
        // Goods and status message load asynchronously; the button is only clicked once both are
        // present.
        waitFor(() -> activity.getViewModel().goods.get() != null && activity.getViewModel().statusMessage.get() != null);
        assertEquals("黄百合 木门", activity.getViewModel().goods.get().getName());

        button.performClick();
        // The dialog is added to the fragment manager under the tag "addToCart" after the click,
        // not during it, so the test polls for it.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("addToCart") != null);
        ChooseCountDialog dialog = (ChooseCountDialog) activity.getSupportFragmentManager().findFragmentByTag("addToCart");
        ChooseCountFragmentBinding binding = DataBindingUtil.getBinding(dialog.getView());
        binding.countPicker.setValue(3);
        binding.confirmButton.performClick();

        // The view model's cart result is the first place the chosen count shows up; polling for
        // count 3 waits out the backend round trip.
        waitFor(() -> activity.getViewModel().cartResult.get() != null && activity.getViewModel().cartResult.get().getCount() == 3);
        assertEquals("修改购买数量", button.getText().toString());
        // The flag is raised just before the read, so the list returned below is checked for the
        // count just added.
        RepositoryProvider.getShoppingCartRepository().needsRefresh = true;
        List<CartResult> cart = await(RepositoryProvider.getShoppingCartRepository().getCartItems());
        CartResult line = null;
        for (CartResult item : cart) {
            // If goods 105 appears in more than one line, the last one wins; if it is missing,
            // line stays null and the assertion below fails on a NullPointerException.
            if (item.getGoods().getId() == 105) line = item;
        }
        assertEquals(3, line.getCount());
        TextView badge = activity.findViewById(R.id.tv_badge);
        // The badge counts cart lines, not pieces: one line of 3 pieces in an otherwise empty cart
        // reads "1".
        waitFor(() -> String.valueOf(cart.size()).equals(badge.getText().toString()));
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.shopping_cart).getActionView().performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity on the
        // next line still returns it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ShoppingCartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Deletes the line by its id, so the cart is left as it was before the test.
        await(RxUtils.unwrap(RepositoryProvider.getShoppingCartRepository().remoteDataSource.deleteCartItem(line.getId())));
    }
}
