/*
 * No-argument function object that turns resend back on and resets resendText to the same fixed
 * label that CountdownSubscriber.onComplete writes.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResendLabelAction extends Lambda<Unit> implements Function0<Unit> {
    public final InputCaptchaViewModel viewModel;

    public ResendLabelAction(InputCaptchaViewModel inputCaptchaViewModel) {
        super(0);
        this.viewModel = inputCaptchaViewModel;
    }

    @Override
    public Unit invoke() {
        this.viewModel.resendEnabled.set(true);
        this.viewModel.resendText.set("\u91cd\u65b0\u53d1\u9001");
        return Unit.INSTANCE;
    }
}
