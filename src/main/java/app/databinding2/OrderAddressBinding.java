/*
 * Declares the abstract binding for the order address block: name, phone, detail and tip text
 * views and a bindable order detail view model. OrderAddressBindingImpl supplies setViewModel and
 * fills these views from the model's LiveData.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.order.OrderDetailViewModel;

public abstract class OrderAddressBinding extends ViewDataBinding  {

    @Bindable
    public OrderDetailViewModel mViewModel;

    public final TextView nameText;
    public final TextView phoneText;
    public final TextView detailText;
    public final TextView tipText;
    public OrderAddressBinding(Object component, View root, int localFieldCount
        , TextView nameText
        , TextView phoneText
        , ImageView iconAddressee
        , TextView detailText
        , TextView tipText
        ) {
        super(component, root, localFieldCount);
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.detailText = detailText;
        this.tipText = tipText;
    }
    /**
     * Implemented by OrderAddressBindingImpl, which stores the model, sets dirty flag 0x4 and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable OrderDetailViewModel ViewModel);

}
