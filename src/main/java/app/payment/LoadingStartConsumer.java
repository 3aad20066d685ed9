/*
 * Subscription hook that posts LOADING_START to AddressBookViewModel's stateEvent when handed a
 * new subscription's Disposable. setValue requires the main thread, so the subscription must start
 * there.
 */
package app.payment;

import e.a.b.common.NetworkState;

public final class LoadingStartConsumer<T> implements io.reactivex.functions.Consumer {
    public final AddressBookViewModel $viewModel;

    public LoadingStartConsumer(AddressBookViewModel addressBookViewModel) {
        this.$viewModel = addressBookViewModel;
    }

    @Override
    public void accept(Object obj) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
        this.$viewModel.stateEvent.setValue(NetworkState.LOADING_START);
    }
}
