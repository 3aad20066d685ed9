/*
 * Wraps a non-null Address with a mutable selected flag; the constructor throws on a null address
 * before assigning anything.
 */
package app.data;

import com.valvivex.florist.data.model.Address;
import kotlin.jvm.internal.Intrinsics;

public final class AddressItem {

    public final Address address;

    public boolean selected;

    public AddressItem(Address address) {
        super();

        if (address == null) {
            Intrinsics.throwNpe("address");
            throw null;
        }

        this.address = address;
    }
}
