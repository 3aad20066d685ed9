/*
 * ArrayAdapter that renders each PaymentMethod through an ItemPaymentMethodListBinding. It
 * inflates a new binding for a fresh row and reuses the binding attached to a recycled row.
 */
package app.cart.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.ViewDataBinding;

import app.databinding2.ItemPaymentMethodListBinding;
import com.valvivex.florist.R;
import com.valvivex.florist.data.model.PaymentMethod;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodAdapter extends ArrayAdapter<PaymentMethod> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (parent == null) {
            Intrinsics.throwNpe("parent");
            throw null;
        }
        ItemPaymentMethodListBinding dataBinding = null;
        if (convertView == null) {
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            dataBinding = ItemPaymentMethodListBinding.inflate(from,parent,false);
            Intrinsics.checkExpressionValueIsNotNull(dataBinding, "ItemPaymentMethodListBin\u2026      false\n            )");
        } else {
            // Only views inflated here carry this binding. A recycled view without one throws, and
            // one with another binding type fails the cast.
            ViewDataBinding binding = androidx.databinding.DataBindingUtil.getBinding(convertView);
            if (binding == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            dataBinding = (ItemPaymentMethodListBinding) binding;
        }
        // getItem reads the adapter's own list, so the row shows whatever add or addAll put at
        // this position.
        dataBinding.setPaymentMethod(getItem(position));
        View root = dataBinding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "dataBinding.root");
        return root;
    }

    public PaymentMethodAdapter(Context context) {
        // getView does not use the resource passed here; it inflates through data binding instead.
        super(context, R.layout.item_payment_method_list);
        if (context == null) {
            Intrinsics.throwNpe("context");
            throw null;
        }
    }
}
