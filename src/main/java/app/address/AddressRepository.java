/*
 * Caches the user's address list and the root region list in memory over an AddressDataSource, and
 * returns each as a Maybe of the bare payload produced by RxUtils.unwrapData. getAddresses
 * refetches when its cache is null, empty or marked dirty; AddressAddConsumer,
 * AddressUpdateConsumer and AddressDeleteConsumer set dirty to force that refetch. Caches are
 * filled in doOnSuccess, so only a subscribed, successful load populates them. Child regions are
 * never cached.
 */
package app.address;

import com.valvivex.florist.data.model.Address;
import com.valvivex.library.data.model.AddressRegion;

import java.util.List;

import io.reactivex.Maybe;

import kotlin.jvm.internal.Intrinsics;

import e.a.b.common.RxUtils;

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
        // A null data source throws, so addressBookDataSource is always set after construction.
        if (addressBookDataSource != null) {
            this.addressBookDataSource = addressBookDataSource;
        } else {
            Intrinsics.throwNpe("addressBookDataSource");
            throw null;
        }
    }

    /**
     * @param parentId the place ID of the parent place
     *
     * @see AddressDataSource#getChildRegions
     */
    public final Maybe<List<AddressRegion>> getAddressRegionsByParent(long parentId) {
        // Goes to the data source on every call; child lists are not cached per parent.
        AddressDataSource addressDataSource = this.addressBookDataSource;
        return RxUtils.unwrapData(addressDataSource.getChildRegions(parentId), "addressBookDataSource.ge…e(DataMaybeTransformer())");
    }

    /**
     * @see AddressDataSource#getAddresses
     */
    public final Maybe<List<Address>> getAddresses() {
        String str;
        Maybe<List<Address>> result;
        List<Address> list = this.addresses;
        // The cache-or-fetch choice is made when getAddresses is called, not when the Maybe is
        // subscribed, so a Maybe obtained before dirty was set still replays the old list. An
        // empty cached list counts as missing, so an empty result causes a fetch on every call.
        if (list == null || list.isEmpty() || this.dirty) {
            AddressDataSource addressDataSource = this.addressBookDataSource;
            result = RxUtils.unwrapData(addressDataSource.getAddresses()).doOnSuccess(new io.reactivex.functions.Consumer() {
                @Override
                public void accept(Object obj) {
                    List it = (List) obj;
                    AddressRepository repository = AddressRepository.this;
                    // Storing the list and clearing dirty together lets one successful reload
                    // serve later calls from memory until a consumer marks it dirty again.
                    repository.addresses = it;
                    repository.dirty = false;
                }
            });
            str = "addressBookDataSource.ge…= false\n                }";
        } else {
            result = Maybe.just(this.addresses);
            str = "Maybe.just(addresses)";
        }
        Intrinsics.checkNotNullExpressionValue(result, str);
        return result;
    }

    /**
     * @see AddressDataSource#getAddressRegions
     */
    public final Maybe<List<AddressRegion>> getAddressRegions() {
        String str;
        Maybe<List<AddressRegion>> result;
        List<AddressRegion> list = this.addressRegions;
        // Regions have no dirty flag: once a non-empty list is stored, it is served for the
        // repository's lifetime.
        if (list == null || list.isEmpty()) {
            AddressDataSource addressDataSource = this.addressBookDataSource;
            result = RxUtils.unwrapData(addressDataSource.getAddressRegions()).doOnSuccess(new io.reactivex.functions.Consumer() {
                @Override
                public void accept(Object obj) {
                    List it = (List) obj;
                    AddressRepository.this.addressRegions = it;
                }
            });
            str = "addressBookDataSource.ge…ns = it\n                }";
        } else {
            result = Maybe.just(this.addressRegions);
            str = "Maybe.just(addressRegions)";
        }
        Intrinsics.checkNotNullExpressionValue(result, str);
        return result;
    }

    public List<Address> addresses;
    public final AddressDataSource addressBookDataSource;
    public List<AddressRegion> addressRegions;
    /** 为 true 时下次获取地址列表会重新加载 */
    public boolean dirty;
}
