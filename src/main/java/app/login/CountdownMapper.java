/*
 * Ignores the incoming string and returns a new countdown Flowable from
 * InputCaptchaViewModel.countdownOf, so each upstream value gets its own independent sequence of
 * labels.
 */
package app.login;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public final class CountdownMapper<T, R> implements Function<String, Flowable<String>> {
    public final InputCaptchaViewModel viewModel;

    public CountdownMapper(InputCaptchaViewModel inputCaptchaViewModel) {
        this.viewModel = inputCaptchaViewModel;
    }

    @Override
    public Flowable<String> apply(String it) {
        return InputCaptchaViewModel.countdownOf(this.viewModel);
    }
}
