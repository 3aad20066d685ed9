/*
 * Shows one order's details from an OrderDetailViewModel and wires a copy button. setViewModel
 * sets bit 0x2 and invalidateAll sets 0x4. During executeBindings the view model's order LiveData
 * is registered as observed field 0, so each later change arrives through onFieldChange, sets bit
 * 0x1 and requests another pass. Each pass reads the current order, fills the date, number,
 * logistics, payment-way and payment-time texts, and hides the last two unless the order is paid.
 * The copy button gets an OrderNoCopyListener that holds the view model and, on click, puts the
 * current order number on the clipboard and shows a short toast.
 */
package app.databinding2;

import android.content.ClipData;
import android.content.Context;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.home.ClickGuard;
import app.ui.order.OrderDetailViewModel;
import com.valvivex.florist.R;
import com.valvivex.florist.data.model.OrderList;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OrderListItemBinding extends TextGroupBinding {

    public final ConstraintLayout rootLayout;
    /**
     * Cached listener reused across passes; it is created lazily the first time a view model is
     * bound.
     */
    public OrderNoCopyListener clickListener;
    public long dirtyFlags = -1L;


    public OrderListItemBinding(
            final DataBindingComponent bindingComponent,
            final android.view.View root
    ) {
        // Seven slots: 0 is the root layout and 1 to 6 are the six TextViews handed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root,
                7/*numBindings*/, null,
                null));
    }

    private OrderListItemBinding(
            final DataBindingComponent bindingComponent,
            final android.view.View root,
            final Object[] bindings
    ) {
        // The 1 is the count of observed local fields, matching the single LiveData slot used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderDateText.setTag(null);
        this.orderNoText.setTag(null);
        this.logisticsWayText.setTag(null);
        this.payWayText.setTag(null);
        this.payTimeText.setTag(null);
        this.copyButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderDetailViewModel viewModel = this.viewModel;
        // 0 is View.VISIBLE; it stays so only for a paid order.
        int payWayVisible = 0;
        CharSequence orderDate = null;
        long bindDirty = dirtyFlags & 0x7L;
        String payWay;
        CharSequence orderNo;
        OrderNoCopyListener copyListener;
        CharSequence logisticsWay;
        String payTime;

        if (bindDirty != 0L) {
            // The listener is updated only on a view model change or a full invalidation; with a
            // null view model, copyListener is null and the button's click handler is removed
            // below.
            if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
                copyListener = clickListener;
                if (copyListener == null) {
                    copyListener = new OrderNoCopyListener();
                    clickListener = copyListener;
                }
                // Pointing the cached listener at the current view model keeps one listener
                // instance while clicks read the latest model.
                copyListener.value = viewModel;
            } else {
                copyListener = null;
            }

            LiveData orderData;
            if (viewModel != null) {
                orderData = viewModel.order;
            } else {
                orderData = null;
            }
            // Registering at slot 0 observes the order LiveData; passing null drops any earlier
            // registration, and swapping view models moves the observer to the new LiveData.
            // LiveData changes reach the binding only once it has a lifecycle owner.
            updateLiveDataRegistration(0, orderData);
            OrderList order;
            if (orderData != null) {
                order = (OrderList) orderData.getValue();
            } else {
                order = null;
            }

            // A missing order counts as unpaid, so payment way and time are hidden.
            boolean payed;
            if (order != null) {
                orderDate = order.getOrderDateString();
                payed = order.getPayed();
                payWay = order.getPayWayString();
                logisticsWay = order.getLogisticsWay();
                payTime = order.getPayTimeString();
                orderNo = order.getOrderNoString();
            } else {
                orderNo = null;
                payWay = null;
                logisticsWay = null;
                payTime = null;
                payed = false;
            }

            if (bindDirty != 0L) {
                dirtyFlags |= payed ? 0x10L : 0x8L;
            }
            // order.payed ? View.VISIBLE : View.GONE
            if (!payed) {
                // 8 is View.GONE.
                payWayVisible = 8;
            }
        } else {
            orderNo = null;
            logisticsWay = null;
            payTime = null;
            copyListener = null;
            payWay = null;
        }

        // 0x7 includes the order-change bit 0x1, so every text refreshes on an order update, while
        // the button below changes only on 0x6.
        if ((dirtyFlags & 0x7L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDateText, orderDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, orderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logisticsWayText, logisticsWay);
            this.payWayText.setVisibility(payWayVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payWayText, payWay);
            this.payTimeText.setVisibility(payWayVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTimeText, payTime);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            this.copyButton.setOnClickListener(copyListener);
        }
    }

    @Override
    public void setViewModel(OrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public final boolean onChangeOrderInfo(int fieldId) {
        // Only fieldId 0 marks the order dirty; returning true tells the caller a rebind is
        // needed, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 62 is the id setViewModel reports and the only variable this binding accepts.
        if (variableId == 62) {
            setViewModel((OrderDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                LiveData orderData = (LiveData) object;
                return onChangeOrderInfo(fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Copies the order number to the clipboard, ignoring repeated clicks within 600 ms.
    public static class OrderNoCopyListener implements View.OnClickListener {
        public OrderDetailViewModel value;

        @Override
        public void onClick(View view) {
            OrderDetailViewModel viewModel = this.value;
            Long noOrderNo = null;
            // Fails with NullPointerException when clicked before any view model was attached.
            if (viewModel == null) {
                throw new NullPointerException();
            }
            // The join point carries the clicked view as its argument; the loop below keeps the
            // last View among the arguments, here that same view.
            JoinPoint joinPoint = Factory.makeJP(OrderDetailViewModel.copyOrderNoStaticPart, viewModel, viewModel, view);
            ClickGuard.aspectOf();
            Object[] args = ((ProceedingJoinPoint) joinPoint).getArgs();
            View clickedView = null;
            for (Object arg : args) {
                if (arg instanceof View) {
                    clickedView = (View) arg;
                }
            }
            if (clickedView != null) {
                ClickGuard.beforeClick();
                // R.id.click_time stores the time of the last accepted click on this view; a
                // missing or non-Long tag counts as 0, so the first click always passes.
                Object tag = clickedView.getTag(R.id.click_time);
                Long lastClick = (Long) (!(tag instanceof Long) ? null : tag);
                long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
                long currentTimeMillis = System.currentTimeMillis();
                // Strictly more than 600 ms is needed: with a last accepted click at 1000, a click
                // at 1500 (gap 500) is dropped without updating the tag, and one at 1700 (gap 700)
                // is accepted and stores 1700.
                if (currentTimeMillis - lastClickTime > 600) {
                    clickedView.setTag(R.id.click_time, Long.valueOf(currentTimeMillis));
                    Object systemService = view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipboardManager manager = (ClipboardManager) (!(systemService instanceof ClipboardManager) ? null
                            : systemService);
                    // Without a clipboard service nothing is copied and no toast shows, although
                    // the click time is already recorded.
                    if (manager != null) {
                        OrderList order = viewModel.order.getValue();
                        manager.setPrimaryClip(ClipData.newPlainText("FloristOrderNo",
                                String.valueOf(order != null ? Long.valueOf(order.getOrderNo()) : noOrderNo)));
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(view.getContext(),
                                "\u8ba2\u5355\u53f7\u5df2\u590d\u5236\u5230\u7c98\u8d34\u677f", 0).show();
                    }
                }
            }
        }
    }
}
