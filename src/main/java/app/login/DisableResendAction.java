/*
 * No-argument function object that sets the view model's resendEnabled to false and leaves the
 * label as it is; ResendLabelAction does the reverse by enabling resend and restoring the label.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DisableResendAction extends Lambda<Unit> implements Function0<Unit> {
    public final InputCaptchaViewModel viewModel;

    public DisableResendAction(InputCaptchaViewModel inputCaptchaViewModel) {
        super(0);
        this.viewModel = inputCaptchaViewModel;
    }

    @Override
    public Unit invoke() {
        this.viewModel.resendEnabled.set(false);
        return Unit.INSTANCE;
    }
}
