/*
 * Paged adapter for order rows. onCreateItemViewHolder inflates a binding and gives each
 * OrderListViewHolder the view model and a fresh ItemClickHandler. onBindItemViewHolder binds the
 * order and view model and hooks the row root to an OrderListClickListener, which calls that
 * handler. bindItemWithPayloads ignores the payload contents and only rewrites the status text
 * from the order's prefix string. The constructor wraps the view model's refresh and retry as
 * callbacks for NetworkStatePagedAdapter.
 */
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
import app.ui.order.ActionOrdersToOrderDetail;
import app.ui.order.OrdersViewModel;
import app.home.ClickGuard;

import java.util.List;

public final class OrderListAdapter2 extends NetworkStatePagedAdapter<OrderList> {
    /**
     * areContentsTheSame compares whole orders. areItemsTheSame compares order numbers.
     */
    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback diffCallback = new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object first, Object second) {
            OrderList oldItem = (OrderList) first;
            OrderList newItem = (OrderList) second;
            if (oldItem == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe("oldItem");
                throw null;
            }
            if (newItem == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe("newItem");
                throw null;
            }
            return (kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem));
        }

        @Override
        public boolean areItemsTheSame(Object first, Object second) {
            OrderList oldItem = (OrderList) first;
            OrderList newItem = (OrderList) second;
            if (oldItem == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe("oldItem");
                throw null;
            }
            if (newItem == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe("newItem");
                throw null;
            }
            // Row identity is the order number, so an order whose fields change is updated in
            // place rather than removed and re-inserted.
            return oldItem.getOrderNo() == newItem.getOrderNo();
        }
    };

    /**
     * Required non-null by the constructor; handed to every holder and read by ItemClickHandler at
     * click time.
     */
    public final OrdersViewModel viewModel;
    public final io.reactivex.disposables.CompositeDisposable disposables;

    @Override
    public void bindItemWithPayloads(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (holder == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("holder");
            throw null;
        }
        if (payloads == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("payloads");
            throw null;
        }
        // The payloads list is only null-checked; any payload leads to the same status text
        // update.
        OrderList it = this.getItem(position);
        if (it != null) {
            OrderListViewHolder viewHolder = (OrderListViewHolder) holder;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(it, "it");
            TextView countDownView = viewHolder.binding.statusText;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(countDownView, "dataBinding.countDownView");
            // Only this one view changes; the rest of the row keeps its last full bind.
            countDownView.setText(it.getPrefixString());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("parent");
            throw null;
        }
        OrdersViewModel it = this.viewModel;
        // A new handler per holder; each one reads viewModel from the adapter when clicked.
        ItemClickHandler clickHandler = new ItemClickHandler();
        if (it == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("viewModel");
            throw null;
        }
        OrderListItemBinding2 dataBinding = OrderListItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(dataBinding, "ItemOrderListBinding.inf\u2026.context), parent, false)");
        // The binding root becomes the holder's item view.
        return new OrderListViewHolder(dataBinding, it, clickHandler);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("holder");
            throw null;
        }
        OrderList it = this.getItem(position);
        // Null items, e.g. unloaded placeholders, leave the holder unbound and with its old click
        // listener.
        if (it != null) {
            OrderListViewHolder viewHolder = (OrderListViewHolder) holder;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(it, "it");
            viewHolder.binding.setOrderList(it);
            View root = viewHolder.binding.getRoot();
            // A new listener per bind captures this position's order, so a recycled holder does
            // not open the previous order.
            root.setOnClickListener(new OrderListClickListener(viewHolder, it));

            viewHolder.binding.setOrderItem(viewHolder.viewModel);
            // Applies the bindings now rather than on the next frame, so the row is up to date
            // before it is measured.
            viewHolder.binding.executePendingBindings();
        }
    }

    // CountDownConsumer reads the rows from outside the adapter.
    @Override
    public OrderList getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getItemType(int viewType) {
        return R.layout.item_order_list;
    }

    public OrderListAdapter2(OrdersViewModel viewModel) {
        super(diffCallback, new OrderListRetryAction(viewModel), new OrderListRefreshAction(viewModel));
        if (viewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("viewModel");
            throw null;
        }
        this.viewModel = viewModel;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    /**
     * Holds the row's binding, the view model used as the binding's orderItem, and the click
     * callback that OrderListClickListener invokes.
     */
    public static final class OrderListViewHolder extends RecyclerView.ViewHolder {
        public final OrderListItemBinding2 binding;
        public final OrdersViewModel viewModel;
        public final kotlin.jvm.functions.Function2<View, OrderList, kotlin.Unit> onItemClick;

        public OrderListViewHolder(OrderListItemBinding2 dataBinding, OrdersViewModel viewModel, kotlin.jvm.functions.Function2<? super View, ? super OrderList, kotlin.Unit> onItemClick) {
            // super runs before the null checks, so a null binding fails on getRoot first.
            super(dataBinding.getRoot());
            if (dataBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe("dataBinding");
                throw null;
            }
            if (viewModel == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe("viewModel");
                throw null;
            }
            if (onItemClick == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe("onItemClick");
                throw null;
            }
            this.binding = dataBinding;
            this.viewModel = viewModel;
            this.onItemClick = (kotlin.jvm.functions.Function2<View, OrderList, kotlin.Unit>) onItemClick;
        }
    }

    /**
     * Opens order details for a clicked row and applies a 600 ms repeat-click guard inline. It
     * takes the view from the join point arguments and compares the time stored in that view's
     * click_time tag with the current time. Only when enough time has passed does it store the new
     * time and navigate.
     */
    public final class ItemClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        @Override
        public Object invoke(Object first, Object second) {
            View view = (View) first;
            OrderList orderList = (OrderList) second;
            OrdersViewModel viewModel;
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe("view");
                throw null;
            }
            if (orderList == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe("orderList");
                throw null;
            }
            viewModel = OrderListAdapter2.this.viewModel;
            if (viewModel == null) {
                throw null;
            }
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(OrdersViewModel.onItemClickJoinPoint, viewModel, viewModel, view, orderList);
            ClickGuard.aspectOf();
            Object[] args = ((org.aspectj.lang.ProceedingJoinPoint) joinPoint).getArgs();

            View clickedView = null;

            for (Object arg : args) {
                if (arg instanceof View) {
                    clickedView = (View) arg;
                }
            }

            if (clickedView != null) {
                // With no stored tag the last time is 0, so the first click passes.
                Object tag = clickedView.getTag(R.id.click_time);
                Long lastClick = (Long) (tag instanceof Long ? tag : null);
                long lastClickTime = lastClick != null ? lastClick.longValue() : 0;
                long now = System.currentTimeMillis();

                // Ignores repeated clicks within 600 ms
                if (now - lastClickTime > 600) {
                    // Time is stored only for accepted clicks: after one at 1000 ms, clicks at
                    // 1400 and 1650 ms give gaps of 400 and 650, so the first is dropped and the
                    // second navigates.
                    clickedView.setTag(R.id.click_time, Long.valueOf(now));

                    // The view model's getUseNewDealFlow flag chooses between the two detail
                    // destinations; both carry the clicked order.
                    androidx.navigation.NavDirections action = viewModel.getUseNewDealFlow() ? new ActionOrdersToOrderDetail(orderList) : new OrderDetailAction(orderList);
                    androidx.navigation.Navigation.findNavController(view).navigate(action);
                }
            }

            return kotlin.Unit.INSTANCE;
        }

        public ItemClickHandler() {
            // 2 is the function arity: view and order.
            super(2);
        }
    }
}
