/*
 * Callback for the string result of an address save. It ignores the string and posts a new Event
 * wrapping true to the inherited mutableComplete LiveData, which it reaches through
 * AddAddressViewModel.getSaveEvent.
 */
package app.payment;

import e.a.b.common.Event;

public final class AddAddressSaveObserver extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    public final AddAddressViewModel $viewModel;

    public AddAddressSaveObserver(AddAddressViewModel addAddressViewModel) {
        super(1);
        this.$viewModel = addAddressViewModel;
    }

    @Override
    public kotlin.Unit invoke(String obj) {
        String str = (String) obj;
        AddAddressViewModel.getSaveEvent(this.$viewModel).setValue(new Event(Boolean.valueOf(true)));
        return kotlin.Unit.INSTANCE;
    }
}
