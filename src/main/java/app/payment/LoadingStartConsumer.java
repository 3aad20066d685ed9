package app.payment;

import e.a.b.f.NetworkState;

public final class LoadingStartConsumer<T> implements m.a.v.c {
    public final AddressBookViewModel $viewModel;

    public LoadingStartConsumer(AddressBookViewModel addressBookViewModel) {
        this.$viewModel = addressBookViewModel;
    }

    @Override
    public void a(Object obj) {
        m.a.t.b disposable = (m.a.t.b) obj;
        // Posts LOADING_START when subscribed, whereas loadAddresses posts LOADING instead.
        this.$viewModel.stateEvent.b(NetworkState.LOADING_START);
    }
}
