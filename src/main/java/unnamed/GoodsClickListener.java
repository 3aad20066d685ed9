package unnamed;

import android.view.View;

import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils;
import com.valvivex.florist.data.model.ShoppingCart;

import app.cart.list.ShoppingCartAdapter;
import e.a.b.common.ItemTouchCallback;

/**
 * Clicks on a cart row. Kind 0 (target: the cart adapter) hands the row's item view, which carries
 * its Coordinate tag, to the adapter's event listener; kind 1 (target: the cart line) opens the
 * line's goods.
 */
public final class GoodsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public GoodsClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            ItemTouchCallback eventListener = ((ShoppingCartAdapter) target).eventListener;
            if (eventListener != null) {
                eventListener.onItemCleared(RecyclerViewAdapterUtils.getParentViewHolderItemView(view));
            }
        } else {
            ((ShoppingCart) target).getGoods().getGoods().gotoDetail(view);
        }
    }
}
