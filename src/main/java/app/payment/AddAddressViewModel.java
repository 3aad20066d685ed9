package app.payment;

import com.valvivex.florist.data.model.Address;
import com.valvivex.florist.data.model.AddressBookParam;
import com.valvivex.library.data.model.AddressRegion;

import app.address.AddressRepository;
import e.a.b.common.RequestViewModel;

public final class AddAddressViewModel extends RequestViewModel {
    public static final org.aspectj.lang.JoinPoint.StaticPart _onButtonClickJoinPoint;
    /**
     * Not set by the constructor; null until assigned.
     */
    public Address selectedAddress;
    public final AddressRepository addressBookRepository;
    /**
     * Province, city and district options are kept apart from the selected value at each level.
     */
    public androidx.databinding.ObservableArrayList<AddressRegion> provinces = new androidx.databinding.ObservableArrayList<>();
    public androidx.databinding.ObservableArrayList<AddressRegion> cities = new androidx.databinding.ObservableArrayList<>();
    public androidx.databinding.ObservableArrayList<AddressRegion> districts = new androidx.databinding.ObservableArrayList<>();
    public androidx.databinding.ObservableField<AddressRegion> selectedProvince = new androidx.databinding.ObservableField<>();
    public androidx.databinding.ObservableField<AddressRegion> selectedCity = new androidx.databinding.ObservableField<>();
    public androidx.databinding.ObservableField<AddressRegion> selectedDistrict = new androidx.databinding.ObservableField<>();
    public final AddressBookParam addressBookParam = new AddressBookParam();
    public androidx.databinding.ObservableField<String> validationMessage = new androidx.databinding.ObservableField<>();

    // AspectJ static join point for the click handler
    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("AddAddressViewModel.kt", AddAddressViewModel.class);
        _onButtonClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onButtonClick", "com.valvivex.florist.ui.mine.AddAddressViewModel", "android.view.View", "view", "", "void"), 0);
    }

    public AddAddressViewModel(AddressRepository addressBookRepository) {
        super();
        if (addressBookRepository == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("addressBookRepository");
            throw null;
        }
        this.addressBookRepository = addressBookRepository;
    }

    /**
     * Exposes the inherited mutableComplete stream as the save event, so save success and request
     * completion share one stream.
     */
    public static final androidx.lifecycle.MutableLiveData getSaveEvent(AddAddressViewModel addAddressViewModel) {
        return addAddressViewModel.mutableComplete;
    }

    public static final void updateHideDistrict(AddAddressViewModel addAddressViewModel, boolean hideDistrict) {
        // Writes only on a real change, so an unchanged flag never touches addressBookParam.
        if (addAddressViewModel.addressBookParam.getHideDistrict() != hideDistrict) {
            addAddressViewModel.addressBookParam.setHideDistrict(hideDistrict);
        }
    }
}
