package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;

import app.ui.order.OrderFailureViewModel;

/**
 * Abstract binding for order_failure_fragment: the confirm button and the view model it reports
 * to. ToolbarButtonBinding binds them.
 */
public abstract class OrderFailureFragmentBinding extends ViewDataBinding {

    public final Button button;

    /**
     * Protected, so that Kotlin's binding.viewModel goes through setViewModel.
     */
    protected OrderFailureViewModel viewModel;

    /**
     * The text and the toolbar have no binding expression and are not kept.
     */
    public OrderFailureFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button button, TextView textView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public OrderFailureViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(OrderFailureViewModel viewModel);

    public static OrderFailureFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (OrderFailureFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_failure_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
