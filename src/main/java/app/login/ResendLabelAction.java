package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the countdown ends: it enables resend again and restores the resend label.
 */
public final class ResendLabelAction extends Lambda<Unit> implements Function0<Unit> {
    public final InputCaptchaViewModel this$0;

    public ResendLabelAction(InputCaptchaViewModel inputCaptchaViewModel) {
        super(0);
        this.this$0 = inputCaptchaViewModel;
    }

    @Override
    public Unit invoke() {
        this.this$0.resendEnabled.set(true);
        // Same literal as CountdownSubscriber.onComplete. Keep the two identical.
        this.this$0.resendText.set("\u91cd\u65b0\u53d1\u9001");
        return Unit.INSTANCE;
    }
}
