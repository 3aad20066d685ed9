package app.login;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Runs on subscription, so resend is disabled before any result arrives.
 */
public final class ResendDisposableConsumer<T> implements Consumer<Disposable> {
    public final InputCaptchaViewModel this$0;

    public ResendDisposableConsumer(InputCaptchaViewModel inputCaptchaViewModel) {
        this.this$0 = inputCaptchaViewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        this.this$0.resendEnabled.set(false);
    }
}
