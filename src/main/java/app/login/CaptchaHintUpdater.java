package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Copies each countdown label into resendText, which the screen shows.
 */
public final class CaptchaHintUpdater extends Lambda<Unit> implements Function1<String, Unit> {
    public final InputCaptchaViewModel this$0;

    public CaptchaHintUpdater(InputCaptchaViewModel inputCaptchaViewModel) {
        super(1);
        this.this$0 = inputCaptchaViewModel;
    }

    @Override
    public Unit invoke(String str) {
        this.this$0.resendText.set(str);
        return Unit.INSTANCE;
    }
}
