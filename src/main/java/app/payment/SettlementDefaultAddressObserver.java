/*
 * Picks the default delivery address for check-out from a loaded address list and writes it to
 * SettlementViewModel.receiveAddress. The first address whose isDefault is exactly 1 is chosen. If
 * none is flagged, receiveAddress keeps whatever it held before.
 */
package app.payment;

import com.valvivex.florist.data.model.Address;

import java.util.Iterator;
import java.util.List;

public final class SettlementDefaultAddressObserver extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<? extends Address>, kotlin.Unit> {
    public final SettlementViewModel $viewModel;

    public SettlementDefaultAddressObserver(SettlementViewModel settlementViewModel) {
        super(1);
        this.$viewModel = settlementViewModel;
    }

    @Override
    public kotlin.Unit invoke(List<? extends Address> obj) {
        Object obj2;
        List<Address> list = (List) obj;
        // A null list fails this check and throws.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
        // pick the first address flagged as default
        Iterator it = list.iterator();
        // The loop ends with obj2 holding the first default address, or null. For example, flags
        // 0, 1, 1 select the second address.
        while (true) {
            if (!it.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it.next();
            int isDefault = ((Address) obj2).isDefault();
            boolean z = true;
            if (isDefault != 1) {
                z = false;
            }
            if (z) {
                break;
            }
        }
        Address address = (Address) obj2;
        if (address != null) {
            androidx.databinding.ObservableField receiveAddress = this.$viewModel.receiveAddress;
            // The comparison is by reference, so the same Address object is not written again. A
            // new object is set, and notifyChange tells bound views.
            if (address != receiveAddress.get()) {
                receiveAddress.set(address);
                receiveAddress.notifyChange();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
