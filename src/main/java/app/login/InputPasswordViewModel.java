package app.login;

import android.view.View;

import app.user.repository.UserRepository;
import com.valvivex.florist.data.model.InputPasswordParam;
import com.valvivex.library.data.model.LoggedInUser;
import e.a.b.common.RequestViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class InputPasswordViewModel extends RequestViewModel {

    // 环绕切面的连接点
    public static final org.aspectj.lang.JoinPoint.StaticPart onNextClickJoinPoint;

    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("InputPasswordViewModel.kt", InputPasswordViewModel.class);
        // The descriptor names the declaring type as
        // com.valvivex.florist.ui.user.InputPasswordViewModel. It is a plain string, so renaming
        // or moving onNextClick leaves it unchanged.
        onNextClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onNextClick", "com.valvivex.florist.ui.user.InputPasswordViewModel", "android.view.View", "view", "", "void"), 0);
    }

    public InputPasswordParam passwordParam;

    public String phoneNumber;

    public String captcha;

    public final UserRepository loginRepository;

    public InputPasswordViewModel(UserRepository loginRepository) {
        super();

        if (loginRepository == null) {
            Intrinsics.throwNpe("loginRepository");
            throw null;
        }

        this.loginRepository = loginRepository;
        this.passwordParam = new InputPasswordParam();
    }

    /**
     * The name LoggedInUserHandler calls once registration has answered.
     */
    public static final void handleLoggedIn(InputPasswordViewModel viewModel, View view, LoggedInUser info) {
        navigateToCaptcha(viewModel, view, info);
    }

    /**
     * phoneNumber and captcha must be set before this runs. A null in either, or a null typed
     * password, throws before any navigation.
     */
    public static final void navigateToCaptcha(InputPasswordViewModel viewModel, View view, LoggedInUser info) {
        final String phoneNumber = viewModel.phoneNumber;
        if (phoneNumber == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
            throw null;
        }

        final String captcha = viewModel.captcha;

        if (captcha == null) {
            Intrinsics.throwUninitializedPropertyAccessException("captcha");
            throw null;
        }

        final String password;

        if ((password = viewModel.passwordParam.getPassword()) == null) {
            Intrinsics.throwNpe("password");
            throw null;
        }
        ActionInputPasswordToInputNickName action = new ActionInputPasswordToInputNickName(phoneNumber, captcha, password);
        androidx.navigation.Navigation.findNavController(view).navigate(action);
    }
}
