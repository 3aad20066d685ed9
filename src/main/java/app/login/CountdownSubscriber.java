/*
 * Drives the resend control from a stream of labels. Subscribing disables resend and requests
 * every item, and each label is written to resendText. On completion the fixed resend label is
 * restored and resend is enabled again.
 */
package app.login;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscription;

public final class CountdownSubscriber implements FlowableSubscriber<String> {
    public final InputCaptchaViewModel viewModel;

    public CountdownSubscriber(InputCaptchaViewModel inputCaptchaViewModel) {
        this.viewModel = inputCaptchaViewModel;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        this.viewModel.resendEnabled.set(false);
        subscription.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(String str) {
        this.viewModel.resendText.set(str);
    }

    @Override
    public void onComplete() {
        this.viewModel.resendText.set("\u91cd\u65b0\u53d1\u9001");
        this.viewModel.resendEnabled.set(true);
    }

    @Override
    public void onError(Throwable th) {
        // An error ends the countdown the same way completion does, so a failed stream still
        // re-enables resend.
        onComplete();
    }
}
