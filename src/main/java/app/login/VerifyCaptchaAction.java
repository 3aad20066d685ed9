/*
 * Function object that ignores its string argument and navigates from the captured view to the
 * password screen. It passes along the view model's phone number and the captcha captured at
 * construction.
 */
package app.login;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VerifyCaptchaAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final String $verify;
    public final InputCaptchaViewModel viewModel;
    public final View $view$inlined;

    public VerifyCaptchaAction(String verify, InputCaptchaViewModel inputCaptchaViewModel, View view) {
        super(1);
        this.$verify = verify;
        this.viewModel = inputCaptchaViewModel;
        this.$view$inlined = view;
    }

    @Override
    public Unit invoke(String str) {
        // phoneNumber is read when invoke runs, not at construction, so the value assigned on the
        // view model by then is the one sent.
        String phoneNumber = this.viewModel.phoneNumber;
        String verify = this.$verify;
        ActionInputCaptchaToInputPassword directions = new ActionInputCaptchaToInputPassword(phoneNumber, verify);
        androidx.navigation.Navigation.findNavController(this.$view$inlined).navigate(directions);
        return Unit.INSTANCE;
    }
}
