/*
 * Backs the add/edit address form. It holds the province, city and district lists and selections
 * as data-binding observables and copies each chosen name into addressBookParam. update fills the
 * form from an existing address, or leaves it blank for a new one. It then chains repository calls
 * that load the provinces, then the cities of the address's province, then its districts, matching
 * names at each step. The select methods are driven in the order province, city, district:
 * choosing a higher level clears the levels below it and loads the next list by the chosen
 * region's id.
 */
package app.payment;

import com.valvivex.florist.data.model.Address;
import com.valvivex.florist.data.model.AddressBookParam;
import com.valvivex.library.data.model.AddressRegion;

import app.address.AddressRepository;
import com.valvivex.library.data.model.BusinessException;
import com.valvivex.library.data.model.ErrorMessage;
import io.reactivex.Maybe;
import java.util.List;
import e.a.b.common.RequestViewModel;

public final class AddAddressViewModel extends RequestViewModel {
    /**
     * Static join point describing onButtonClick for AspectJ advice; it is built once in the
     * static block.
     */
    public static final org.aspectj.lang.JoinPoint.StaticPart buttonClickJoinPoint;
    public Address selectedAddress;
    /**
     * Both repository fields are set from the same constructor argument, so they always refer to
     * the same object.
     */
    public final AddressRepository addressBookRepository;
    public Address editingAddress;
    public final AddressRepository addressRepository;
    /**
     * These are the region lists the pickers index into; positions passed to the select methods
     * refer to them.
     */
    public androidx.databinding.ObservableArrayList<AddressRegion> provinces = new androidx.databinding.ObservableArrayList<>();
    public androidx.databinding.ObservableArrayList<AddressRegion> cities = new androidx.databinding.ObservableArrayList<>();
    public androidx.databinding.ObservableArrayList<AddressRegion> districts = new androidx.databinding.ObservableArrayList<>();
    public androidx.databinding.ObservableField<AddressRegion> selectedProvince = new androidx.databinding.ObservableField<>();
    public androidx.databinding.ObservableField<AddressRegion> selectedCity = new androidx.databinding.ObservableField<>();
    public androidx.databinding.ObservableField<AddressRegion> selectedDistrict = new androidx.databinding.ObservableField<>();
    /**
     * Collects the form's values as names; the select methods write the chosen region's name here,
     * not its id.
     */
    public final AddressBookParam addressBookParam = new AddressBookParam();
    public androidx.databinding.ObservableField<String> validationMessage = new androidx.databinding.ObservableField<>();

