/*
 * Abstract binding for the choose_payment_method_fragment layout. It keeps the layout's ListView
 * and a ChoosePaymentViewModel field, and leaves setViewModel to a subclass that does the actual
 * binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.payment.ChoosePaymentViewModel;
import com.valvivex.florist.R;

public abstract class ChoosePaymentMethodBinding extends ViewDataBinding {

    public ChoosePaymentViewModel mViewModel;

    public final ListView listView;

    public ChoosePaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView, Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }
    public abstract void setViewModel(app.payment.ChoosePaymentViewModel ViewModel);

    public static ChoosePaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast assumes the binding created for this layout is a ChoosePaymentMethodBinding;
        // attachToRoot decides whether the inflated view is added to root right away.
        return (ChoosePaymentMethodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.choose_payment_method_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
