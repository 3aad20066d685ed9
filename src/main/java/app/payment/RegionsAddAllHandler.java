/*
 * Callback for the province list. It clears the view model's provinces and adds the received
 * regions, so the list holds only the latest load, and it returns Unit; an empty input leaves
 * provinces empty.
 */
package app.payment;

import com.valvivex.library.data.model.AddressRegion;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RegionsAddAllHandler extends Lambda<Unit> implements Function1<List<? extends AddressRegion>, Unit> {
    public RegionsAddAllHandler(AddAddressViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(List<? extends AddressRegion> it) {
        this.viewModel.provinces.clear();
        this.viewModel.provinces.addAll(it);
        return Unit.INSTANCE;
    }

    public final AddAddressViewModel viewModel;
}
