/*
 * Callback for a saved address. It ignores the Address it receives and posts a new Event carrying
 * true to the view model's save event, so each save yields a separate Event instance for
 * observers.
 */
package app.payment;

import com.valvivex.florist.data.model.Address;

import e.a.b.common.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddressSaveHandler extends Lambda<Unit> implements Function1<Address, Unit> {
    public AddressSaveHandler(AddAddressViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Address it) {
        AddAddressViewModel.getSaveEvent(this.viewModel).setValue(new Event<>(true));
        return Unit.INSTANCE;
    }

    public final AddAddressViewModel viewModel;
}
