/*
 * Rx mapping step that takes any emitted string, checks it is non-null and maps it to the result
 * of the view model's startCountdown; the string's content is not used.
 */
package app.payment;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class CaptchaMapper<T, R> implements Function {
    public CaptchaMapper(ForgetPasswordViewModel viewModel) {
        this.viewModel = viewModel;

    }

    public final Object apply(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");

        return ForgetPasswordViewModel.startCountdown(this.viewModel);
    }


    public final ForgetPasswordViewModel viewModel;

    /**
     * Bridges the raw Function interface to the typed apply above; a non-String value fails the
     * cast.
     */
    @Override
    public Object apply(Object value) {
        return this.apply((String) value);
    }
}
