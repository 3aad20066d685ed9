/*
 * Function object that writes each string it receives into the view model's resendText, so that
 * string replaces the current resend label; it holds nothing beyond the view model reference.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CaptchaHintUpdater extends Lambda<Unit> implements Function1<String, Unit> {
    public final InputCaptchaViewModel viewModel;

    public CaptchaHintUpdater(InputCaptchaViewModel inputCaptchaViewModel) {
        super(1);
        this.viewModel = inputCaptchaViewModel;
    }

    @Override
    public Unit invoke(String str) {
        this.viewModel.resendText.set(str);
        return Unit.INSTANCE;
    }
}
