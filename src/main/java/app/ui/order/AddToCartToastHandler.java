/*
 * Callback run with a ShoppingCount once an item is added to the cart; it ignores the count and
 * shows a short toast, using the context of the view captured at construction.
 */
package app.ui.order;

import android.view.View;
import android.widget.Toast;

import com.valvivex.florist.data.model.ShoppingCount;

public final class AddToCartToastHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<ShoppingCount, kotlin.Unit> {

    public final View view;

    @Override
    public kotlin.Unit invoke(ShoppingCount p1) {
        ShoppingCount count = (ShoppingCount) p1;
        Toast.makeText(view.getContext(), "添加购物车成功", Toast.LENGTH_SHORT).show();
        return kotlin.Unit.INSTANCE;
    }

    public AddToCartToastHandler(View view) {
        super(1);
        this.view = view;
    }
}
