/*
 * Callback for a district list. A non-empty list shows the district field and replaces districts
 * with its contents. A null or empty list only hides the field and leaves the previous districts
 * in place, so stale entries can remain in the list while hidden.
 */
package app.payment;

import com.valvivex.library.data.model.AddressRegion;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RegionsLoadedHandler extends Lambda<Unit> implements Function1<List<? extends AddressRegion>, Unit> {
    public RegionsLoadedHandler(AddAddressViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(List<? extends AddressRegion> it) {
        if (it != null && !it.isEmpty()) {
            AddAddressViewModel.setHideDistrict(this.viewModel, false);
            this.viewModel.districts.clear();
            this.viewModel.districts.addAll(it);
        } else {
            AddAddressViewModel.setHideDistrict(this.viewModel, true);
        }

        return Unit.INSTANCE;
    }

    public final AddAddressViewModel viewModel;
}
