/*
 * Turns an address-list result into screen state on AddressBookViewModel. A null or empty list
 * posts an empty state with a message, an action label and the empty-address-book icon, and clears
 * addresses. Otherwise each Address becomes an AddressItem, a loaded state carrying the count is
 * posted, and the stored list is replaced.
 */
package app.payment;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.Address;

import java.util.ArrayList;
import java.util.List;

import app.data.AddressItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import e.a.b.common.NetworkState;

public final class AddressListCallback extends Lambda implements Function1 {
    public final AddressBookViewModel viewModel;

    @Override
    public Object invoke(Object value) {
        List list = (List) value;
        if (list == null || list.isEmpty()) {
            androidx.lifecycle.MutableLiveData<NetworkState> stateEvent = this.viewModel.stateEvent;
            NetworkState defaultState = NetworkState.DEFAULT;
            stateEvent.setValue(NetworkState.empty("您还没添加收货地址", "去添加", R.drawable.icon_empty_address_book));
            this.viewModel.addresses.clear();
        } else {
            // For a List, collectionSizeOrDefault returns its size, so the buffer is sized
            // exactly; the 10 is used only for iterables that are not collections.
            ArrayList<AddressItem> items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            // Elements must be Address; any other element throws ClassCastException.
            for (Address address : (List<Address>) list) {
                items.add(new AddressItem(address));
            }
            androidx.lifecycle.MutableLiveData<NetworkState> stateEvent = this.viewModel.stateEvent;
            NetworkState defaultState = NetworkState.DEFAULT;
            stateEvent.setValue(NetworkState.loaded(items.size()));
            this.viewModel.addresses.clear();
            this.viewModel.addresses.addAll(items);
        }
        return Unit.INSTANCE;
    }

    public AddressListCallback(AddressBookViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
