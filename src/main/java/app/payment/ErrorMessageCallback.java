/*
 * Maps a failed address-list request to an error state on AddressBookViewModel.stateEvent, with a
 * retry label and the empty-address-book icon.
 */
package app.payment;

import com.valvivex.florist.R;
import com.valvivex.library.data.model.BusinessException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import e.a.b.common.NetworkState;

public final class ErrorMessageCallback extends Lambda implements Function1 {
    public final AddressBookViewModel viewModel;

    @Override
    public Object invoke(Object error) {
        // A BusinessException shows the message carried in its ErrorMessage; any other value,
        // including null, fails this instanceof test and gets the fixed network-error text.
        if (error instanceof BusinessException) {
            androidx.lifecycle.MutableLiveData<NetworkState> stateEvent = this.viewModel.stateEvent;
            NetworkState defaultState = NetworkState.DEFAULT;
            stateEvent.setValue(NetworkState.error(((BusinessException) error).getErrorMessage().getMsg(), "重试", R.drawable.icon_empty_address_book));
        } else {
            androidx.lifecycle.MutableLiveData<NetworkState> stateEvent = this.viewModel.stateEvent;
            NetworkState defaultState = NetworkState.DEFAULT;
            stateEvent.setValue(NetworkState.error("网络错误，请稍后再试", "重试", R.drawable.icon_empty_address_book));
        }
        return Unit.INSTANCE;
    }

    public ErrorMessageCallback(AddressBookViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
