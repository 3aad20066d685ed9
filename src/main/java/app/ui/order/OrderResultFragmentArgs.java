/*
 * Reads the order result screen's one required argument, the pay result, out of a navigation
 * Bundle and holds it as a value object.
 */
package app.ui.order;

import android.os.Bundle;
import android.os.Parcelable;

import com.valvivex.florist.data.model.CheckResult;

import e.a.b.common.RxUtils;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class OrderResultFragmentArgs implements NavArgs {
    public final CheckResult payResult;

    public OrderResultFragmentArgs(CheckResult payResult) {
        this.payResult = payResult;
    }

    public static final OrderResultFragmentArgs fromBundle(Bundle bundle) {
        // Checks run in order: the key is present, the result type can be stored in a Bundle, and
        // the value is non-null. The first failure throws, and no args object is built.
        if (!RxUtils.containsKey(OrderResultFragmentArgs.class, bundle, "payResult")) {
            throw new IllegalArgumentException("Required argument \"payResult\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(CheckResult.class)
                && !Serializable.class.isAssignableFrom(CheckResult.class)) {
            throw new UnsupportedOperationException(RxUtils.buildTypeErrorMessage(CheckResult.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get is untyped, so a value of another type under "payResult" fails with
        // ClassCastException.
        CheckResult payResult = (CheckResult) bundle.get("payResult");
        // A stored null is refused, so fromBundle never returns args without a result.
        if (payResult == null) {
            throw new IllegalArgumentException("Argument \"payResult\" is marked as non-null but was passed a null value.");
        }
        return new OrderResultFragmentArgs(payResult);
    }

    @Override
    public String toString() {
        return RxUtils.newBuilder("OrderResultFragmentArgs(payResult=").append(this.payResult).append(")").toString();
    }

    @Override
    public int hashCode() {
        CheckResult payResult = this.payResult;
        // The null case only arises for args built directly through the constructor, which takes
        // any value; the hash is then 0.
        return payResult != null ? payResult.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OrderResultFragmentArgs) {
                OrderResultFragmentArgs args = (OrderResultFragmentArgs) other;
                // Equal exactly when the pay results match, compared null-safely.
                if (Intrinsics.areEqual(this.payResult, args.payResult)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
