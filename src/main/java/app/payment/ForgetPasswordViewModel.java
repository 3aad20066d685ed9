/*
 * Holds the forget-password form. forgetPasswordParam carries the form values, helperText shows a
 * message to the user, and startCountdown builds the stream of resend-countdown texts.
 * ForgetPasswordFieldObserver writes strings into helperText, and ForgetPasswordResetAction clears
 * it and re-enables the button, so both work on this same shared state.
 */
package app.payment;

import com.valvivex.florist.data.model.ForgetPasswordParam;

import app.user.repository.UserRepository;
import e.a.b.common.RequestViewModel;
import java.util.concurrent.TimeUnit;

public final class ForgetPasswordViewModel extends RequestViewModel {
    /**
     * Join points for nextClick and requestCaptchaClick, built once in the static block for
     * AspectJ advice.
     */
    public static final org.aspectj.lang.JoinPoint.StaticPart checkCaptchaStaticPart;
    public static final org.aspectj.lang.JoinPoint.StaticPart requestSmsStaticPart;
    /**
     * Both repository fields are set from the same constructor argument.
     */
    public final UserRepository loginRepository;
    public final UserRepository repository;
    public ForgetPasswordParam forgetPasswordParam = new ForgetPasswordParam();
    /**
     * Length of the resend countdown. It sets both the number of ticks taken and the first value
     * shown.
     */
    public final long countdownSeconds = 60L;
    public androidx.databinding.ObservableField<String> helperText = new androidx.databinding.ObservableField<>();

    // AspectJ static join points for the click handlers
    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ForgetPasswordViewModel.kt", ForgetPasswordViewModel.class);
        checkCaptchaStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "nextClick", "com.valvivex.florist.ui.mine.ForgetPasswordViewModel", "android.view.View", "view", "", "void"), 0);
        requestSmsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "requestCaptchaClick", "com.valvivex.florist.ui.mine.ForgetPasswordViewModel", "android.view.View", "view", "", "void"), 0);
    }

    public ForgetPasswordViewModel(UserRepository loginRepository) {
        super();
        if (loginRepository == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("loginRepository");
            throw null;
        }
        this.loginRepository = loginRepository;
        this.repository = loginRepository;
    }

    // Emits one countdown text per second until countdownSeconds ticks have passed
    public static final io.reactivex.Flowable startCountdown(ForgetPasswordViewModel viewModel) {
        // A null view model is rejected before any stream is built.
        if (viewModel == null) {
            throw null;
        }
        // interval emits 0, 1, 2 and so on, one per second, starting one second after
        // subscription; take(60) stops after 60 items. The stream therefore completes after about
        // 60 seconds, on RxJava's computation scheduler unless changed.
        io.reactivex.Flowable ticks = io.reactivex.Flowable.interval(1L, TimeUnit.SECONDS).take(viewModel.countdownSeconds);
        CountdownTextMapper mapper = new CountdownTextMapper<>(viewModel);
        // Each tick becomes text through CountdownTextMapper, counting from 60 down to 1.
        io.reactivex.Flowable mapped = ticks.map(mapper);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mapped, "Flowable.interval(1, Tim\u2026 + \"\u79d2\u540e\u53ef\u91cd\u65b0\u53d1\u9001\u9a8c\u8bc1\u7801\"\n        }");
        return mapped;
    }
}
