/*
 * Callback for a loaded city list. It clears the view model's cities before adding the received
 * regions, so no earlier entries remain, and it returns Unit; an empty list leaves cities empty.
 */
package app.payment;

import com.valvivex.library.data.model.AddressRegion;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddressRegionsUpdater extends Lambda<Unit> implements Function1<List<? extends AddressRegion>, Unit> {
    public AddressRegionsUpdater(AddAddressViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(List<? extends AddressRegion> it) {
        this.viewModel.cities.clear();
        this.viewModel.cities.addAll(it);
        return Unit.INSTANCE;
    }

    public final AddAddressViewModel viewModel;
}
