/*
 * On each tick it receives, ignoring the tick value, this asks for a partial rebind of every order
 * row that has a target time.
 */
package app.cart.list;

import com.valvivex.florist.data.model.OrderList;

public final class CountDownConsumer<T> implements io.reactivex.functions.Consumer {
    public final OrderListAdapter2 orderListAdapter;

    @Override
    public void accept(Object tick) {
        OrderListAdapter2 adapter = this.orderListAdapter;
        int itemCount = adapter.getItemCount();

        for (int index = 0; index < itemCount; ++index) {
            OrderList item = adapter.getItem(index);
            if (item != null && item.getHasTargetTime()) {
                // The "updateTime" payload asks for a partial rebind instead of a full one; null
                // items are skipped.
                adapter.notifyItemChanged(index, "updateTime");
            }
        }
    }

    public CountDownConsumer(OrderListAdapter2 adapter) {
        this.orderListAdapter = adapter;
    }
}
