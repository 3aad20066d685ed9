/*
 * Opens the choose-count bottom sheet for adding the shown goods to the cart. When run, it finds
 * the hosting ItemActivity, starts from the current cart count or 1, and passes the view model's
 * shopId and goods to the dialog. The chosen count goes back into ItemViewModel.addGoodsToCart.
 */
package app.ui.item;

import android.content.Context;
import android.view.View;

import com.valvivex.florist.data.model.CartResult;
import com.valvivex.florist.data.model.Goods;
import com.valvivex.florist.ui.item.ItemActivity;

public final class AddToCartRunnable implements io.reactivex.functions.Action {
    public final ItemViewModel presenter;
    public final CartResult result;
    public final View view;

    public AddToCartRunnable(ItemViewModel itemViewModel, View view, CartResult cartResult) {
        this.presenter = itemViewModel;
        this.view = view;
        this.result = cartResult;
    }

    @Override
    public final void run() {
        Context context = this.view.getContext();
        // If the view is not hosted in ItemActivity, activity is null and the run does nothing.
        androidx.fragment.app.FragmentActivity activity = (ItemActivity) (!(context instanceof ItemActivity) ? null : context);
        if (activity != null) {
            CartResult cartResult = this.result;
            // With no existing cart entry the dialog starts at 1; otherwise it starts at the count
            // already in the cart.
            int count = cartResult != null ? cartResult.getCount() : 1;
            Long shopId = this.presenter.shopId;
            // shopId must be set before this action runs, or it throws.
            if (shopId == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            long goodsId = shopId;
            Goods goods = this.presenter.goods.get();
            final ItemViewModel itemViewModel = this.presenter;
            // Called by the dialog with the picked number, which is forwarded to the view model as
            // the quantity to add.
            kotlin.jvm.functions.Function1<Integer, kotlin.Unit> countListener = new kotlin.jvm.functions.Function1<Integer, kotlin.Unit>() {
                @Override
                public kotlin.Unit invoke(Integer obj) {
                    ItemViewModel.addGoodsToCart(itemViewModel, ((Number) obj).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            };
            final ChooseCountDialog newInstance = ChooseCountDialog.newInstance(count, goodsId, goods);
            newInstance.onCountSelected = countListener;
            // The listener is assigned before show, so it is in place before the user can confirm.
            newInstance.show(activity.getSupportFragmentManager(), "addToCart");
        }
    }
}
