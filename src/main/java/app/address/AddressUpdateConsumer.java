/*
 * RxJava consumer that sets the shared AddressRepository's dirty flag for each value it accepts,
 * so the next getAddresses call reloads rather than using the cache.
 */
package app.address;

import com.valvivex.florist.data.model.Address;

public final class AddressUpdateConsumer<T> implements io.reactivex.functions.Consumer {
    @Override
    public void accept(Object obj) {
        String address = (String) obj;
        _repository.dirty = true;
    }

    /**
     * @param repository the address repository
     */
    public AddressUpdateConsumer(AddressRepository repository) {
        this._repository = repository;
    }

    public final AddressRepository _repository;
}
