package app.cart.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.OrderList;

import app.databinding2.OrderListItemBinding2;
import app.ui.order.OrderDetailAction;
import app.ui.order.OrderDetailActionWrapper;
import app.ui.order.OrdersViewModel;
import app.home.ClickGuard;

import java.util.List;

/**
 * Paged order list. Taps open the order detail, and payload binds refresh only the countdown text.
 */
public final class OrderListAdapter2 extends CartListBase<OrderList> {
    /**
     * Callback a compares whole orders. Callback b compares order numbers.
     */
    public static final l.y.d.l_2.d diffCallback = new l.y.d.l_2.d() {
        @Override
        public boolean a(Object first, Object second) {
            OrderList oldItem = (OrderList) first;
            OrderList newItem = (OrderList) second;
            if (oldItem == null) {
                o.p.c.h.a("oldItem");
                throw null;
            }
            if (newItem == null) {
                o.p.c.h.a("newItem");
                throw null;
            }
            return (o.p.c.h.a(oldItem, newItem));
        }

        @Override
        public boolean b(Object first, Object second) {
            OrderList oldItem = (OrderList) first;
            OrderList newItem = (OrderList) second;
            if (oldItem == null) {
                o.p.c.h.a("oldItem");
                throw null;
            }
            if (newItem == null) {
                o.p.c.h.a("newItem");
                throw null;
            }
            return oldItem.getOrderNo() == newItem.getOrderNo();
        }
    };

    public final OrdersViewModel viewModel;
    public final m.a.t.a disposables;

    /**
     * Any payload, such as the "updateTime" sent by CountDownConsumer, rewrites only the countdown
     * text. The rest of the row keeps its earlier bind, and the payload contents are not checked.
     */
    @Override
    public void bindItemPayloads(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (holder == null) {
            o.p.c.h.a("holder");
            throw null;
        }
        if (payloads == null) {
            o.p.c.h.a("payloads");
            throw null;
        }
        OrderList it = this.getItem(position);
        if (it != null) {
            OrderListViewHolder viewHolder = (OrderListViewHolder) holder;
            o.p.c.h.a(it, "it");
            TextView countDownView = viewHolder.binding.countDownView;
            o.p.c.h.a(countDownView, "dataBinding.countDownView");
            countDownView.setText(it.getPrefixString());
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            o.p.c.h.a("parent");
            throw null;
        }
        // viewModel comes from a non-null constructor argument, so this check never fails.
        OrdersViewModel it = this.viewModel;
        ItemClickHandler clickHandler = new ItemClickHandler();
        if (it == null) {
            o.p.c.h.a("viewModel");
            throw null;
        }
        OrderListItemBinding2 dataBinding = OrderListItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        o.p.c.h.a(dataBinding, "ItemOrderListBinding.inf\u2026.context), parent, false)");
        // Each holder gets its own click handler, bound to this adapter's view model.
        return new OrderListViewHolder(dataBinding, it, clickHandler);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            o.p.c.h.a("holder");
            throw null;
        }
        OrderList it = this.getItem(position);
        if (it != null) {
            OrderListViewHolder viewHolder = (OrderListViewHolder) holder;
            o.p.c.h.a(it, "it");
            viewHolder.binding.setOrderList(it);
            View root = viewHolder.binding.i_2;
            // The listener is rebuilt on every bind, so a recycled row reports the order it
            // currently shows.
            root.setOnClickListener(new OrderListClickListener(viewHolder, it));

            viewHolder.binding.setViewModel(viewHolder.viewModel);
            viewHolder.binding.c();
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_order_list;
    }

    public OrderListAdapter2(OrdersViewModel viewModel) {
        if (viewModel == null) {
            o.p.c.h.a("viewModel");
            throw null;
        }
        OrdersViewModel viewModel2 = viewModel;
        // Retry and refresh both go through the same view model.
        o.p.b.a<o.l_2> retry = new OrderListRetryAction(viewModel2);
        o.p.b.a<o.l_2> refresh = new OrderListRefreshAction(viewModel2);

        super(diffCallback, retry, refresh);
        this.viewModel = viewModel;
        this.disposables = new m.a.t.a();
    }

    /**
     * Holds the row binding, the view model and the tap callback that OrderListClickListener
     * invokes.
     */
    public static final class OrderListViewHolder extends RecyclerView.ViewHolder {
        public final OrderListItemBinding2 binding;
        public final OrdersViewModel viewModel;
        public final o.p.b.p_2<View, OrderList, o.l_2> onItemClick;

        public OrderListViewHolder(OrderListItemBinding2 dataBinding, OrdersViewModel viewModel, o.p.b.p_2<? super View, ? super OrderList, o.l_2> onItemClick) {
            if (dataBinding == null) {
                o.p.c.h.a("dataBinding");
                throw null;
            }
            if (viewModel == null) {
                o.p.c.h.a("viewModel");
                throw null;
            }
            if (onItemClick == null) {
                o.p.c.h.a("onItemClick");
                throw null;
            }
            super(dataBinding.i_2);
            this.binding = dataBinding;
            this.viewModel = viewModel;
            this.onItemClick = (o.p.b.p_2<View, OrderList, o.l_2>) onItemClick;
        }
    }

    /**
     * Tap handler that debounces per view and then navigates to the order detail.
     */
    public final class ItemClickHandler extends o.p.c.i implements o.p.b.p_2<View, OrderList, o.l_2> {
        @Override
        public Object a(Object first, Object second) {
            View view = (View) first;
            OrderList orderList = (OrderList) second;
            OrdersViewModel viewModel;
            if (view == null) {
                o.p.c.h.a("view");
                throw null;
            }
            if (orderList == null) {
                o.p.c.h.a("orderList");
                throw null;
            }
            viewModel = OrderListAdapter2.this.viewModel;
            if (viewModel == null) {
                throw null;
            }
            s.a.a.a joinPoint = s.a.b.a.b.a(OrdersViewModel.onItemClickJoinPoint, viewModel, viewModel, view, orderList);
            ClickGuard.aspectOf();
            Object[] args = ((s.a.a.c) joinPoint).a();

            View clickedView = null;

            // If several arguments are views, the last one is the one debounced.
            for (Object arg : args) {
                if (arg instanceof View) {
                    clickedView = (View) arg;
                }
            }

            if (clickedView != null) {
                Object tag = clickedView.getTag(R.id.click_time);
                Long lastClick = (Long) (tag instanceof Long ? tag : null);
                // With no stored time the value is 0, so the first tap on a view always passes.
                long lastClickTime = lastClick != null ? lastClick.longValue() : 0;
                long now = System.currentTimeMillis();

                // Ignores repeated clicks within 600 ms
                if (now - lastClickTime > 600) {
                    // Only accepted taps update the time. Taps at 1000, 1500 and 1700 ms let
                    // through the first and the third, because 1700 - 1000 = 700 > 600.
                    clickedView.setTag(R.id.click_time, Long.valueOf(now));

                    // useNewDealFlow chooses which detail action is used.
                    l.w.n_2 action = viewModel.useNewDealFlow ? new OrderDetailActionWrapper(orderList) : new OrderDetailAction(orderList);
                    k.a.a.a.a.b(view).a(action);
                }
            }

            return o.l_2.a;
        }

        public ItemClickHandler() {
            super(2);
        }
    }
}
