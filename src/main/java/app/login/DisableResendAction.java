package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Disables the resend control. It does not change the label.
 */
public final class DisableResendAction extends Lambda<Unit> implements Function0<Unit> {
    public final InputCaptchaViewModel this$0;

    public DisableResendAction(InputCaptchaViewModel inputCaptchaViewModel) {
        super(0);
        this.this$0 = inputCaptchaViewModel;
    }

    @Override
    public Unit invoke() {
        this.this$0.resendEnabled.set(false);
        return Unit.INSTANCE;
    }
}
