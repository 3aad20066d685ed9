/*
 * Mirrors a user load state into MineViewModel.user. A LoadState.Success stores its data without a
 * type check, and every other state clears the user to null.
 */
package app.payment;

import androidx.databinding.ObservableField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import e.a.b.common.LoadState;

public final class LoginResultCallback extends Lambda implements Function1 {
    public final MineViewModel viewModel;

    @Override
    public Object invoke(Object state) {
        if (state instanceof LoadState.Success) {
            ((ObservableField) this.viewModel.user).set(((LoadState.Success) state).data);
        } else {
            this.viewModel.user.set(null);
        }

        return Unit.INSTANCE;
    }

    public LoginResultCallback(MineViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
