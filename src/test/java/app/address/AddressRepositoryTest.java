package app.address;

import static app.data.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.data.RepositoryProvider;
import app.data.TestBackend;
import app.user.repository.SaveUserConsumer;
import app.user.repository.UserRepository;

import com.valvivex.florist.data.model.Address;

import e.a.b.common.RxUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddressRepositoryTest {

    @Before
    public void logIn() {
        TestBackend.get();
        UserRepository users = RepositoryProvider.getUserRepository();
        await(RxUtils.applySchedulers(users.remoteDataSource.login("13800000000", "florist123"))
                .doOnSuccess(new SaveUserConsumer<>(users)));
    }

    @Test
    public void addedAddressIsListedThenEditedThenDeleted() {
        AddressRepository repository = RepositoryProvider.getAddressBookRepository();

        Address added = (Address) await(RxUtils.applySchedulers(repository.addressBookDataSource.createAddress("林花", "浙江省",
                "杭州市", "西湖区", "文三路", "8号", "310000", "13900000001", 0)).doOnSuccess(new AddressAddConsumer<>(repository)));
        assertEquals("8号", find(await(repository.getAddresses()), added.getId()).getDetail());

        added.setDetail("9号");
        await(RxUtils.applySchedulers(repository.addressBookDataSource.updateAddress(added))
                .doOnSuccess(new AddressUpdateConsumer<>(repository)));
        assertEquals("9号", find(await(repository.getAddresses()), added.getId()).getDetail());

        await(RxUtils.applySchedulers(repository.addressBookDataSource.deleteAddress(added.getId()))
                .doOnSuccess(new AddressDeleteConsumer<>(repository)));
        assertFalse(await(repository.getAddresses()).stream().anyMatch(a -> a.getId() == added.getId()));
    }

    private static Address find(List<Address> addresses, long id) {
        return addresses.stream().filter(a -> a.getId() == id).findFirst().orElseThrow(AssertionError::new);
    }
}
