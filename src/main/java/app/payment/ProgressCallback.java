/*
 * Completion handler for a password-change request: it ignores the result and posts a complete
 * event carrying true on the ChangePasswordViewModel it holds.
 */
package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import e.a.b.common.Event;

public final class ProgressCallback extends Lambda implements Function1 {
    public final String input;
    public final ChangePasswordViewModel viewModel;

    @Override
    public Object invoke(Object value) {
        this.viewModel.mutableComplete.setValue((Event) (new Event(true)));
        return Unit.INSTANCE;
    }

    public ProgressCallback(String input, ChangePasswordViewModel viewModel) {
        super(1);
        this.input = input;
        this.viewModel = viewModel;
    }
}
