/*
 * Closes the current screen when invoked: the argument is ignored and the NavController found from
 * the stored view navigates up. Navigation.findNavController throws IllegalStateException if the
 * view has no NavController.
 */
package app.payment;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissCallback extends Lambda implements Function1 {
    public final ResetPasswordViewModel viewModel;
    public final View view;

    @Override
    public Object invoke(Object user) {
        androidx.navigation.Navigation.findNavController(this.view).navigateUp();
        return Unit.INSTANCE;
    }

    public DismissCallback(ResetPasswordViewModel viewModel, View view) {
        super(1);
        this.viewModel = viewModel;
        this.view = view;
    }
}