    // AspectJ static join point for the click handler
    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("AddAddressViewModel.kt", AddAddressViewModel.class);
        buttonClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onButtonClick", "com.valvivex.florist.ui.mine.AddAddressViewModel", "android.view.View", "view", "", "void"), 0);
    }

    public AddAddressViewModel(AddressRepository addressBookRepository) {
        super();
        if (addressBookRepository == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("addressBookRepository");
            throw null;
        }
        this.addressBookRepository = addressBookRepository;
        this.addressRepository = addressBookRepository;
    }

    /**
     * Static accessor that lets AddAddressSaveObserver reach the inherited mutableComplete
     * LiveData.
     */
    public static final androidx.lifecycle.MutableLiveData getSaveEvent(AddAddressViewModel addAddressViewModel) {
        return addAddressViewModel.mutableComplete;
    }

    public static final void setHideDistrict(AddAddressViewModel addAddressViewModel, boolean hideDistrict) {
        updateHideDistrict(addAddressViewModel, hideDistrict);
    }

    /**
     * Writes only when the flag actually changes, so an unchanged value never reaches the setter.
     */
    public static final void updateHideDistrict(AddAddressViewModel addAddressViewModel, boolean hideDistrict) {
        if (addAddressViewModel.addressBookParam.getHideDistrict() != hideDistrict) {
            addAddressViewModel.addressBookParam.setHideDistrict(hideDistrict);
        }
    }

    /**
     * Shows the form for the address being edited, or an empty one for a new address, and loads the
     * provinces. An edited address also gets its cities and districts loaded and its district matched.
     */
    public final void update(Address address) {
        // Remembered as the address being edited; it is null for a new address.
        editingAddress = address;
        // The province request is built once. For a new address it is subscribed as it is; for an
        // edit it starts the chain below. Either way, RegionsAddAllHandler sees the province list
        // before anything downstream.
        Maybe<List<AddressRegion>> loaded = addressRepository.getAddressRegions().doOnSuccess(new RegionsAddAllHandler(this)::invoke);
        if (address == null) {
            // A new address needs only the province list. The result is passed to the no-op
            // IgnoreUnitObserver and nothing is preset.
            loaded.subscribe(new ResultObserver<>(IgnoreUnitObserver.INSTANCE));
            return;
        }
        // Prefills the form from the address. The district comes from getRegion, and the default
        // flag is true only when isDefault is exactly 1.
        addressBookParam.setName(address.getName());
        addressBookParam.setProvince(address.getProvince());
        addressBookParam.setCity(address.getCity());
        addressBookParam.setDistrict(address.getRegion());
        addressBookParam.setStreet(address.getStreet());
        addressBookParam.setDetailAddress(address.getDetail());
        addressBookParam.setPostCode(address.getPostalCode());
        addressBookParam.setPhoneNumber(address.getPhone());
        addressBookParam.setDefaultAddress(address.isDefault() == 1);
        // The order matters: a province must be found by name in the loaded list before its cities
        // can be fetched by id, and a city likewise before its districts. If a name is missing,
        // named throws, the Maybe ends in error and the later selections stay unset. Example: for
        // province A and city B, the chain loads provinces, selects A, loads A's children, selects
        // B, loads B's children and passes them to RegionMatcher together with the address.
        loaded.flatMap(it -> addressRepository.getAddressRegionsByParent(named(it, address.getProvince(), selectedProvince).getId()))
                .doOnSuccess(new AddressRegionsUpdater(this)::invoke)
                .flatMap(it -> addressRepository.getAddressRegionsByParent(named(it, address.getCity(), selectedCity).getId()))
                .map(new RegionMatcher<>(this, address))
                .subscribe(new ResultObserver<>(IgnoreUnitObserver.INSTANCE));
    }

    // The region of that name becomes the selection, or the address names a region that is gone.
    private static AddressRegion named(List<AddressRegion> regions, String name, androidx.databinding.ObservableField<AddressRegion> selection) {
        for (AddressRegion region : regions) {
            if (region.getName().equals(name)) {
                selection.set(region);
                return region;
            }
        }
        // The exception carries error code 1 and a fixed message to the subscriber, ending the
        // chain in update at this step.
        throw new BusinessException(new ErrorMessage(1, "地区填写错误，请重新选择"));
    }

    /**
     * position must be a valid index into provinces; anything else throws from get.
     */
    public final void selectProvince(int position) {
        AddressRegion province = provinces.get(position);
        selectedProvince.set(province);
        addressBookParam.setProvince(province.getName());
        // a new province clears the city and district chosen under the old one
        selectedCity.set(null);
        addressBookParam.setCity(null);
        selectDistrict(null);
        // The new province's children are requested by id and handed to AddressRegionsUpdater, the
        // same handler update uses after picking a province.
        addressRepository.getAddressRegionsByParent(province.getId()).subscribe(new ResultObserver<>(new AddressRegionsUpdater(this)));
    }

    public final void selectCity(int position) {
        AddressRegion city = cities.get(position);
        selectedCity.set(city);
        addressBookParam.setCity(city.getName());
        selectDistrict(null);
        // Unlike selectProvince, the regions loaded under a city go to RegionsLoadedHandler.
        addressRepository.getAddressRegionsByParent(city.getId()).subscribe(new ResultObserver<>(new RegionsLoadedHandler(this)));
    }

    // null when the district spinner has nothing selected
    public final void selectDistrict(Integer position) {
        // A null position clears both the selection and the district name, so the param never
        // keeps a district from an earlier city.
        AddressRegion district = position != null ? districts.get(position) : null;
        selectedDistrict.set(district);
        addressBookParam.setDistrict(district != null ? district.getName() : null);
    }
}
