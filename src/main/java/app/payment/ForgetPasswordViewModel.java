package app.payment;

import com.valvivex.florist.data.model.ForgetPasswordParam;

import app.user.repository.UserRepository;
import e.a.b.common.RequestViewModel;
import java.util.concurrent.TimeUnit;

public final class ForgetPasswordViewModel extends RequestViewModel {
    public static final s.a.a.a.a_2 _nextClickJoinPoint;
    public static final s.a.a.a.a_2 _requestCaptchaClickJoinPoint;
    public final UserRepository loginRepository;
    /**
     * Its button-enable flag is set back to true by ForgetPasswordResetAction.
     */
    public ForgetPasswordParam forgetPasswordParam = new ForgetPasswordParam();
    /**
     * This one value bounds the number of countdown ticks and sets the first number shown. With
     * 60, the text runs from 60 down to 1.
     */
    public final long countdownSeconds = 60L;
    public l.m.o_2<String> captcha = new l.m.o_2<>();

    // AspectJ static join points for the click handlers
    static {
        s.a.b.a.b factory = new s.a.b.a.b("ForgetPasswordViewModel.kt", ForgetPasswordViewModel.class);
        _nextClickJoinPoint = factory.a("method-execution", factory.a("11", "nextClick", "com.valvivex.florist.ui.mine.ForgetPasswordViewModel", "android.view.View", "view", "", "void"), 0);
        _requestCaptchaClickJoinPoint = factory.a("method-execution", factory.a("11", "requestCaptchaClick", "com.valvivex.florist.ui.mine.ForgetPasswordViewModel", "android.view.View", "view", "", "void"), 0);
    }

    public ForgetPasswordViewModel(UserRepository loginRepository) {
        super();
        if (loginRepository == null) {
            o.p.c.h.a("loginRepository");
            throw null;
        }
        this.loginRepository = loginRepository;
    }

    // Emits one countdown text per second until countdownSeconds ticks have passed
    public static final m.a.e_2 startCountdown(ForgetPasswordViewModel viewModel) {
        // A null view model fails before any stream is built.
        if (viewModel == null) {
            throw null;
        }
        m.a.e_2 ticks = m.a.e_2.a(1L, TimeUnit.SECONDS).a(viewModel.countdownSeconds);
        CountdownTextMapper mapper = new CountdownTextMapper<>(viewModel);
        m.a.w.b.b.a(mapper, "mapper is null");
        // CountdownTextMapper turns each tick into text by subtracting it from countdownSeconds.
        m.a.w.e.b.k_2 mapped = new m.a.w.e.b.k_2<>(ticks, mapper);
        o.p.c.h.a(mapped, "Flowable.interval(1, Tim\u2026 + \"\u79d2\u540e\u53ef\u91cd\u65b0\u53d1\u9001\u9a8c\u8bc1\u7801\"\n        }");
        return mapped;
    }
}
