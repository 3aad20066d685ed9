package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when a resend request fails: resend is enabled again, so the user can retry at once.
 */
public final class ResendErrorAction extends Lambda<Unit> implements Function0<Unit> {
    public final InputCaptchaViewModel this$0;

    public ResendErrorAction(InputCaptchaViewModel inputCaptchaViewModel) {
        super(0);
        this.this$0 = inputCaptchaViewModel;
    }

    @Override
    public Unit invoke() {
        this.this$0.resendEnabled.set(true);
        return Unit.INSTANCE;
    }
}
