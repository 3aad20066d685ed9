/*
 * Request view model for resetting a password. It holds the user repository, a ResetPasswordParam
 * created per instance, and the two typed passwords.
 */
package app.payment;

import com.valvivex.florist.data.model.ResetPasswordParam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.user.repository.UserRepository;
import e.a.b.common.RequestViewModel;

public final class ResetPasswordViewModel extends RequestViewModel {
    public static final JoinPoint.StaticPart updatePasswordJoinPoint;
    /**
     * Both password fields start null and stay null until assigned.
     */
    public String newPassword;
    public String confirmPassword;
    public final UserRepository userRepository;
    public final ResetPasswordParam resetPasswordParam;


    public ResetPasswordViewModel(UserRepository userRepository) {
        super();
        this.userRepository = userRepository;
        this.resetPasswordParam = new ResetPasswordParam();
    }


    static {
        // Runs once at class load, so the static part for updatePassword exists before any
        // instance is used.
        Factory factory = new Factory("ResetPasswordViewModel.kt", ResetPasswordViewModel.class);
        updatePasswordJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "updatePassword", "com.valvivex.florist.ui.mine.ResetPasswordViewModel", "android.view.View", "view", "", "void"), 0);
    }
}
