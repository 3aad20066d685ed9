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
 * Abstract binding for R.layout.item_payment_method_list, one row of the payment method list, fed
 * a PaymentMethod through setPaymentMethod.
 */
public abstract class ItemPaymentMethodListBinding extends ViewDataBinding {
    // variables
    public PaymentMethod paymentMethod;

    public static ItemPaymentMethodListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemPaymentMethodListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_method_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * guideline2 is accepted but not stored; the row has no view fields here.
     */
    public ItemPaymentMethodListBinding(Object bindingComponent, View root, int localFieldCount
        , Guideline guideline2
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPaymentMethod(PaymentMethod paymentMethod);
}
