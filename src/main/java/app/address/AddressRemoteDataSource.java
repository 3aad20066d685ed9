/*
 * Implements AddressDataSource by forwarding each call to the matching FloristApi endpoint and
 * returning that Maybe unchanged. Required arguments are null-checked, and a null one throws with
 * the parameter's name. createAddress also packs its fields into an AddAddressParam request
 * object. Nothing is cached here; AddressRepository adds caching on top of an AddressDataSource.
 */
package app.address;

import com.valvivex.florist.data.model.AddAddressParam;
import com.valvivex.florist.data.model.Address;
import com.valvivex.library.data.model.AddressRegion;
import com.valvivex.library.data.model.ApiResponse;

import java.util.List;

import app.data.FloristApi;

import io.reactivex.Maybe;

import kotlin.jvm.internal.Intrinsics;

public final class AddressRemoteDataSource implements AddressDataSource {
    /**
     * @param api the API
     */
    public AddressRemoteDataSource(FloristApi api) {
        // A null api throws here, so every method can dereference api without checking it.
        if (api != null) {
            this.api = api;
        } else {
            Intrinsics.throwNpe("api");
            throw null;
        }
    }

    @Override
    public Maybe<ApiResponse<List<Address>>> getAddresses() {
        return this.api.getAddresses();
    }

    @Override
    public Maybe<ApiResponse<List<AddressRegion>>> getChildRegions(long parentId) {
        return this.api.getChildRegions(parentId);
    }

    @Override
    public Maybe<ApiResponse<List<AddressRegion>>> getAddressRegions() {
        // The root region list comes from getRootRegions; getChildRegions above fetches the level
        // under a given parent id.
        return this.api.getRootRegions();
    }

    @Override
    public Maybe<ApiResponse<Address>> createAddress(String name, String province,
                                              String city, String district,
                                              String street,
                                              String detailAddress, String zipCode,
                                              String phoneNumber, int isDefault) {
        // name, province, city, street, detailAddress and phoneNumber must be non-null; district
        // and zipCode are not checked and may reach AddAddressParam as null.
        if (name == null) {
            Intrinsics.throwNpe("name");
            throw null;
        }
        if (province == null) {
            Intrinsics.throwNpe("province");
            throw null;
        }
        if (city == null) {
            Intrinsics.throwNpe("city");
            throw null;
        }
        if (street == null) {
            Intrinsics.throwNpe("street");
            throw null;
        }
        if (detailAddress == null) {
            Intrinsics.throwNpe("detailAddress");
            throw null;
        }
        if (phoneNumber == null) {
            Intrinsics.throwNpe("phoneNumber");
            throw null;
        }
        // Arguments follow AddAddressParam's positional order, which differs from this method's:
        // the address parts come first, then name, phoneNumber, zipCode and isDefault. Reordering
        // either list would swap same-typed String fields without a compile error.
        AddAddressParam addAddressParam = new AddAddressParam(province, city, district, street,
                detailAddress, name, phoneNumber, zipCode, isDefault);
        return this.api.addAddress(addAddressParam);
    }

    @Override
    public Maybe<ApiResponse<String>> updateAddress(Address address) {
        if (address != null) {
            // The target id is read from the address itself, so the object passed in decides which
            // record is updated.
            return this.api.updateLocation(address.getId(), address);
        }
        Intrinsics.throwNpe("address");
        throw null;
    }

    @Override
    public Maybe<ApiResponse<String>> deleteAddress(long addressId) {
        // Deletion maps to the deleteLocation endpoint with the raw id.
        return this.api.deleteLocation(addressId);
    }

    public final FloristApi api;
}
