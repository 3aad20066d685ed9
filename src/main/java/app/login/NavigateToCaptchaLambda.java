/*
 * Callback that, when invoked, navigates from the captured view to the captcha screen, using the
 * phone number held by the view model rather than the string it receives.
 */
package app.login;

import android.view.View;

// (String) -> Unit：跳转到输入验证码页面
public final class NavigateToCaptchaLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {

    // 捕获InputPhoneNumberViewModel变量
    public final InputPhoneNumberViewModel viewModel;

    // 捕获传入的View变量
    public final View $view$inlined;

    @Override
    public kotlin.Unit invoke(String it) {
        // 回调传入的字符串不使用，手机号取自viewModel的参数
        String phoneNumber = viewModel.phoneNumberParam.getPhoneNumber();
        // A null phone number yields no action, so the callback returns without navigating instead
        // of letting the directions constructor throw.
        ActionInputPhoneNumberToCaptcha action;
        if (phoneNumber != null) {
            action = new ActionInputPhoneNumberToCaptcha(phoneNumber);
        } else {
            action = null;
        }
        if (action != null) {
            // 跳转到输入验证码页面
            androidx.navigation.Navigation.findNavController($view$inlined).navigate(action);
        }
        return kotlin.Unit.INSTANCE;
    }

    public NavigateToCaptchaLambda(InputPhoneNumberViewModel viewModel, View view) {
        // Arity 1 matches the single String parameter of invoke.
        super(1);
        this.viewModel = viewModel;
        $view$inlined = view;
    }
}
