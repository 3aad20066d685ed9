package com.valvivex.florist.ui.mine;

import static app.data.TestBackend.await;
import static app.data.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.RepositoryProvider;
import app.data.TestBackend;
import app.databinding2.CartItemBinding;
import app.databinding2.ChooseCountFragmentBinding;
import app.databinding2.ItemSettlementGroupBinding;
import app.databinding2.ShoppingCartFragmentBinding;
import app.databinding2.ShoppingCartItemBinding;
import app.ui.item.ChooseCountDialog;
import app.user.repository.SaveUserConsumer;
import app.user.repository.UserRepository;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.CartResult;

import e.a.b.common.RxUtils;

import florist.cart.ShoppingCartRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 6: the cart screen groups the lines by shop, the total follows the checked lines, a new
 * count and a deleted line reach the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartScreenTest {

    private ShoppingCartRepository carts;

    @Before
    public void setUp() {
        TestBackend.get();
        UserRepository users = RepositoryProvider.getUserRepository();
        await(RxUtils.applySchedulers(users.remoteDataSource.login("13800000000", "florist123")).doOnSuccess(new SaveUserConsumer<>(users)));
        carts = RepositoryProvider.getShoppingCartRepository();
        await(carts.editCartItem(101, 2));
        await(carts.editCartItem(106, 1));
    }

    @Test
    public void selectChangeCountAndDeleteThroughTheScreen() {
        ShoppingCartActivity activity = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        ShoppingCartFragmentBinding screen = DataBindingUtil.findBinding(activity.findViewById(R.id.swipeRefreshLayout));
        waitFor(() -> row(screen.recyclerView, 101) != null && row(screen.recyclerView, 106) != null);
        assertEquals(activity.getString(R.string.producer, "斗南鲜花直供", "昆明市"), shopAbove(screen.recyclerView, 101));
        assertEquals(activity.getString(R.string.producer, "西湖花语", "杭州市"), shopAbove(screen.recyclerView, 106));

        if (screen.allCheckBox.isChecked()) screen.allCheckBox.performClick();
        row(screen.recyclerView, 101).selectCheckBox.performClick();
        waitFor(() -> "¥72.00".equals(screen.totalAmountText.getText().toString()));
        row(screen.recyclerView, 106).selectCheckBox.performClick();
        waitFor(() -> "¥97.00".equals(screen.totalAmountText.getText().toString()));

        row(screen.recyclerView, 101).actionLayout.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("addToCart") != null);
        ChooseCountDialog dialog = (ChooseCountDialog) activity.getSupportFragmentManager().findFragmentByTag("addToCart");
        ChooseCountFragmentBinding picker = DataBindingUtil.getBinding(dialog.getView());
        picker.countPicker.setValue(4);
        picker.confirmButton.performClick();
        waitFor(() -> "4".equals(((CartItemBinding) row(screen.recyclerView, 101)).countText.getText().toString()));
        assertEquals(4, line(101).getCount());

        row(screen.recyclerView, 106).discountText.performClick();
        waitFor(() -> row(screen.recyclerView, 106) == null);
        assertNull(line(106));
    }

    private CartResult line(long goodsId) {
        carts.needsRefresh = true;
        for (CartResult item : await(carts.getCartItems())) {
            if (item.getGoods().getId() == goodsId) return item;
        }
        return null;
    }

    private static ShoppingCartItemBinding row(RecyclerView list, long goodsId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding instanceof ShoppingCartItemBinding && ((ShoppingCartItemBinding) binding).cart.getGoods().getGoods().getId() == goodsId) {
                return (ShoppingCartItemBinding) binding;
            }
        }
        return null;
    }

    private static String shopAbove(RecyclerView list, long goodsId) {
        String shop = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding instanceof ItemSettlementGroupBinding) shop = ((ItemSettlementGroupBinding) binding).countText.getText().toString();
            if (binding == row(list, goodsId)) return shop;
        }
        return null;
    }
}
