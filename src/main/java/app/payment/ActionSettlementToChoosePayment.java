/*
 * Navigation action from the settlement screen to the payment-method screen that carries an array
 * of order numbers and an amount string. getArguments stores them under the keys orderNo and
 * amount. The value methods cover both fields and use java.util.Arrays to hash and print the
 * array.
 */
package app.payment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valvivex.florist.R;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ActionSettlementToChoosePayment implements NavDirections {
  public final long[] orderNo;
  public final String amount;

  public ActionSettlementToChoosePayment(long[] orderNo, String amount) {
    // The array is stored as passed, without a copy, so later changes the caller makes to it show
    // up in getArguments and hashCode.
    this.orderNo = orderNo;
    this.amount = amount;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    __result.putLongArray("orderNo", orderNo);
    __result.putString("amount", amount);
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_settlementFragment_to_choosePaymentMethodFragment;
  }

  @Override
  public boolean equals(Object object) {
    if (this != object) {
      if (object instanceof ActionSettlementToChoosePayment) {
        ActionSettlementToChoosePayment that = (ActionSettlementToChoosePayment) object;
        if (Intrinsics.areEqual(orderNo, that.orderNo) && Intrinsics.areEqual(amount, that.amount)) {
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
    // Arrays.hashCode hashes the element values; the result is 31 * hash(orderNo) + hash(amount),
    // with null counting as 0.
    int result = (orderNo != null ? Arrays.hashCode(orderNo) : 0) * 31;
    String amount = this.amount;
    return result + (amount != null ? amount.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "ActionSettlementFragmentToChoosePaymentMethodFragment(orderNo=" + Arrays.toString(orderNo)
        + ", amount=" + amount
        + ")";
  }
}
