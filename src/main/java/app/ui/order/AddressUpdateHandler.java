package app.ui.order;

import com.valvivex.florist.data.model.Address;
import com.valvivex.florist.data.model.OrderList;

public final class AddressUpdateHandler extends o.p.c.i implements o.p.b.l_2<Address, o.l_2> {

    public final Address selectedAddress;
    public final OrderDetailViewModel viewModel;

    @Override
    public Object a(Object p1) {
        // The argument is not used. The stored address is the one captured at construction.
        Address address = (Address) p1;
        OrderList order = viewModel.orderLiveData.a();
        if (order != null) {
            order.setLocation(selectedAddress);
        }
        // Posted even when no order is loaded, so addressState can differ from the order's
        // location.
        viewModel.addressState.b(selectedAddress);
        return o.l_2.a;
    }

    public AddressUpdateHandler(OrderDetailViewModel viewModel, Address selectedAddress) {
        super(1);
        this.viewModel = viewModel;
        this.selectedAddress = selectedAddress;
    }
}
