/*
 * Navigation directions for the action from the payment-method screen to the order-result screen,
 * carrying one CheckResult under the key "payResult".
 */
package app.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valvivex.florist.R
import com.valvivex.florist.data.model.CheckResult
import java.io.Serializable

data class ActionChoosePaymentToOrderResult(val payResult: CheckResult) : NavDirections {
    override fun getActionId(): Int = R.id.action_choosePaymentMethodFragment_to_orderResultFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The bundle form is chosen from the CheckResult class itself: Parcelable is tried first,
        // then Serializable, and a class that is neither makes getArguments throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(CheckResult::class.java)) {
            result.putParcelable("payResult", this.payResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CheckResult::class.java)) {
            result.putSerializable("payResult", this.payResult as Serializable)
        } else {
            throw UnsupportedOperationException(CheckResult::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun toString(): String =
        "ActionChoosePaymentMethodFragmentToOrderResultFragment(payResult=$payResult)"
}
