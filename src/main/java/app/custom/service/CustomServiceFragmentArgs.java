/*
 * Navigation arguments for the after-sale screen: an OrderList and the index of the current item.
 * fromBundle reads both from a Bundle and rejects a missing or null order or a missing index.
 * equals, hashCode and toString treat the pair as a value.
 */
package app.custom.service;

import android.os.Bundle;
import android.os.Parcelable;

import com.valvivex.florist.data.model.OrderList;

import e.a.b.common.RxUtils;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CustomServiceFragmentArgs implements NavArgs {

    public final OrderList order;
    public final int currentItem;

    /**
     * A null order throws before any field is set, so every instance holds a non-null order.
     */
    public CustomServiceFragmentArgs(OrderList order, int currentItem) {
        if (order != null) {
            this.order = order;
            this.currentItem = currentItem;
            return;
        }
        Intrinsics.throwNpe("order");
        throw null;
    }

    /**
     * Checks run in a fixed order: null bundle, missing "order" key, an OrderList class that is
     * neither Parcelable nor Serializable, a null order value, then a missing "currentItem" key.
     * The first check that fails decides which exception is thrown.
     */
    public static final CustomServiceFragmentArgs fromBundle(Bundle bundle) {
        if (bundle != null) {
            if (RxUtils.hasArgument(CustomServiceFragmentArgs.class, bundle, "order")) {
                // This tests the OrderList class itself, not the stored value. If the class
                // implements neither interface, the bundle's order value is never read.
                if (Parcelable.class.isAssignableFrom(OrderList.class) || Serializable.class.isAssignableFrom(OrderList.class)) {
                    OrderList orderList = (OrderList) bundle.get("order");
                    if (orderList != null) {
                        // containsKey is needed because getInt returns 0 for an absent key, which
                        // could not be told apart from a real index 0.
                        if (bundle.containsKey("currentItem")) {
                            return new CustomServiceFragmentArgs(orderList, bundle.getInt("currentItem"));
                        }
                        throw new IllegalArgumentException("Required argument \"currentItem\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
                }
                throw new UnsupportedOperationException(RxUtils.describeClass(OrderList.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            throw new IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue");
        }
        Intrinsics.throwNpe("bundle");
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CustomServiceFragmentArgs) {
                CustomServiceFragmentArgs customServiceFragmentArgs = (CustomServiceFragmentArgs) obj;
                if (Intrinsics.areEqual(this.order, customServiceFragmentArgs.order)) {
                    return this.currentItem == customServiceFragmentArgs.currentItem;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        OrderList orderList = this.order;
        // Combines the two fields with the usual 31 multiplier; for example, an order hash of 10
        // and currentItem 2 give 10 * 31 + 2 = 312.
        return ((orderList != null ? orderList.hashCode() : 0) * 31) + this.currentItem;
    }

    @Override
    public String toString() {
        StringBuilder sb = RxUtils.newBuilder("CustomServiceFragmentArgs(order=");
        sb.append(this.order);
        sb.append(", currentItem=");
        return RxUtils.finish(sb, this.currentItem, ")");
    }
}
