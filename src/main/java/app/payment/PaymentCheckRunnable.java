/*
 * Navigates from the payment-method screen to the order result screen with a CheckResult built
 * from the amount in the fragment's arguments. Rounding matters here: "19.9" times 100 is
 * 1989.9999999999998 as a double, which Math.round turns into 1990 where a plain cast would give
 * 1989. A non-numeric amount throws NumberFormatException.
 */
package app.payment;

import com.valvivex.florist.data.model.CheckResult;
import com.valvivex.florist.ui.mine.ChoosePaymentMethodFragment;

public final class PaymentCheckRunnable implements Runnable {
    public final ChoosePaymentMethodFragment fragment;

    @Override
    public final void run() {
        // amount is in yuan, CheckResult takes cents, rounded to the nearest cent
        int amount = (int) Math.round(100 * Double.parseDouble(ChoosePaymentMethodFragmentArgs.fromBundle(fragment.requireArguments()).amount));
        ActionChoosePaymentToOrderResult action = new ActionChoosePaymentToOrderResult(new CheckResult(amount, "", "", "", "", "", "", "", "", ""));
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(action);
    }

    public PaymentCheckRunnable(ChoosePaymentMethodFragment fragment) {
        this.fragment = fragment;
    }
}
