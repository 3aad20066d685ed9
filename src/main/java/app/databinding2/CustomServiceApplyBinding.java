/*
 * Abstract binding for the custom-service apply list item. The static inflate builds it from
 * item_custom_service_apply with the default binding component. A subclass implements the three
 * setters, and the getters return the protected fields, which nothing in this class assigns.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.custom.service.CustomServiceParamObservable;
import app.custom.service.CustomServiceViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.valvivex.florist.R;
import com.valvivex.florist.data.model.PostSale;

public abstract class CustomServiceApplyBinding extends ViewDataBinding {

    @NonNull
    public final AutoCompleteTextView typeDropdown;
    @NonNull
    public final TextInputLayout typeLayout;
    @NonNull
    public final AutoCompleteTextView reasonDropdown;
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final TextView submitText;
    /**
     * Layout variables, kept protected so a subclass setter can store them; each getter below
     * reads one of them and returns null until something assigns it.
     */
    protected CustomServiceParamObservable serviceType;
    protected CustomServiceViewModel viewModel;
    protected PostSale postSale;

    public CustomServiceApplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoCompleteTextView typeDropdown
        , TextInputLayout typeLayout
        , AutoCompleteTextView reasonDropdown
        , RecyclerView imageList
        , TextInputLayout reasonLayout
        , TextView submitText
        , TextView tipText
        , TextView titleText
    ) {
        // The constructor stores five of the passed views in public final fields, so those
        // references stay fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.typeDropdown = typeDropdown;
        this.typeLayout = typeLayout;
        this.reasonDropdown = reasonDropdown;
        this.imageList = imageList;
        this.submitText = submitText;
    }

    /**
     * attachToRoot works as in LayoutInflater. If the layout's binding class did not extend this
     * type, the cast would throw ClassCastException.
     */
    public static CustomServiceApplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ((CustomServiceApplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_service_apply, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
    }
    /**
     * Implemented by the concrete binding; each of the three setters takes null.
     */
    public abstract void setServiceType(@Nullable CustomServiceParamObservable serviceType);
    public abstract void setViewModel(@Nullable CustomServiceViewModel mViewModel);
    public abstract void setPostSale(@Nullable PostSale mPostSale);

    /**
     * Returns the field as held, which is null before any assignment.
     */
    public CustomServiceParamObservable getServiceType() {
        return serviceType;
    }

    public CustomServiceViewModel getViewModel() {
        return viewModel;
    }

    public PostSale getPostSale() {
        return postSale;
    }
}
