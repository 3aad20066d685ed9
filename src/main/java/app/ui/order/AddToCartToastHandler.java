package app.ui.order;

import android.view.View;
import android.widget.Toast;

import com.valvivex.florist.data.model.ShoppingCount;

public final class AddToCartToastHandler extends o.p.c.i implements o.p.b.l_2<ShoppingCount, o.l_2> {

    public final View view;

    @Override
    public Object a(Object p1) {
        ShoppingCount count = (ShoppingCount) p1;
        // Duration 0 is Toast.LENGTH_SHORT. The count is not read.
        Toast.makeText(view.getContext(), "添加购物车成功", 0).show();
        return o.l_2.a;
    }

    public AddToCartToastHandler(View view) {
        super(1);
        this.view = view;
    }
}
