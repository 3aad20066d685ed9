/*
 * Declares the binding type for order_detail_fragment: it keeps the OrderDetailViewModel in a
 * public field returned by getViewModel(), and leaves setViewModel() to a subclass. inflate()
 * creates it through ViewDataBinding.inflateInternal with the default binding component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.ui.order.OrderDetailViewModel;
import com.valvivex.florist.R;

public abstract class OrderDetailFragmentBinding extends ViewDataBinding {
    public OrderDetailViewModel mViewModel;

    /**
     * topAppBar is accepted but not stored.
     */
    public OrderDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Toolbar topAppBar) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public OrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(OrderDetailViewModel viewModel);

    public static OrderDetailFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return (OrderDetailFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_detail_fragment, root,
            attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
