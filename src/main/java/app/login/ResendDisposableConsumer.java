/*
 * Consumer run with a subscription's Disposable. It only sets resendEnabled to false and neither
 * stores nor disposes the Disposable.
 */
package app.login;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ResendDisposableConsumer<T> implements Consumer<Disposable> {
    public final InputCaptchaViewModel viewModel;

    public ResendDisposableConsumer(InputCaptchaViewModel inputCaptchaViewModel) {
        this.viewModel = inputCaptchaViewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        this.viewModel.resendEnabled.set(false);
    }
}
