/*
 * Navigation arguments for the payment-method screen: the order numbers to pay and the amount as
 * text. fromBundle validates a Bundle and reads both values from it, while equals, hashCode and
 * toString give value semantics over the two fields.
 */
package app.payment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import e.a.b.common.RxUtils;

public final class ChoosePaymentMethodFragmentArgs implements NavArgs {
    public final long[] orderNo;
    public final String amount;

    public ChoosePaymentMethodFragmentArgs(long[] orderNo, String amount) {
        super();
        this.orderNo = orderNo;
        this.amount = amount;
    }

    public static final ChoosePaymentMethodFragmentArgs fromBundle(Bundle bundle) {
        // Each argument is required and non-null. A missing key or a null value throws
        // IllegalArgumentException naming the argument, and orderNo is checked before amount.
        if (!RxUtils.hasArgument(ChoosePaymentMethodFragmentArgs.class, bundle, "orderNo")) {
            throw (new IllegalArgumentException("Required argument \"orderNo\" is missing and does not have an android:defaultValue"));
        } else {
            long[] orderNo = bundle.getLongArray("orderNo");
            if (orderNo == null) {
                throw (new IllegalArgumentException("Argument \"orderNo\" is marked as non-null but was passed a null value."));
            } else if (!bundle.containsKey("amount")) {
                throw (new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue"));
            } else {
                String amount = bundle.getString("amount");
                if (amount == null) {
                    throw (new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value."));
                } else {
                    return new ChoosePaymentMethodFragmentArgs(orderNo, amount);
                }
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; anything that is not a
        // ChoosePaymentMethodFragmentArgs, including null, returns false.
        if (this != other) {
            if (other instanceof ChoosePaymentMethodFragmentArgs) {
                ChoosePaymentMethodFragmentArgs args = (ChoosePaymentMethodFragmentArgs) other;
                // Intrinsics.areEqual treats two nulls as equal, so args built directly with null
                // fields can still match.
                if (Intrinsics.areEqual(this.orderNo, args.orderNo) && Intrinsics.areEqual(this.amount, args.amount)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        long[] orderNo = this.orderNo;
        // Combines as 31 * hash(orderNo) + hash(amount), with nulls counting 0. For orderNo {} and
        // amount "1", Arrays.hashCode gives 1 and "1".hashCode() gives 49, so the result is 31 +
        // 49 = 80.
        int result = (orderNo != null ? Arrays.hashCode(orderNo) : 0) * 31;
        String amount = this.amount;
        return result + (amount != null ? amount.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        StringBuilder builder = new StringBuilder();
        builder.append("ChoosePaymentMethodFragmentArgs(");
        builder.append("orderNo=");
        // Arrays.toString prints the array contents, for example orderNo=[5, 7], rather than the
        // array's identity.
        builder.append(Arrays.toString(this.orderNo));
        builder.append(", ");
        builder.append("amount=");
        builder.append(this.amount);
        builder.append(")");
        String text = builder.toString();
        result = result.append(text);
        return result.toString();
    }
}
