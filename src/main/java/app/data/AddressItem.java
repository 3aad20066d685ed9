package app.data;

import com.valvivex.florist.data.model.Address;
import o.p.c.Intrinsics;

public final class AddressItem {

    public final Address address;

    /**
     * Starts false. Only address is required, and a null address throws.
     */
    public boolean selected;

    public AddressItem(Address address) {
        super();

        if (address == null) {
            Intrinsics.a("address");
            throw null;
        }

        this.address = address;
    }
}
