/*
 * RxJava consumer that marks the shared AddressRepository dirty on each value, forcing its next
 * getAddresses call to refetch; a non-String value throws ClassCastException first.
 */
package app.address;

public final class AddressDeleteConsumer<T> implements io.reactivex.functions.Consumer {
    @Override
    public void accept(Object obj) {
        String deleted = (String) obj;
        _repository.dirty = true;
    }

    /**
     * @param repository the address repository
     */
    public AddressDeleteConsumer(AddressRepository repository) {
        this._repository = repository;
    }

    public final AddressRepository _repository;
}
