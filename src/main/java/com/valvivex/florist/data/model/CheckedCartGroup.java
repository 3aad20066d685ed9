/*
 * Parcelable, observable pairing of a shop with the cart entries chosen from it, so the group can
 * be passed between Android components. writeToParcel writes the shop and then the entries, and
 * the Parcel constructor used by CREATOR reads them back in that same order.
 */
package com.valvivex.florist.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.List;
import java.util.Objects;

public final class CheckedCartGroup extends BaseObservable implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<CheckedCartGroup> CREATOR = new Parcelable.Creator<CheckedCartGroup>() {
        @Override
        public CheckedCartGroup createFromParcel(Parcel source) {
            return new CheckedCartGroup(source);
        }

        @Override
        public CheckedCartGroup[] newArray(int size) {
            return new CheckedCartGroup[size];
        }
    };
    public final Shop shop;
    /**
     * Unlike shop, this list can be replaced after construction through setCheckedCarts, which
     * also notifies observers.
     */
    public List<CartResult> checkedCarts;

    /**
     * Reads must follow the order of writeToParcel, shop first and then the typed list. A null
     * list from the parcel makes requireNonNull throw NullPointerException.
     */
    public CheckedCartGroup(Parcel source) {
        this((Shop) source.readParcelable(Shop.class.getClassLoader()),
                Objects.requireNonNull(source.createTypedArrayList(CartResult.CREATOR)));
    }

    public CheckedCartGroup(Shop shop, List<CartResult> checkedItems) {
        super();
        this.shop = shop;
        this.checkedCarts = checkedItems;
    }

    public final void setCheckedCarts(List<CartResult> checkedCarts) {
        this.checkedCarts = checkedCarts;
        notifyPropertyChanged(9);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested shop is written with flags 0, whatever flags were passed to this call.
        dest.writeParcelable(shop, 0);
        dest.writeTypedList(checkedCarts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final List<CartResult> getCheckedCarts() {
        return checkedCarts;
    }

    public final Shop getShop() {
        return shop;
    }

    public static final class Companion {
        public Companion() {}
    }
}
