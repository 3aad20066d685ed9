package app.login;

import app.user.repository.UserRepository;
import com.valvivex.florist.data.model.InputPhoneNumberParam;
import e.a.b.common.RequestViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class InputPhoneNumberViewModel extends RequestViewModel {

    // 环绕切面的连接点
    public static final org.aspectj.lang.JoinPoint.StaticPart onClickStaticPart;

    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("InputPhoneNumberViewModel.kt", InputPhoneNumberViewModel.class);
        // The descriptor names the declaring type as
        // com.valvivex.florist.ui.user.InputPhoneNumberViewModel. It is a plain string and does
        // not follow a rename of nextClick.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "nextClick", "com.valvivex.florist.ui.user.InputPhoneNumberViewModel", "android.view.View", "view", "", "void"), 0);
    }

    public final UserRepository userRepository;
    // The phone-number screen's click reads the repository under this name.
    public final UserRepository repository;

    /**
     * Final and created once, so anything bound to it sees the same object for the view model's
     * life.
     */
    public final InputPhoneNumberParam phoneNumberParam;

    public InputPhoneNumberViewModel(UserRepository userRepository) {
        if (userRepository == null) {
            Intrinsics.throwNpe("userRepository");
            throw null;
        } else {
            this.userRepository = userRepository;
            this.repository = userRepository;
            this.phoneNumberParam = new InputPhoneNumberParam();
            return;
        }
    }
}
