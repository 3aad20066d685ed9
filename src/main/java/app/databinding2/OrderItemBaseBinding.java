/*
 * Base binding for an order row: it keeps the status and content text views and the view model,
 * and leaves setViewModel() to a subclass such as OrderItemBindingImpl, which fills these views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.order.OrderDetailViewModel;

public abstract class OrderItemBaseBinding extends ViewDataBinding {
    public final TextView statusText;

    public final TextView contentText;

    public OrderDetailViewModel mViewModel;

    public OrderItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView statusText, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
        this.contentText = contentText;
    }

    public abstract void setViewModel(OrderDetailViewModel viewModel);
}
