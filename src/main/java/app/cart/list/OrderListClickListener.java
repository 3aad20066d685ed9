/*
 * Row click listener that forwards the clicked view and the order captured at bind time to the
 * holder's onItemClick callback.
 */
package app.cart.list;

import android.view.View;

import com.valvivex.florist.data.model.OrderList;

public final class OrderListClickListener implements View.OnClickListener {
    public final OrderList orderList;
    public final OrderListAdapter2.OrderListViewHolder holder;

    @Override
    public final void onClick(View it) {
        // The callback is read from the holder at click time, not at construction.
        kotlin.jvm.functions.Function2<View, OrderList, kotlin.Unit> onItemClick = this.holder.onItemClick;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(it, "it");
        onItemClick.invoke(it, orderList);
    }

    public OrderListClickListener(OrderListAdapter2.OrderListViewHolder holder,
                                  OrderList orderList) {
        this.holder = holder;
        this.orderList = orderList;
    }
}
