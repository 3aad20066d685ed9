/*
 * Rx consumer for an activity result. Only RESULT_OK (-1) copies the "selectedAddress" parcelable
 * extra into the settlement view model's receiveAddress; any other result code leaves it
 * unchanged.
 */
package app.payment;

import io.reactivex.functions.Consumer;

public final class AddressPickResultListener<T> implements Consumer {
    public AddressPickResultListener(SettlementViewModel fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object value) {
        rx_activity_result2.Result result = (rx_activity_result2.Result)value;
        if (result.resultCode() == -1) {
            this.fragment.receiveAddress.set(result.data().getParcelableExtra("selectedAddress"));
        }

    }

    public final SettlementViewModel fragment;
}
