package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.PaymentMethod;

/**
 * Abstract binding for item_payment_method_list, one payment method row. PaymentMethodBinding
 * binds the method's name and icon.
 */
public abstract class ItemPaymentMethodListBinding extends ViewDataBinding {

    public PaymentMethod paymentMethod;

    /**
     * The guideline has no binding expression and is not kept.
     */
    public ItemPaymentMethodListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPaymentMethod(PaymentMethod paymentMethod);

    public static ItemPaymentMethodListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemPaymentMethodListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_method_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
