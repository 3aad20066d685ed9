/*
 * Handles the result of the address-picking screen. On a successful result it reads the chosen
 * Address and sends it to the order data source as an edit of the current order, then lets
 * AddressUpdateHandler apply it locally. Any missing piece ends the call with no request and no
 * state change: a cancelled result, no intent, no address, or no order loaded.
 */
package app.ui.order;

import android.content.Intent;

import com.valvivex.florist.data.model.Address;
import com.valvivex.florist.data.model.OrderList;

import e.a.b.common.RxUtils;

public final class AddressResultCallback<T> implements io.reactivex.functions.Consumer {

    @Override
    public void accept(Object value) {
        rx_activity_result2.Result result = (rx_activity_result2.Result) value;
        // -1 is Activity.RESULT_OK; any other code, such as a cancel, is ignored.
        if (result.resultCode() == -1) {
            Intent intent = result.data();
            if (intent != null) {
                Address address = (Address) intent.getParcelableExtra("selectedAddress");
                if (address != null) {
                    OrderDetailViewModel viewModel = this.viewModel;
                    OrderList order = viewModel.orderLiveData.getValue();
                    if (order != null) {
                        long orderNo = order.getOrderNo();
                        RxUtils.applyTransformer(viewModel.orderRepository.orderDataSource.editOrder(orderNo, address),
                                "orderDataSource.editOrde\u2026e(DataMaybeTransformer())").compose(viewModel.new DeleteSuccessObserver())
                                .subscribe(viewModel.new CallbackObserver(new AddressUpdateHandler(viewModel, address)));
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
