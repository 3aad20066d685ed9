package app.cart.list;

import android.view.View;

import com.valvivex.florist.data.model.OrderList;

/**
 * Passes the tap, together with the order captured when the row was bound, to the holder's
 * handler.
 */
public final class OrderListClickListener implements View.OnClickListener {
    public final OrderList orderList;
    public final OrderListAdapter2.OrderListViewHolder holder;

    @Override
    public final void onClick(View it) {
        o.p.b.p_2<View, OrderList, o.l_2> onItemClick = this.holder.onItemClick;
        // The click view is required to be non-null before it is handed on.
        o.p.c.h.a(it, "it");
        onItemClick.a(it, orderList);
    }

    public OrderListClickListener(OrderListAdapter2.OrderListViewHolder holder,
                                  OrderList orderList) {
        this.holder = holder;
        this.orderList = orderList;
    }
}
