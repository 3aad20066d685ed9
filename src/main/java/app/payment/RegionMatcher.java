/*
 * Rx mapping step that matches an address's region name against a loaded district list. A
 * non-empty list shows the district field, replaces districts and selects the first region whose
 * name equals the address's region. An empty list hides the field and maps to Unit.
 */
package app.payment;

import androidx.databinding.ObservableField;

import com.valvivex.florist.data.model.Address;
import com.valvivex.library.data.model.AddressRegion;
import com.valvivex.library.data.model.BusinessException;
import com.valvivex.library.data.model.ErrorMessage;

import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RegionMatcher<T, R> implements Function {
    public RegionMatcher(AddAddressViewModel viewModel, Address address) {
        this.viewModel = viewModel;
        this.address = address;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        List it = (List)value;
        Intrinsics.checkParameterIsNotNull(it, "it");

        // The emitted type depends on the branch: the matched AddressRegion here, Unit below.
        if (!it.isEmpty()) {
            AddAddressViewModel.setHideDistrict(this.viewModel, false);
            this.viewModel.districts.clear();
            this.viewModel.districts.addAll(it);
            Object match = null;
            Iterator iterator = it.iterator();

            while(iterator.hasNext()) {
                Object candidate = iterator.next();
                AddressRegion candidateRegion = (AddressRegion)candidate;
                // The first match wins; later regions with the same name are ignored.
                if (Intrinsics.areEqual((Object)this.address.getRegion(), (Object)candidateRegion.getName())) {
                    match = candidate;
                    break;
                }
            }

            // The selection is set even when no region matched, which clears any earlier pick;
            // only after that does a missing match fail the stream with BusinessException code 1.
            AddressRegion region = (AddressRegion)match;
            ((ObservableField)this.viewModel.selectedDistrict).set(region);
            if (region == null) {
                throw new BusinessException(new ErrorMessage(1, "区县填写错误，请重新选择区县"));
            }

            return region;
        }

        AddAddressViewModel.setHideDistrict(this.viewModel, true);
        return Unit.INSTANCE;
    }

    public final AddAddressViewModel viewModel;
    public final Address address;
}
