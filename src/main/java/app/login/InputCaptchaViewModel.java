/*
 * Holds the captcha screen's state: the phone number being verified, the tip text, and the resend
 * label and enabled flag the UI binds to, along with a repository for requests. countdown builds
 * the timer stream that CountdownMapper obtains through countdownOf. Helper objects such as
 * CountdownSubscriber, ResendLabelAction and DisableResendAction write resendText and
 * resendEnabled. The static block builds AspectJ join-point descriptors for onNextClick(View) and
 * resend(View).
 */
package app.login;

import androidx.databinding.ObservableField;

import app.user.repository.UserRepository;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import e.a.b.common.RequestViewModel;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.concurrent.TimeUnit;

public final class InputCaptchaViewModel extends RequestViewModel {
  public static final JoinPoint.StaticPart onNextClickStaticPart;
  public static final JoinPoint.StaticPart resendStaticPart;

  /**
   * The constructor does not set this field, so it stays null until a caller assigns it;
   * VerifyCaptchaAction reads it when it builds the navigation action.
   */
  public String phoneNumber;

  public final UserRepository userRepository;

  public final long countdownSeconds;

  public ObservableField<String> tipText;

  public ObservableField<String> resendText;

  public ObservableField<Boolean> resendEnabled;

  static {
    Factory factory = new Factory("InputCaptchaViewModel.kt", InputCaptchaViewModel.class);
    onNextClickStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "onNextClick", "com.valvivex.florist.ui.user.InputCaptchaViewModel",
            "android.view.View", "view", "", "void"), 0);
    resendStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "resend", "com.valvivex.florist.ui.user.InputCaptchaViewModel",
            "android.view.View", "view", "", "void"), 0);
  }

  // The captcha screen's click guard reads the two descriptors under these names.
  public static final JoinPoint.StaticPart verifyClickPart = onNextClickStaticPart;
  /**
   * Like the alias above, this must stay below the static block: static initializers run in source
   * order, so an alias placed earlier would copy null.
   */
  public static final JoinPoint.StaticPart resendClickPart = resendStaticPart;

  public InputCaptchaViewModel(UserRepository repository) {
    super();
    userRepository = repository;
    countdownSeconds = 60L;
    tipText = new ObservableField<>();
    // The starting label uses the same sixty-second count as countdownSeconds and the same suffix
    // that countdown appends.
    resendText = new ObservableField<>("60秒后可重新发送验证码");
    resendEnabled = new ObservableField<>(Boolean.valueOf(true));
  }

  // Emits the remaining seconds once per second until the countdown ends
  public final Flowable<String> countdown() {
    // interval emits 0, 1, 2, ... once a second, on RxJava's computation scheduler by default, and
    // take stops after countdownSeconds items. The mapper turns tick n into countdownSeconds - n -
    // 1. With 60 seconds the labels run 59, 58, ... down to 0, and the stream completes after
    // about sixty seconds.
    Flowable<String> map = Flowable.interval(1L, TimeUnit.SECONDS)
        .take(countdownSeconds)
        .map(
            new Function<Long, String>() {
              @Override
              public String apply(Long it) {
                return String.valueOf(countdownSeconds - it.longValue() - 1L)
                    + "秒后可重新发送验证码";
              }
            });
    return map;
  }

  public static final Flowable<String> countdownOf(InputCaptchaViewModel viewModel) {
    return viewModel.countdown();
  }
}
