/*
 * Reads and holds the single argument of the add-address screen, an Address taken from a
 * navigation Bundle. fromBundle checks that the key exists and that Address can travel in a
 * Bundle, then casts the stored value; equality and the hash follow that one field.
 */
package app.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.valvivex.florist.data.model.Address;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AddAddressFragmentArgs implements NavArgs {


    public static final AddAddressFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");

        // The class loader is set before reading, so a Parcelable Address in the bundle is
        // unmarshalled with this app's classes.
        bundle.setClassLoader(AddAddressFragmentArgs.class.getClassLoader());
        // A missing key fails with IllegalArgumentException because no default exists; a key
        // present with a null value passes and yields a null address.
        if (!bundle.containsKey("address")) {
            throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(Address.class) && !Serializable.class.isAssignableFrom(Address.class)) {
            throw new UnsupportedOperationException(Address.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        // This is an unchecked cast, so a stored value of another type fails here with
        // ClassCastException.
        Address address = (Address)bundle.get("address");
        return new AddAddressFragmentArgs(address);
    }

    public AddAddressFragmentArgs(Address address) {
        super();
        this.address = address;
    }

    @Override
    public String toString() {
        return "AddAddressFragmentArgs(address=" + this.address + ")";
    }

    @Override
    public int hashCode() {
        Address address = this.address;
        // A null address hashes to 0.
        return address != null ? address.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AddAddressFragmentArgs) {
                AddAddressFragmentArgs args = (AddAddressFragmentArgs)other;
                if (Intrinsics.areEqual(this.address, args.address)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final Address address;
}
