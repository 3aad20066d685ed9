package app.address;

public final class AddressAddConsumer<T> implements m.a.v.c {
    @Override
    public void a(Object obj) {
        String address = (String) obj;
        // Marks the repository dirty so the next getAddresses call reloads the list.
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
