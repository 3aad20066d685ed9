/*
 * Navigation directions from the address book to the add-address screen, carrying one Address that
 * may be null; AddressBookViewModel passes null from its add buttons and the clicked address from
 * modify. getArguments packs the address under the key "address", and getActionId gives the
 * navigation action. equals, hashCode and toString all work on that one address, so two directions
 * holding equal addresses are equal.
 */
package app.payment;

import android.os.Bundle;
import android.os.Parcelable;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.Address;

import java.io.Serializable;

public final class ActionAddressBookFragmentToAddAddressFragment implements androidx.navigation.NavDirections {
    public final Address address;

    public ActionAddressBookFragmentToAddAddressFragment(Address address) {
        this.address = address;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch depends on the Address type, not on the value. A null address therefore still
        // takes the Parcelable branch when Address is Parcelable, and it is stored as a null entry
        // under the key.
        if (Parcelable.class.isAssignableFrom(Address.class)) {
            bundle.putParcelable("address", this.address);
        } else if (Serializable.class.isAssignableFrom(Address.class)) {
            bundle.putSerializable("address", (Serializable) (Object) this.address);
        } else {
            // This branch is reached only if Address is neither Parcelable nor Serializable. In
            // that case it throws on every call, whatever the address.
            StringBuilder sb = new StringBuilder();
            sb.append(Address.class);
            sb.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(sb.toString());
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_addressBookFragment_to_addAddressFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionAddressBookFragmentToAddAddressFragment) {
                // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the
                // first address.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.address, ((ActionAddressBookFragmentToAddAddressFragment) obj).address)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Address address = this.address;
        // A null address hashes to 0. This agrees with equals, which treats two null addresses as
        // equal.
        if (address != null) {
            return address.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionAddressBookFragmentToAddAddressFragment(address=");
        sb.append(this.address);
        sb.append(")");
        return sb.toString();
    }
}
