/*
 * Declares the handles and two variable slots, a view model and a check result, for the order
 * result layout, and inflates that layout into its concrete binding. The subclass implements both
 * setters, and the getters return the last stored values, which are null until set. Of the four
 * views given to the constructor, only the action button and message text are kept.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.CheckResult;

import app.ui.order.OrderResultViewModelAspect;

public abstract class OrderResultFragmentBinding extends ViewDataBinding {

    public final Button actionButton;

    public final TextView messageText;

    public OrderResultViewModelAspect mViewModel;

    public CheckResult mResult;

    public OrderResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, TextView messageText, TextView button2, TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.messageText = messageText;
    }

    public OrderResultViewModelAspect getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(OrderResultViewModelAspect viewModel);

    public CheckResult getResult() {
        return mResult;
    }

    public abstract void setResult(CheckResult result);

    /**
     * Builds the binding for order_result_fragment with the default binding component and casts
     * the result to this type.
     */
    public static OrderResultFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (OrderResultFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_result_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
