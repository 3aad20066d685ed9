/*
 * RxJava consumer that, for each value it accepts, sets the shared AddressRepository's dirty flag
 * so the next getAddresses call reloads instead of serving the cache.
 */
package app.address;

public final class AddressAddConsumer<T> implements io.reactivex.functions.Consumer {
    @Override
    public void accept(Object obj) {
        com.valvivex.florist.data.model.Address address = (com.valvivex.florist.data.model.Address) obj;
        _repository.dirty = true;
    }

    /**
     * @param repository the address repository
     */
    public AddressAddConsumer(AddressRepository repository) {
        this._repository = repository;
    }

    public final AddressRepository _repository;
}
