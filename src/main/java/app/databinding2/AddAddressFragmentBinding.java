/*
 * Declares the abstract binding base for the add-address layout. inflate() inflates
 * R.layout.add_address_fragment through the data binding runtime with the default binding
 * component, and the concrete subclass then calls the constructor with every view in the layout.
 * The constructor keeps a subset of those views as public final fields for direct access. The view
 * model sits in a protected field that getViewModel reads and the abstract setViewModel is
 * declared to set.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.payment.AddAddressViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvivex.florist.R;

public abstract class AddAddressFragmentBinding extends ViewDataBinding {
    // variables
    protected AddAddressViewModel viewModel;
    // views
    public final TextInputEditText addressEdit;
    public final AutoCompleteTextView districtSelect;
    public final TextInputEditText detailEdit;
    public final TextInputEditText nameEdit;
    public final AutoCompleteTextView provinceSelect;
    public final TextInputLayout addressLayout;
    public final Button saveButton;
    public final TextInputEditText phoneEdit;
    public final AutoCompleteTextView citySelect;
    public final TextInputEditText zipEdit;

    /**
     * The result is cast to this type, so the generated binding for add_address_fragment must
     * extend this class; root and attachToRoot are passed straight through to the runtime.
     */
    public static AddAddressFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (AddAddressFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_address_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * defaultLayout, cityLayout, regionLayout and toolbar are accepted but not stored, so after
     * construction those views can only be found through the root view.
     */
    public AddAddressFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , TextInputEditText addressEdit
        , LinearLayout defaultLayout
        , AutoCompleteTextView districtSelect
        , TextInputLayout cityLayout
        , TextInputEditText detailEdit
        , TextInputEditText nameEdit
        , AutoCompleteTextView provinceSelect
        , TextInputLayout provinceLayout
        , Button saveButton
        , TextInputEditText phoneEdit
        , AutoCompleteTextView citySelect
        , TextInputLayout regionLayout
        , TextInputEditText zipEdit
        , Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.addressEdit = addressEdit;
        this.districtSelect = districtSelect;
        this.detailEdit = detailEdit;
        this.nameEdit = nameEdit;
        this.provinceSelect = provinceSelect;
        // The field named addressLayout holds the view passed as provinceLayout.
        this.addressLayout = provinceLayout;
        this.saveButton = saveButton;
        this.phoneEdit = phoneEdit;
        this.citySelect = citySelect;
        this.zipEdit = zipEdit;
    }
    public abstract void setViewModel(AddAddressViewModel viewModel);

    public AddAddressViewModel getViewModel() {
        return viewModel;
    }
}
