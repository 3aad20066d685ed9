package app.login;

import app.user.repository.UserRepository;
import com.valvivex.florist.data.model.InputPhoneNumberParam;
import e.a.b.common.RequestViewModel;
import o.p.c.Intrinsics;

public final class InputPhoneNumberViewModel extends RequestViewModel {

    // 环绕切面的连接点
    public static final s.a.a.a.a_2 nextClickJoinPoint;

    static {
        s.a.b.a.b factory = new s.a.b.a.b("InputPhoneNumberViewModel.kt", InputPhoneNumberViewModel.class);
        // The descriptor names the declaring type as
        // com.valvivex.florist.ui.user.InputPhoneNumberViewModel. It is a plain string and does
        // not follow a rename of nextClick.
        nextClickJoinPoint = factory.a("method-execution",
                factory.a("11", "nextClick", "com.valvivex.florist.ui.user.InputPhoneNumberViewModel", "android.view.View", "view", "", "void"), 0);
    }

    public final UserRepository userRepository;

    /**
     * Final and created once, so anything bound to it sees the same object for the view model's
     * life.
     */
    public final InputPhoneNumberParam phoneNumberParam;

    public InputPhoneNumberViewModel(UserRepository userRepository) {
        if (userRepository == null) {
            Intrinsics.a("userRepository");
            throw null;
        } else {
            this.userRepository = userRepository;
            this.phoneNumberParam = new InputPhoneNumberParam();
            return;
        }
    }
}
