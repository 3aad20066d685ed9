/*
 * Callback run after the captcha step succeeds. It ignores the string it receives and navigates
 * from the captured view to reset password, passing the phone number and captcha that were
 * captured at construction.
 */
package app.payment;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhoneCaptchaSubmitAction extends Lambda<Unit> implements Function1<String, Unit> {
    public PhoneCaptchaSubmitAction(String phoneNumber, String captcha, ForgetPasswordViewModel viewModel, View view) {
        super(1);
        this.phoneNumber = phoneNumber;
        this.captcha = captcha;
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public Unit invoke(String it) {
        String phoneNumber = this.phoneNumber;
        String captcha = this.captcha;

        // If the phone number or captcha is null, the action's constructor throws here, before any
        // navigation.
        androidx.navigation.Navigation.findNavController(view).navigate(new ActionForgetPasswordToResetPasswordArgs(phoneNumber, captcha));
        return Unit.INSTANCE;
    }

    public final String phoneNumber;
    public final String captcha;
    public final ForgetPasswordViewModel viewModel;
    public final View view;
}
