/*
 * Navigation action from the order detail screen to the payment method screen, carrying the order
 * numbers and the amount to pay. The constructor rejects a null for either argument. getArguments
 * writes them under orderNo and amount, the keys the destination reads.
 */
package app.ui.order;

import android.os.Bundle;

import com.valvivex.florist.R;

import e.a.b.common.RxUtils;

import java.util.Arrays;

/**
 * order detail to payment
 */
public final class OrderDetailToPaymentDirections implements androidx.navigation.NavDirections {

    public final long[] orderNo;
    public final String amount;

    public OrderDetailToPaymentDirections(long[] orderNo, String amount) {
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
        return R.id.action_orderDetailFragment_to_choosePaymentMethodFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OrderDetailToPaymentDirections) {
                OrderDetailToPaymentDirections otherArg = (OrderDetailToPaymentDirections) other;
                // The orderNo arrays match only when both hold the same array instance, since
                // areEqual uses equals; amount matches by string content.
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
        // 31 times the array's content hash plus the amount's hash. For orderNo {1, 2},
        // Arrays.hashCode gives 31 * (31 + 1) + 2 = 994; with amount "3" the result is 31 * 994 +
        // 51 = 30865.
        result = 31 * ((orderNo != null ? Arrays.hashCode(orderNo) : 0)) + (amount != null ? amount.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return RxUtils.appendAndBuild(RxUtils.newBuilder("ActionOrderDetailFragmentToChoosePaymentMethodFragment(orderNo=")
                .append(Arrays.toString(this.orderNo)).append(", amount="), this.amount, ")");
    }
}
