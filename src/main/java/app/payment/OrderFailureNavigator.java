/*
 * Runnable that moves the payment-method fragment to the order-failure destination through its
 * navigation action. NavHostFragment.findNavController throws IllegalStateException if the
 * fragment is not inside a navigation host.
 */
package app.payment;

import androidx.navigation.ActionOnlyNavDirections;

import com.valvivex.florist.R;
import com.valvivex.florist.ui.mine.ChoosePaymentMethodFragment;

public final class OrderFailureNavigator implements Runnable {
    public final ChoosePaymentMethodFragment fragment;

    @Override
    public final void run() {
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_choosePaymentMethodFragment_to_orderFailureFragment));
    }


    public OrderFailureNavigator(ChoosePaymentMethodFragment fragment) {
        this.fragment = fragment;
    }
}
