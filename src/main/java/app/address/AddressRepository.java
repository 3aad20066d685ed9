package app.address;

import com.valvivex.florist.data.model.Address;
import com.valvivex.library.data.model.AddressRegion;

import java.util.List;

import m.a.g;

import o.p.c.h;

import util.RxUtils;

/**
 * 地址仓库，缓存地址列表和地区列表
 *
 * @see Address address
 */
public final class AddressRepository {
    /**
     * @param addressBookDataSource the address book data source
     */
    public AddressRepository(AddressDataSource addressBookDataSource) {
        // A null data source fails construction, so addressBookDataSource is never null
        // afterwards.
        if (addressBookDataSource != null) {
            this.addressBookDataSource = addressBookDataSource;
        } else {
            h.a("addressBookDataSource");
            throw null;
        }
    }

    /**
     * @param parentId the place ID of the parent place
     *
     * @see AddressDataSource#getChildRegions
     */
    public final g<List<AddressRegion>> getAddressRegionsByParent(long parentId) {
        // Child regions are not cached: every call goes to the data source.
        AddressDataSource addressDataSource = this.addressBookDataSource;
        return RxUtils.unwrapData(addressDataSource.getChildRegions(parentId), "addressBookDataSource.ge…e(DataMaybeTransformer())");
    }

    /**
     * @see AddressDataSource#getAddresses
     */
    public final g<List<Address>> getAddresses() {
        String str;
        g<List<Address>> result;
        List<Address> list = this.addresses;
        // Reloads when nothing is cached, when the cached list is empty, or after an add, update
        // or delete set dirty. An empty address book is fetched again on every call.
        if (list == null || list.isEmpty() || this.dirty) {
            AddressDataSource addressDataSource = this.addressBookDataSource;
            result = RxUtils.unwrapData(addressDataSource.getAddresses()).d(new m.a.v.c() {
                @Override
                public void a(Object obj) {
                    List it = (List) obj;
                    AddressRepository repository = AddressRepository.this;
                    // Caches the fetched list and clears dirty, so later calls skip the request
                    // until something marks the repository dirty again.
                    repository.addresses = it;
                    repository.dirty = false;
                }
            });
            str = "addressBookDataSource.ge…= false\n                }";
        } else {
            result = g.a(this.addresses);
            str = "Maybe.just(addresses)";
        }
        h.a(result, str);
        return result;
    }

    /**
     * @see AddressDataSource#getAddressRegions
     */
    public final g<List<AddressRegion>> getAddressRegions() {
        String str;
        g<List<AddressRegion>> result;
        List<AddressRegion> list = this.addressRegions;
        // Regions have no dirty flag: a non-empty cached list is returned from then on, while an
        // empty one is fetched again each call.
        if (list == null || list.isEmpty()) {
            AddressDataSource addressDataSource = this.addressBookDataSource;
            result = RxUtils.unwrapData(addressDataSource.getAddressRegions()).d(new m.a.v.c() {
                @Override
                public void a(Object obj) {
                    List it = (List) obj;
                    AddressRepository.this.addressRegions = it;
                }
            });
            str = "addressBookDataSource.ge…ns = it\n                }";
        } else {
            result = g.a(this.addressRegions);
            str = "Maybe.just(addressRegions)";
        }
        h.a(result, str);
        return result;
    }

    public List<Address> addresses;
    public final AddressDataSource addressBookDataSource;
    public List<AddressRegion> addressRegions;
    /** 为 true 时下次获取地址列表会重新加载 */
    public boolean dirty;
}
