/*
 * Drives the login-area view models, each made by ViewModelFactory, and checks three things: the
 * validity flags of their form parameter objects, the captcha countdown text under a virtual
 * clock, and that two quick login taps publish a single LoginResult. The backend is started before
 * each test, and the user repository is kept so the published nickname can be compared with the
 * saved user. RxJavaPlugins is reset after each test so the countdown test's scheduler override
 * does not carry into the next test.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.base.ViewModelFactory;
import app.data.RepositoryProvider;
import app.data.TestBackend;
import app.user.repository.UserRepository;

import com.valvivex.florist.data.model.InputNickNameParam;
import com.valvivex.florist.data.model.InputPasswordParam;
import com.valvivex.florist.data.model.InputPhoneNumberParam;
import com.valvivex.florist.data.model.LoginParam;
import com.valvivex.florist.data.model.LoginResult;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The register and login forms take an 11-digit phone starting with 1, a password of 6 to 20
 * characters, a non-blank nickname and the signed agreement; a new captcha can be asked for after
 * a 60 s countdown; logging in publishes the user's nickname once per guarded tap.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterAndLoginRulesTest {

    /**
     * Read only by the login test, which compares the published display name with this
     * repository's current user.
     */
    private UserRepository users;

    @Before
    public void setUp() {
        // Called before RepositoryProvider is asked for a repository; its return value is not
        // used.
        TestBackend.get();
        users = RepositoryProvider.getUserRepository();
    }

    @After
    public void resetSchedulers() {
        // Undoes the computation-scheduler handler that the countdown test installs.
        RxJavaPlugins.reset();
    }

    @Test
    public void formsAcceptOnlyValidPhonePasswordAndNickname() {
        InputPhoneNumberParam phone = new ViewModelFactory().create(InputPhoneNumberViewModel.class).phoneNumberParam;
        // Eleven digits starting with 1 are still rejected until the agreement is signed; removing
        // one digit then makes a ten-digit number, which is rejected again.
        phone.setPhoneNumber("13800000000");
        assertFalse("agreement not signed", phone.getDataValid());
        phone.setSignAgreement(true);
        assertTrue(phone.getDataValid());
        phone.setPhoneNumber("1380000000");
        assertFalse("ten digits", phone.getDataValid());

        InputPasswordParam password = new ViewModelFactory().create(InputPasswordViewModel.class).passwordParam;
        // Probes both length bounds: 5 characters fail, 6 pass and 21 fail.
        password.setPassword("12345");
        assertFalse(password.getDataValid());
        password.setPassword("123456");
        assertTrue(password.getDataValid());
        password.setPassword("123456789012345678901");
        assertFalse(password.getDataValid());

        LoginParam login = new ViewModelFactory().create(LoginViewModel.class).loginParam;
        login.setPhoneNumber("13800000000");
        // Eight spaces fit the length range but are rejected as blank.
        login.setPassword("        ");
        assertFalse("blank password", login.getDataValid());
        login.setPassword("florist123");
        assertTrue(login.getDataValid());

        InputNickNameParam nickname = new ViewModelFactory().create(InputNickNameViewModel.class).param;
        // Three spaces fail; a two-character nickname passes.
        nickname.setNickname("   ");
        assertFalse(nickname.getDataValid());
        nickname.setNickname("小花");
        assertTrue(nickname.getDataValid());
    }

    @Test
    public void resendOpensAfterSixtySecondsOfCountdown() {
        TestScheduler clock = new TestScheduler();
        // Every request for the computation scheduler now returns this TestScheduler, so time on
        // it moves only through advanceTimeBy. The handler is installed before the view model is
        // created and countdown() is called.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        InputCaptchaViewModel captcha = new ViewModelFactory().create(InputCaptchaViewModel.class);

        // The results are read back through the view model's resendText and resendEnabled fields.
        captcha.countdown().subscribe(new CountdownSubscriber(captcha));
        assertFalse(captcha.resendEnabled.get());
        // Worked clock: after 1 s the text shows 59 seconds; after 1 + 58 = 59 s it shows 1 and
        // resend is still off; at 60 s the resend label appears and resend is enabled.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals("59秒后可重新发送验证码", captcha.resendText.get());
        clock.advanceTimeBy(58, TimeUnit.SECONDS);
        assertEquals("1秒后可重新发送验证码", captcha.resendText.get());
        assertFalse(captcha.resendEnabled.get());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals("重新发送", captcha.resendText.get());
        assertTrue(captcha.resendEnabled.get());
    }

    @Test
    public void loginPublishesTheNicknameOncePerGuardedTap() throws InterruptedException {
        LoginViewModel viewModel = new ViewModelFactory().create(LoginViewModel.class);
        List<LoginResult> results = new ArrayList<>();
        viewModel.loginResult.observeForever(results::add);
        viewModel.loginParam.setPhoneNumber("13800000000");
        viewModel.loginParam.setPassword("florist123");
        // A plain View built on the application context is passed as the tapped view.
        View button = new View(RuntimeEnvironment.getApplication());

        // Two taps back to back; the single-result assertion below requires the second tap to
        // publish nothing.
        viewModel.login(button);
        viewModel.login(button);
        // Polls for up to 10 s and idles the main looper on each pass so posted LiveData values
        // reach the observer. The loop ends as soon as the first result arrives.
        for (long deadline = System.currentTimeMillis() + 10_000; results.isEmpty() && System.currentTimeMillis() < deadline; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // The extra wait and final idle give a second result time to arrive before the count is
        // checked.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        // The nickname is read from the repository's current user after the login, so it is the
        // one the login stored.
        assertEquals(users.currentUser.getNickname(), results.get(0).getSuccess().displayName);
    }
}
