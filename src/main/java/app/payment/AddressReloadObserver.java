/*
 * Success callback for an address deletion. It ignores the returned string and calls
 * loadAddresses, which posts LOADING and refetches the whole list.
 */
package app.payment;

public final class AddressReloadObserver extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    public final AddressBookViewModel $viewModel;

    public AddressReloadObserver(AddressBookViewModel addressBookViewModel) {
        super(1);
        this.$viewModel = addressBookViewModel;
    }

    @Override
    public kotlin.Unit invoke(String obj) {
        String str = (String) obj;
        this.$viewModel.loadAddresses();
        return kotlin.Unit.INSTANCE;
    }
}
