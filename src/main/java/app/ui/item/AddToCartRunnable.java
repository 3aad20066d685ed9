package app.ui.item;

import android.content.Context;
import android.view.View;

import com.valvivex.florist.data.model.CartResult;
import com.valvivex.florist.data.model.Goods;
import com.valvivex.florist.ui.item.ItemActivity;

/**
 * Opens the count dialog for adding the current goods to the cart. It does so only when the view's
 * context is an ItemActivity; otherwise nothing happens.
 */
public final class AddToCartRunnable implements m.a.v.a {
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
        l.p.d.d activity = (ItemActivity) (!(context instanceof ItemActivity) ? null : context);
        if (activity != null) {
            CartResult cartResult = this.result;
            // Starts from the count already in the cart, or 1 when the goods is not in the cart.
            int count = cartResult != null ? cartResult.getCount() : 1;
            Long shopId = this.presenter.shopId;
            // shopId must be set by now; it is passed on as the goods id.
            if (shopId == null) {
                o.p.c.h.a();
                throw null;
            }
            long goodsId = shopId;
            Goods goods = this.presenter.goods.mValue;
            final ItemViewModel itemViewModel = this.presenter;
            o.p.b.l_2<Integer, o.l_2> countListener = new o.p.b.l_2<Integer, o.l_2>() {
                @Override
                public Object a(Object obj) {
                    // The chosen count is forwarded to addGoodsToCart on the same view model.
                    ItemViewModel.addGoodsToCart(itemViewModel, ((Number) obj).intValue());
                    return o.l_2.a;
                }
            };
            final ChooseCountDialog newInstance = ChooseCountDialog.newInstance(count, goodsId, goods);
            newInstance.onCountSelected = countListener;
            newInstance.show(activity.getSupportFragmentManager(), "addToCart");
        }
    }
}
