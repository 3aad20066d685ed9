package app.payment;

public final class AddressReloadObserver extends o.p.c.i implements o.p.b.l_2<String, o.l_2> {
    public final AddressBookViewModel $viewModel;

    public AddressReloadObserver(AddressBookViewModel addressBookViewModel) {
        super(1);
        this.$viewModel = addressBookViewModel;
    }

    @Override
    public Object a(Object obj) {
        String str = (String) obj;
        // Used as the completion callback after a delete. The string is ignored and the whole list
        // reloads.
        this.$viewModel.loadAddresses();
        return o.l_2.a;
    }
}
