/*
 * Applies a newly accepted delivery address to the order detail screen's state after the edit
 * request returns.
 */
package app.ui.order;

import com.valvivex.florist.data.model.Address;
import com.valvivex.florist.data.model.OrderList;

public final class AddressUpdateHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Address, kotlin.Unit> {

    public final Address selectedAddress;
    public final OrderDetailViewModel viewModel;

    @Override
    public kotlin.Unit invoke(Address p1) {
        Address address = (Address) p1;
        OrderList order = viewModel.orderLiveData.getValue();
        if (order != null) {
            // Changes the order held in orderLiveData in place without setValue, so observers of
            // orderLiveData are not notified; the addressState update below is what signals the
            // change.
            order.setLocation(selectedAddress);
        }
        viewModel.addressState.setValue(selectedAddress);
        return kotlin.Unit.INSTANCE;
    }

    public AddressUpdateHandler(OrderDetailViewModel viewModel, Address selectedAddress) {
        super(1);
        this.viewModel = viewModel;
        this.selectedAddress = selectedAddress;
    }
}
