/*
 * Navigation action from the order container screen to the payment method screen, carrying the
 * order numbers to pay and the amount as text. Both arguments are required: the constructor throws
 * on null. getArguments puts them under the keys orderNo and amount for the destination to read.
 */
package app.ui.order;

import android.os.Bundle;

import com.valvivex.florist.R;

import e.a.b.common.RxUtils;

import java.util.Arrays;

/**
 * order container to payment
 */
public final class OrderContainerToPaymentDirections implements androidx.navigation.NavDirections {

    public final long[] orderNo;
    public final String amount;

    public OrderContainerToPaymentDirections(long[] orderNo, String amount) {
        if (orderNo == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("orderNo");
            throw null;
        } else if (amount != null) {
            this.orderNo = orderNo;
            this.amount = amount;
        } else {
            kotlin.jvm.internal.Intrinsics.throwNpe("amount");
            throw null;
        }
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putLongArray("orderNo", this.orderNo);
        result.putString("amount", this.amount);
        return result;
    }

    @Override
    public int getActionId() {
        // The destination is fixed by this action id in the navigation graph.
        return R.id.action_orderContainerFragment_to_choosePaymentMethodFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OrderContainerToPaymentDirections) {
                OrderContainerToPaymentDirections otherArg = (OrderContainerToPaymentDirections) other;
                // areEqual calls equals, which for long arrays matches only the same array
                // instance; amount is compared by string content.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.orderNo, otherArg.orderNo) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.amount, (Object) otherArg.amount)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long[] orderNo = this.orderNo;
        int result = 0;
        String amount = this.amount;
        // Combines the array's content hash with the amount's hash. For example, orderNo {5}
        // hashes to 31 + 5 = 36 and amount "1" to 49, giving 31 * 36 + 49 = 1165.
        result = 31 * ((orderNo != null ? Arrays.hashCode(orderNo) : 0)) + (amount != null ? amount.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return RxUtils.appendAndBuild(RxUtils.newBuilder("ActionOrderContainerFragmentToChoosePaymentMethodFragment(orderNo=")
                .append(Arrays.toString(this.orderNo)).append(", amount="), this.amount, ")");
    }
}
