/*
 * Abstract binding for an order's logistics block. It holds five TextViews and an
 * OrderDetailViewModel field, and leaves setOrderViewModel to a subclass that binds the view
 * model's order data to those views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.order.OrderDetailViewModel;

public abstract class OrderLogisticsBinding extends ViewDataBinding {

    public final TextView hintView;
    public final TextView logisticsNameView;
    public final TextView statusView;
    public final TextView titleView;
    public final TextView valueView;

    public OrderDetailViewModel mOrderViewModel;

    /**
     * Views are passed in the same order as the fields are assigned: hint, logistics name, status,
     * title, value.
     */
    public OrderLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView hintView, TextView logisticsNameView, TextView statusView,
         TextView titleView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintView = hintView;
        this.logisticsNameView = logisticsNameView;
        this.statusView = statusView;
        this.titleView = titleView;
        this.valueView = valueView;
    }
    public abstract void setOrderViewModel(app.ui.order.OrderDetailViewModel OrderViewModel);

}
