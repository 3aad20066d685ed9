package app.payment;

import com.valvivex.florist.data.model.Address;
import com.valvivex.florist.data.model.AddressBookParam;
import com.valvivex.library.data.model.AddressRegion;

import app.address.AddressRepository;
import e.a.b.common.RequestViewModel;

public final class AddAddressViewModel extends RequestViewModel {
    public static final s.a.a.a.a_2 _onButtonClickJoinPoint;
    /**
     * Not set by the constructor; null until assigned.
     */
    public Address selectedAddress;
    public final AddressRepository addressBookRepository;
    /**
     * Province, city and district options are kept apart from the selected value at each level.
     */
    public l.m.l_2<AddressRegion> provinces = new l.m.l_2<>();
    public l.m.l_2<AddressRegion> cities = new l.m.l_2<>();
    public l.m.l_2<AddressRegion> districts = new l.m.l_2<>();
    public l.m.o_2<AddressRegion> selectedProvince = new l.m.o_2<>();
    public l.m.o_2<AddressRegion> selectedCity = new l.m.o_2<>();
    public l.m.o_2<AddressRegion> selectedDistrict = new l.m.o_2<>();
    public final AddressBookParam addressBookParam = new AddressBookParam();
    public l.m.o_2<String> validationMessage = new l.m.o_2<>();

    // AspectJ static join point for the click handler
    static {
        s.a.b.a.b factory = new s.a.b.a.b("AddAddressViewModel.kt", AddAddressViewModel.class);
        _onButtonClickJoinPoint = factory.a("method-execution", factory.a("11", "onButtonClick", "com.valvivex.florist.ui.mine.AddAddressViewModel", "android.view.View", "view", "", "void"), 0);
    }

    public AddAddressViewModel(AddressRepository addressBookRepository) {
        super();
        if (addressBookRepository == null) {
            o.p.c.h.a("addressBookRepository");
            throw null;
        }
        this.addressBookRepository = addressBookRepository;
    }

    /**
     * Exposes the inherited mutableComplete stream as the save event, so save success and request
     * completion share one stream.
     */
    public static final l.r.s_2 getSaveEvent(AddAddressViewModel addAddressViewModel) {
        return addAddressViewModel.mutableComplete;
    }

    public static final void updateHideDistrict(AddAddressViewModel addAddressViewModel, boolean hideDistrict) {
        // Writes only on a real change, so an unchanged flag never touches addressBookParam.
        if (addAddressViewModel.addressBookParam.getHideDistrict() != hideDistrict) {
            addAddressViewModel.addressBookParam.setHideDistrict(hideDistrict);
        }
    }
}
