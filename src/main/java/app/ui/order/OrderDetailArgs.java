/*
 * Typed wrapper for the single required argument of the order detail screen, an OrderList.
 * fromBundle rebuilds it from the navigation Bundle by checking, in turn, four things: the bundle
 * exists, the order key is present, OrderList can be stored in a Bundle, and the stored value is
 * not null. Each failed check throws a different exception.
 */
package app.ui.order;

import android.os.Bundle;
import android.os.Parcelable;

import com.valvivex.florist.data.model.OrderList;

import e.a.b.common.RxUtils;

import java.io.Serializable;

public final class OrderDetailArgs implements androidx.navigation.NavArgs {

    public final OrderList order;

    public OrderDetailArgs(OrderList order) {
        if (order != null) {
            this.order = order;
        } else {
            kotlin.jvm.internal.Intrinsics.throwNpe("order");
            throw null;
        }
    }

    public static final OrderDetailArgs fromBundle(Bundle bundle) {
        if (bundle != null) {
            if (RxUtils.hasArgument(OrderDetailArgs.class, bundle, "order")) {
                OrderList order;
                // OrderList must be Parcelable or Serializable to be read back from a Bundle. The
                // check is on the type, not on the stored value, so it gives the same answer on
                // every call.
                if (Parcelable.class.isAssignableFrom(OrderList.class) || Serializable.class.isAssignableFrom(OrderList.class)) {
                    // A value of another type under this key makes the cast throw
                    // ClassCastException.
                    order = (OrderList) bundle.get("order");
                } else {
                    throw new UnsupportedOperationException(RxUtils.classNameMessage(OrderList.class, new StringBuilder(),
                            " must implement Parcelable or Serializable or must be an Enum."));
                }

                if (order == null) {
                    throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
                } else {
                    return new OrderDetailArgs(order);
                }
            } else {
                throw new IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue");
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwNpe("bundle");
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OrderDetailArgs) {
                OrderDetailArgs otherArg = (OrderDetailArgs) other;
                // Equality and hashCode rest entirely on OrderList's own equals and hashCode.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.order, otherArg.order);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        OrderList order = this.order;
        return order != null ? order.hashCode() : 0;
    }

    @Override
    public String toString() {
        return RxUtils.newBuilder("OrderDetailFragmentArgs(order=").append(this.order).append(")").toString();
    }
}
