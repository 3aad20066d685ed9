package app.ui.order;

import android.content.Intent;

import com.valvivex.florist.data.model.Address;
import com.valvivex.florist.data.model.OrderList;

import shared.util.RxUtils;

public final class AddressResultCallback<T> implements m.a.v.c {

    @Override
    public void a(Object value) {
        u.k_2 result = (u.k_2) value;
        // Only result code -1 (Activity.RESULT_OK) proceeds. A missing intent or address does
        // nothing.
        if (result.b == -1) {
            Intent intent = result.c;
            if (intent != null) {
                Address address = (Address) intent.getParcelableExtra("selectedAddress");
                if (address != null) {
                    OrderDetailViewModel viewModel = this.viewModel;
                    // With no loaded order, nothing is sent and the chosen address is dropped.
                    OrderList order = viewModel.orderLiveData.a();
                    if (order != null) {
                        long orderNo = order.getOrderNo();
                        // AddressUpdateHandler gets the address chosen here, not whatever the edit
                        // request returns.
                        RxUtils.applyTransformer(viewModel.orderRepository.orderDataSource.editOrder(orderNo, address),
                                "orderDataSource.editOrde\u2026e(DataMaybeTransformer())").a(viewModel.new DeleteSuccessObserver())
                                .a(viewModel.new CallbackObserver(new AddressUpdateHandler(viewModel, address)));
                    }
                }
            }
        }
    }

    public AddressResultCallback(OrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final OrderDetailViewModel viewModel;
}
