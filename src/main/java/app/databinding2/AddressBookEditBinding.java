/*
 * Binds an address-editing form to an AddAddressViewModel in both directions and turns the save
 * button into a create-or-update request. Observable sources in the view model report changes that
 * set bits in a shared dirty-flag word. executeBindings takes and clears that word under a lock,
 * reads only the values whose bits are set, and pushes them into the text fields, dropdown
 * entries, switch, layout visibility, title and save button. Inverse listeners, attached on a full
 * refresh, copy user edits back into the view model's addressBookParam. The save listener ignores
 * rapid repeat clicks, then either updates the address being edited or creates a new one through
 * the repository.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvivex.florist.data.model.Address;
import com.valvivex.florist.data.model.AddressBookParam;
import com.valvivex.library.data.model.AddressRegion;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.address.AddressAddConsumer;
import app.address.AddressRepository;
import app.address.AddressUpdateConsumer;
import app.home.ClickGuard;
import app.payment.AddAddressViewModel;
import app.payment.AddAddressSaveObserver;
import app.payment.AddressSaveHandler;
import e.a.b.common.RxUtils;

public class AddressBookEditBinding extends AddAddressFragmentBinding {

    /**
     * Maps the layout ids of views that carry no binding expressions to slots 13 to 16 of the
     * bindings array, so mapBindings can place them next to the views it finds by tag at slots 0
     * to 12.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 13);
        sViewsWithIds.put(com.valvivex.florist.R.id.provinceLayout, 14);
        sViewsWithIds.put(com.valvivex.florist.R.id.cityLayout, 15);
        sViewsWithIds.put(com.valvivex.florist.R.id.blank2, 16);
    }

    /**
     * These three views are kept by this class itself, taken from binding slots 0, 11 and 1; every
     * other view is handed to the superclass constructor.
     */
    public final CoordinatorLayout rootLayout;
    public final Switch defaultSwitch;
    public final TextView titleText;

    /**
     * Created lazily by executeBindings and reused on later passes; it stays null until a pass
     * runs with a non-null view model.
     */
    public SaveClickListener saveClickListener;

    /**
     * Each inverse listener fires when its view's content changes, reads the view's current text
     * and writes it into viewModel.addressBookParam; with no view model or no param yet, the edit
     * is dropped rather than stored anywhere.
     */
    public InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(AddressBookEditBinding.this.nameEdit);

            AddAddressViewModel viewModel = AddressBookEditBinding.this.viewModel;
            if ((viewModel != null)) {

                AddressBookParam addressBookParam = viewModel.addressBookParam;
                if ((addressBookParam != null)) {

                    addressBookParam.setName(textString);
                }
            }
        }
    };
    /**
     * Copies citySelect's text into the param's city, the value executeBindings writes back into
     * the same view.
     */
    public InverseBindingListener cityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(AddressBookEditBinding.this.citySelect);

            AddAddressViewModel viewModel = AddressBookEditBinding.this.viewModel;
            if ((viewModel != null)) {

                AddressBookParam addressBookParam = viewModel.addressBookParam;
                if ((addressBookParam != null)) {

                    addressBookParam.setCity(textString);
                }
            }
        }
    };
    /**
     * Copies phoneEdit's text into phoneNumber.
     */
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(AddressBookEditBinding.this.phoneEdit);

            AddAddressViewModel viewModel = AddressBookEditBinding.this.viewModel;
            if ((viewModel != null)) {

                AddressBookParam addressBookParam = viewModel.addressBookParam;
                if ((addressBookParam != null)) {

                    addressBookParam.setPhoneNumber(textString);
                }
            }
        }
    };
    /**
     * addressEdit feeds detailAddress, and executeBindings writes detailAddress back into
     * addressEdit, so both directions use the same view.
     */
    public InverseBindingListener detailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(AddressBookEditBinding.this.addressEdit);

            AddAddressViewModel viewModel = AddressBookEditBinding.this.viewModel;
            if ((viewModel != null)) {

                AddressBookParam addressBookParam = viewModel.addressBookParam;
                if ((addressBookParam != null)) {

                    addressBookParam.setDetailAddress(textString);
                }
            }
        }
    };
    /**
     * Copies districtSelect's text into district.
     */
    public InverseBindingListener districtListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(AddressBookEditBinding.this.districtSelect);

            AddAddressViewModel viewModel = AddressBookEditBinding.this.viewModel;
            if ((viewModel != null)) {

                AddressBookParam addressBookParam = viewModel.addressBookParam;
                if ((addressBookParam != null)) {

                    addressBookParam.setDistrict(textString);
                }
            }
        }
    };
    /**
     * Reads the switch's checked state instead of text, and is attached through
     * CompoundButtonBindingAdapter rather than a text watcher.
     */
    public InverseBindingListener defaultListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = AddressBookEditBinding.this.defaultSwitch.isChecked();

            AddAddressViewModel viewModel = AddressBookEditBinding.this.viewModel;
            if ((viewModel != null)) {

                AddressBookParam addressBookParam = viewModel.addressBookParam;
                if ((addressBookParam != null)) {

                    addressBookParam.setDefaultAddress(isChecked);
                }
            }
        }
    };
    /**
     * Copies zipEdit's text into postCode.
     */
    public InverseBindingListener postCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(AddressBookEditBinding.this.zipEdit);

            AddAddressViewModel viewModel = AddressBookEditBinding.this.viewModel;
            if ((viewModel != null)) {

                AddressBookParam addressBookParam = viewModel.addressBookParam;
                if ((addressBookParam != null)) {

                    addressBookParam.setPostCode(textString);
                }
            }
        }
    };
    /**
     * Copies provinceSelect's text into province.
     */
    public InverseBindingListener provinceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(AddressBookEditBinding.this.provinceSelect);

            AddAddressViewModel viewModel = AddressBookEditBinding.this.viewModel;
            if ((viewModel != null)) {

                AddressBookParam addressBookParam = viewModel.addressBookParam;
                if ((addressBookParam != null)) {

                    addressBookParam.setProvince(textString);
                }
            }
        }
    };
    /**
     * detailEdit feeds street, the counterpart of the street value that executeBindings writes
     * into detailEdit.
     */
    public InverseBindingListener streetListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(AddressBookEditBinding.this.detailEdit);

            AddAddressViewModel viewModel = AddressBookEditBinding.this.viewModel;
            if ((viewModel != null)) {

                AddressBookParam addressBookParam = viewModel.addressBookParam;
                if ((addressBookParam != null)) {

                    addressBookParam.setStreet(textString);
                }
            }
        }
    };
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 the slot-0 list, 0x2 the param
     * object, 0x4 validationMessage, 0x8 the slot-3 list, 0x10 the slot-4 list, 0x20 the view
     * model, 0x40 to 0x10000 single param properties (name, province, city, hideDistrict,
     * district, street, detailAddress, postCode, phoneNumber, defaultAddress, dataValid), and
     * 0x20000 a full refresh. Starting at -1 sets every bit; the constructor then replaces the
     * word through invalidateAll.
     */
    public long mDirtyFlags = -1;

    /**
     * mapBindings walks the root's view tree and returns 17 slots, one per tagged or id-listed
     * view, which the private constructor then casts to their view types.
     */
    public AddressBookEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private AddressBookEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots, matching slots 0 to 4 used by
        // updateRegistration in executeBindings; each array index here must match where
        // mapBindings placed that view, so a layout change means updating these indices too.
        super(bindingComponent, root, 5
                , (TextInputEditText) bindings[2], (LinearLayout) bindings[16]
                , (AutoCompleteTextView) bindings[4], (TextInputLayout) bindings[15]
                , (TextInputEditText) bindings[10], (TextInputEditText) bindings[8]
                , (AutoCompleteTextView) bindings[6], (TextInputLayout) bindings[5]
                , (Button) bindings[12], (TextInputEditText) bindings[9]
                , (AutoCompleteTextView) bindings[3], (TextInputLayout) bindings[14]
                , (TextInputEditText) bindings[7], (Toolbar) bindings[13]);
        // Clearing the tags removes the layout markers that mapBindings used to locate these
        // views.
        this.nameEdit.setTag(null);
        this.citySelect.setTag(null);
        this.phoneEdit.setTag(null);
        this.addressEdit.setTag(null);
        this.districtSelect.setTag(null);
        this.addressLayout.setTag(null);
        this.saveButton.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.defaultSwitch = (Switch) bindings[11];
        this.defaultSwitch.setTag(null);
        this.zipEdit.setTag(null);
        this.provinceSelect.setTag(null);
        this.detailEdit.setTag(null);
        // Stores this binding on the root under the data binding tag id, so data binding lookups
        // on the root view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-refresh bit, so the first executeBindings pass fills every view and
        // attaches the inverse listeners even before any view model has been set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear happen under the same lock: a change reported while the views are
        // being updated sets bits in the fresh word and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or false; each view write below uses the same mask as the read that
        // fills its value, so a default is only written to a view when the source itself is null.
        int viewModelAddressBookParamHideDistrictViewGONEViewVISIBLE = 0;
        boolean viewModelAddressBookParamHideDistrict = false;
        boolean viewModelAddressBookParamDefaultAddress = false;
        androidx.databinding.ObservableArrayList<com.valvivex.library.data.model.AddressRegion> viewModelCities = null;
        java.lang.String viewModelAddressBookParamCity = null;
        java.lang.String viewModelAddressBookParamDetailAddress = null;
        java.lang.String viewModelAddressBookParamProvince = null;
        java.lang.String viewModelAddressBookParamStreet = null;
        java.lang.String viewModelAddressBookParamName = null;
        androidx.databinding.ObservableArrayList<com.valvivex.library.data.model.AddressRegion> viewModelDistricts = null;
        com.valvivex.florist.data.model.AddressBookParam viewModelAddressBookParam = null;
        boolean viewModelAddressBookParamDataValid = false;
        androidx.databinding.ObservableArrayList<com.valvivex.library.data.model.AddressRegion> viewModelProvinces = null;
        java.lang.String viewModelAddressBookParamPostCode = null;
        java.lang.String viewModelAddressBookParamPhoneNumber = null;
        SaveClickListener viewModelSaveClickHandlerAndroidViewViewOnClickListenerViewModel = null;
        ObservableField<String> viewModelValidationMessage = null;
        java.lang.String viewModelValidationMessageGet = null;
        java.lang.String viewModelAddressBookParamDistrict = null;
        // A single read of the field, so the whole pass works against one view model even if
        // setViewModel replaces it meanwhile.
        app.payment.AddAddressViewModel viewModel = this.viewModel;

        // 0x3ffff covers bits 0x1 through 0x20000, so any pending change enters the read phase;
        // the bits 0x40000 and 0x80000 lie outside it.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Slot 0 is viewModel.districts; it is re-read when the list reports a change (0x1),
            // when the view model changes (0x20) or on a full refresh (0x20000).
            if ((dirtyFlags & 0x20021L) != 0) {

                if (viewModel != null) {
                    // read viewModel.districts
                    viewModelDistricts = viewModel.districts;
                }
                // updateRegistration moves the slot-0 listener from the previously registered list
                // to this one, or drops it when null, so later list changes reach onFieldChange
                // with localFieldId 0.
                updateRegistration(0, viewModelDistricts);
            }
            // Any param property bit, the param object (0x2), the view model (0x20) or a full
            // refresh enters this block; the param is re-registered in slot 1 before any getter is
            // read.
            if ((dirtyFlags & 0x3ffe2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addressBookParam
                    viewModelAddressBookParam = viewModel.addressBookParam;
                }
                updateRegistration(1, viewModelAddressBookParam);


                // Each nested test pairs one property bit with 0x22 and 0x20000: 0x21022, for
                // example, fires on a detailAddress change (0x1000), a new param (0x2), a new view
                // model (0x20) or a full refresh.
                if ((dirtyFlags & 0x21022L) != 0) {

                    if (viewModelAddressBookParam != null) {
                        // read viewModel.addressBookParam.detailAddress
                        viewModelAddressBookParamDetailAddress = viewModelAddressBookParam.getDetailAddress();
                    }
                }
                if ((dirtyFlags & 0x28022L) != 0) {

                    if (viewModelAddressBookParam != null) {
                        // read viewModel.addressBookParam.defaultAddress
                        viewModelAddressBookParamDefaultAddress = viewModelAddressBookParam.getDefaultAddress();
                    }
                }
                if ((dirtyFlags & 0x20062L) != 0) {

                    if (viewModelAddressBookParam != null) {
                        // read viewModel.addressBookParam.name
                        viewModelAddressBookParamName = viewModelAddressBookParam.getName();
                    }
                }
                if ((dirtyFlags & 0x20422L) != 0) {

                    if (viewModelAddressBookParam != null) {
                        // read viewModel.addressBookParam.district
                        viewModelAddressBookParamDistrict = viewModelAddressBookParam.getDistrict();
                    }
                }
                if ((dirtyFlags & 0x20122L) != 0) {

                    if (viewModelAddressBookParam != null) {
                        // read viewModel.addressBookParam.city
                        viewModelAddressBookParamCity = viewModelAddressBookParam.getCity();
                    }
                }
                if ((dirtyFlags & 0x22022L) != 0) {

                    if (viewModelAddressBookParam != null) {
                        // read viewModel.addressBookParam.postCode
                        viewModelAddressBookParamPostCode = viewModelAddressBookParam.getPostCode();
                    }
                }
                if ((dirtyFlags & 0x200a2L) != 0) {

                    if (viewModelAddressBookParam != null) {
                        // read viewModel.addressBookParam.province
                        viewModelAddressBookParamProvince = viewModelAddressBookParam.getProvince();
                    }
                }
                // hideDistrict true gives GONE and false gives VISIBLE for addressLayout; with no
                // param the flag stays false, so the layout is shown.
                if ((dirtyFlags & 0x20222L) != 0) {

                    if (viewModelAddressBookParam != null) {
                        // read viewModel.addressBookParam.hideDistrict
                        viewModelAddressBookParamHideDistrict = viewModelAddressBookParam.getHideDistrict();
                    }
                    if ((dirtyFlags & 0x20222L) != 0) {
                        dirtyFlags |= ((viewModelAddressBookParamHideDistrict)) ? 0x80000L : 0x40000L;
                    }

                    // read viewModel.addressBookParam.hideDistrict ? View.GONE : View.VISIBLE
                    viewModelAddressBookParamHideDistrictViewGONEViewVISIBLE = ((viewModelAddressBookParamHideDistrict) ? (View.GONE) : (View.VISIBLE));

                }
                if ((dirtyFlags & 0x20822L) != 0) {

                    if (viewModelAddressBookParam != null) {
                        // read viewModel.addressBookParam.street
                        viewModelAddressBookParamStreet = viewModelAddressBookParam.getStreet();
                    }
                }
                if ((dirtyFlags & 0x24022L) != 0) {

                    if (viewModelAddressBookParam != null) {
                        // read viewModel.addressBookParam.phoneNumber
                        viewModelAddressBookParamPhoneNumber = viewModelAddressBookParam.getPhoneNumber();
                    }
                }
                // Most single-property cases in onChangeViewModelAddressBookParam also set
                // 0x10000, so editing, for example, the name re-reads dataValid and re-evaluates
                // whether save is enabled.
                if ((dirtyFlags & 0x30022L) != 0) {

                    if (viewModelAddressBookParam != null) {
                        // read viewModel.addressBookParam.dataValid
                        viewModelAddressBookParamDataValid = viewModelAddressBookParam.getDataValid();
                    }
                }
            }
            // validationMessage is an ObservableField held in slot 2; its value is read only after
            // registration, and stays null when either the view model or the field is null, in
            // which case titleText is given null.
            if ((dirtyFlags & 0x20024L) != 0) {

                if (viewModel != null) {
                    // read viewModel.validationMessage
                    viewModelValidationMessage = viewModel.validationMessage;
                }
                updateRegistration(2, viewModelValidationMessage);

                if (viewModelValidationMessage != null) {
                    // read viewModel.validationMessage.get()
                    viewModelValidationMessageGet = viewModelValidationMessage.get();
                }
            }
            // Slot 3 holds viewModel.cities; its change handler sets bit 0x8, which this mask
            // includes.
            if ((dirtyFlags & 0x20028L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cities
                    viewModelCities = viewModel.cities;
                }
                updateRegistration(3, viewModelCities);
            }
            // Slot 4 holds viewModel.provinces; its change handler sets bit 0x10.
            if ((dirtyFlags & 0x20030L) != 0) {

                if (viewModel != null) {
                    // read viewModel.provinces
                    viewModelProvinces = viewModel.provinces;
                }
                updateRegistration(4, viewModelProvinces);
            }
            // When viewModel is null the cached listener is not touched and the local stays null,
            // so the later 0x20020 step removes the save button's click listener.
            if ((dirtyFlags & 0x20020L) != 0 && viewModel != null) {
                // reuse the cached click listener and point it at the current view model

                viewModelSaveClickHandlerAndroidViewViewOnClickListenerViewModel = this.saveClickListener;
                if (viewModelSaveClickHandlerAndroidViewViewOnClickListenerViewModel == null) {
                    viewModelSaveClickHandlerAndroidViewViewOnClickListenerViewModel = new SaveClickListener();
                    this.saveClickListener = viewModelSaveClickHandlerAndroidViewViewOnClickListenerViewModel;
                }
                // Pointing the one cached instance at the current view model lets a new view model
                // take over clicks without allocating another listener.
                viewModelSaveClickHandlerAndroidViewViewOnClickListenerViewModel.viewModel = viewModel;

            }
        }
        if ((dirtyFlags & 0x20062L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelAddressBookParamName);
        }
        // Watchers and switch listeners are attached only on a full refresh (0x20000), not on
        // setViewModel; they need no re-attaching because each listener looks up this.viewModel
        // when it fires.
        if ((dirtyFlags & 0x20000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.citySelect, null, null, null, cityListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, null, detailListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.districtSelect, null, null, null, districtListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.defaultSwitch, null, defaultListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipEdit, null, null, null, postCodeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.provinceSelect, null, null, null, provinceListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.detailEdit, null, null, null, streetListener);
        }
        if ((dirtyFlags & 0x20122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.citySelect, viewModelAddressBookParamCity);
        }
        // citySelect takes its text from the city property and its entries from the slot-3 list,
        // each refreshed under its own bit.
        if ((dirtyFlags & 0x20028L) != 0) {

            app.listener.BindingAdapters.setEntries(this.citySelect, viewModelCities);
        }
        if ((dirtyFlags & 0x24022L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelAddressBookParamPhoneNumber);
        }
        if ((dirtyFlags & 0x21022L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, viewModelAddressBookParamDetailAddress);
        }
        if ((dirtyFlags & 0x20422L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.districtSelect, viewModelAddressBookParamDistrict);
        }
        // districtSelect's entries come from the slot-0 list, refreshed by bit 0x1 independently
        // of its text.
        if ((dirtyFlags & 0x20021L) != 0) {

            app.listener.BindingAdapters.setEntries(this.districtSelect, viewModelDistricts);
        }
        if ((dirtyFlags & 0x20222L) != 0) {

            this.addressLayout.setVisibility(viewModelAddressBookParamHideDistrictViewGONEViewVISIBLE);
        }
        // Save is enabled only while the param reports dataValid; with no param the default false
        // leaves it disabled.
        if ((dirtyFlags & 0x30022L) != 0) {

            this.saveButton.setEnabled(viewModelAddressBookParamDataValid);
        }
        if ((dirtyFlags & 0x20020L) != 0) {

            this.saveButton.setOnClickListener(viewModelSaveClickHandlerAndroidViewViewOnClickListenerViewModel);
        }
        if ((dirtyFlags & 0x20024L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelValidationMessageGet);
        }
        if ((dirtyFlags & 0x28022L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.defaultSwitch, viewModelAddressBookParamDefaultAddress);
        }
        if ((dirtyFlags & 0x22022L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipEdit, viewModelAddressBookParamPostCode);
        }
        if ((dirtyFlags & 0x200a2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.provinceSelect, viewModelAddressBookParamProvince);
        }
        // provinceSelect's entries come from the slot-4 list (bit 0x10), separate from its
        // province text above.
        if ((dirtyFlags & 0x20030L) != 0) {

            app.listener.BindingAdapters.setEntries(this.provinceSelect, viewModelProvinces);
        }
        if ((dirtyFlags & 0x20822L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailEdit, viewModelAddressBookParamStreet);
        }
    }

    /**
     * Only variable id 62, the one setViewModel reports, is accepted; any other id returns false
     * so the caller knows this layout lacks that variable, and a value of the wrong type fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 62) {
            return false;
        }
        setViewModel((app.payment.AddAddressViewModel) variable);
        return true;
    }

    /**
     * Stores the field, marks bit 0x20 under the lock, notifies observers of property 62, then
     * asks for a rebind; 0x20 is in every read mask of executeBindings, but not in the
     * full-refresh-only listener attachment.
     */
    @Override
    public void setViewModel(app.payment.AddAddressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the updateRegistration
     * slot. Returning true asks for a rebind, while an unknown slot returns false and leaves the
     * flags untouched.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 was registered with viewModel.districts, so this handler's bit 0x1 drives
            // districtSelect's entries.
            case 0:
                return onChangeViewModelCityRegion(fieldId);
            case 1:
                return onChangeViewModelAddressBookParam(fieldId);
            case 2:
                return onChangeViewModelValidationMessage(fieldId);
            // Slot 3 holds viewModel.cities; the handler's bit 0x8 refreshes citySelect's entries.
            case 3:
                return onChangeViewModelDistrictRegion(fieldId);
            // Slot 4 holds viewModel.provinces; the handler's bit 0x10 refreshes provinceSelect's
            // entries.
            case 4:
                return onChangeViewModelProvinceRegion(fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a whole-object change, sets the bit and returns true; any other id returns
     * false.
     */
    public final boolean onChangeViewModelCityRegion(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * fieldId 0 sets only 0x2, which appears in every param read mask and so re-reads all
     * properties. Most single-property cases also set 0x10000 so dataValid is re-read;
     * defaultAddress (17) sets only its own bit. Example: a name change sets 0x10040, refreshing
     * nameEdit and the save button's enabled state.
     */
    public final boolean onChangeViewModelAddressBookParam(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // name
            case 36: {
                synchronized (this) {
                    mDirtyFlags |= 0x10040L;
                }
                return true;
            }
            // province
            case 50: {
                synchronized (this) {
                    mDirtyFlags |= 0x10080L;
                }
                return true;
            }
            // city
            case 10: {
                synchronized (this) {
                    mDirtyFlags |= 0x10100L;
                }
                return true;
            }
            // hideDistrict
            case 28: {
                synchronized (this) {
                    mDirtyFlags |= 0x10200L;
                }
                return true;
            }
            // district
            case 21: {
                synchronized (this) {
                    mDirtyFlags |= 0x10400L;
                }
                return true;
            }
            // street
            case 59: {
                synchronized (this) {
                    mDirtyFlags |= 0x10800L;
                }
                return true;
            }
            // detailAddress
            case 19: {
                synchronized (this) {
                    mDirtyFlags |= 0x11000L;
                }
                return true;
            }
            // postCode
            case 48: {
                synchronized (this) {
                    mDirtyFlags |= 0x12000L;
                }
                return true;
            }
            // phoneNumber
            case 46: {
                synchronized (this) {
                    mDirtyFlags |= 0x14000L;
                }
                return true;
            }
            // defaultAddress
            case 17: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            // dataValid
            case 16: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 makes the next pass re-read the message and update titleText.
     */
    public final boolean onChangeViewModelValidationMessage(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelDistrictRegion(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelProvinceRegion(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * True while any bit set by a change report, setViewModel or invalidateAll has not yet been
     * consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the word instead of ORing into it: older pending bits are dropped because 0x20000
     * alone triggers every read and write in executeBindings, including attaching the inverse
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20000;
        }
        requestRebind();
    }

    /**
     * One instance is kept per binding; its viewModel must be assigned before a click, since
     * onClick throws NullPointerException when it is null.
     */
    public static class SaveClickListener implements android.view.View.OnClickListener {
        public AddAddressViewModel viewModel;

        // saves the edited address, or creates a new one, ignoring rapid repeated clicks
        @Override
        public void onClick(View arg0) {
            AddAddressViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                throw new NullPointerException();
            }
            // Builds an AspectJ join point with the view model as this and target and the clicked
            // view as its single argument, so the guard logic below can pull the view back out of
            // the arguments.
            JoinPoint joinPoint = Factory.makeJP(AddAddressViewModel.buttonClickJoinPoint, viewModel, viewModel, arg0);
            ClickGuard.aspectOf();
            Object[] args = ((ProceedingJoinPoint) joinPoint).getArgs();
            View clickedView = null;
            // Keeps the last View among the arguments; if none is a View, the click does nothing.
            for (Object arg : args) {
                if (arg instanceof View) {
                    clickedView = (View) arg;
                }
            }
            if (clickedView != null) {
                ClickGuard.ensureBound();
                Object tag = clickedView.getTag(com.valvivex.florist.R.id.click_time);
                // A missing or non-Long tag counts as time 0, so the first click on a view is
                // accepted. Example: accepted at 10,000 ms; a click at 10,500 is 500 ms later and
                // ignored without touching the tag; one at 10,700 is 700 ms later, accepted, and
                // stored.
                Long lastClick = (Long) (!(tag instanceof Long) ? null : tag);
                long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
                long currentTimeMillis = System.currentTimeMillis();
                // only react when more than 600 ms passed since the last accepted click on this view
                if (currentTimeMillis - lastClickTime > 600) {
                    clickedView.setTag(com.valvivex.florist.R.id.click_time, Long.valueOf(currentTimeMillis));
                    // A non-null editingAddress selects the update path for an existing entry;
                    // otherwise the param's fields are sent as a new address.
                    Address editingAddress = viewModel.editingAddress;
                    if (editingAddress != null) {
                        // updateByParam is called on the edited address before the request is
                        // built, and the field is re-read and null-checked afterwards.
                        editingAddress.updateByParam(viewModel.addressBookParam);
                        Address updatedAddress = viewModel.editingAddress;
                        if (updatedAddress == null) {
                            throw new NullPointerException();
                        }
                        AddressRepository repository = viewModel.addressRepository;
                        // doOnSuccess runs the repository-bound consumer only when the Maybe emits
                        // a value, before that value continues downstream.
                        io.reactivex.Maybe request = RxUtils.applySchedulers(repository.addressBookDataSource.updateAddress(updatedAddress))
                                .doOnSuccess(new AddressUpdateConsumer<>(repository));
                        // The update path hands AddAddressSaveObserver to SaveObserver, while the
                        // create path hands it AddressSaveHandler.
                        request.compose(viewModel.new LoadingTransformer())
                                .subscribe(viewModel.new SaveObserver(new AddAddressSaveObserver(viewModel)));
                    } else {
                        // Required values (name, province, city, street, detailAddress,
                        // phoneNumber) throw NullPointerException when null, after the click time
                        // has already been recorded; district and postCode may be null and are
                        // passed on unchanged.
                        AddressRepository repository = viewModel.addressRepository;
                        String name = viewModel.addressBookParam.getName();
                        if (name == null) {
                            throw new NullPointerException();
                        }
                        String province = viewModel.addressBookParam.getProvince();
                        if (province == null) {
                            throw new NullPointerException();
                        }
                        String city = viewModel.addressBookParam.getCity();
                        if (city == null) {
                            throw new NullPointerException();
                        }
                        String district = viewModel.addressBookParam.getDistrict();
                        String street = viewModel.addressBookParam.getStreet();
                        if (street == null) {
                            throw new NullPointerException();
                        }
                        String detailAddress = viewModel.addressBookParam.getDetailAddress();
                        if (detailAddress == null) {
                            throw new NullPointerException();
                        }
                        String postCode = viewModel.addressBookParam.getPostCode();
                        String phoneNumber = viewModel.addressBookParam.getPhoneNumber();
                        if (phoneNumber == null) {
                            throw new NullPointerException();
                        }
                        // The switch state is sent as an int: 1 when it is on, 0 when it is off.
                        int defaultAddress = viewModel.addressBookParam.getDefaultAddress() ? 1 : 0;
                        io.reactivex.Maybe request = RxUtils.applySchedulers(repository.addressBookDataSource.createAddress(name, province, city,
                                district, street, detailAddress, postCode, phoneNumber, defaultAddress))
                                .doOnSuccess(new AddressAddConsumer<>(repository));
                        // Uses the same loading transformer and SaveObserver wrapping as the
                        // update path, with AddressSaveHandler as the inner handler.
                        request.compose(viewModel.new LoadingTransformer())
                                .subscribe(viewModel.new SaveObserver(new AddressSaveHandler(viewModel)));
                    }
                }
            }
        }
    }
}
