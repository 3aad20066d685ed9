package com.valvivex.florist.ui.mine;

import static app.data.TestBackend.await;
import static app.data.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import com.valvivex.florist.R;
import com.valvivex.florist.ui.user.RegisterActivity;

import app.data.RepositoryProvider;
import app.data.TestBackend;
import app.databinding2.ChangePasswordBinding;
import app.databinding2.ForgetPasswordBinding;
import app.databinding2.LoginFragmentBinding;
import app.databinding2.ProfileFragmentBinding;
import app.databinding2.ResetPasswordBindingImpl;
import app.user.repository.SaveUserConsumer;
import app.user.repository.UserRepository;

import e.a.b.common.RxUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 10: a user who forgot the password resets it from the login screen (phone, SMS code, new
 * password) and logs in with it; then changes it in the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordScreensTest {

    private static final String PHONE = "13900000902";

    private UserRepository users;

    @Before
    public void setUp() {
        TestBackend.get();
        users = RepositoryProvider.getUserRepository();
    }

    @Test
    public void resetAForgottenPasswordThenChangeIt() {
        await(RxUtils.transform(users.remoteDataSource.getSMSCode(PHONE, "123456", "register")));
        await(RxUtils.transform(users.remoteDataSource.register(PHONE, "forgotten1", TestBackend.get().captcha(PHONE, "register"))));

        RegisterActivity login = Robolectric.buildActivity(RegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("isLogin", true)).setup().get();
        LoginFragmentBinding loginForm = binding(login, LoginFragmentBinding.class);
        loginForm.passwordInput.setText(PHONE); // the input under the 手机号 hint
        loginForm.loginButton.performClick();   // the 忘记密码 link

        ForgetPasswordBinding forget = binding(login, ForgetPasswordBinding.class);
        assertEquals(PHONE, forget.phoneNumberInput.getText().toString());
        forget.sendSmsButton.performClick();
        waitFor(() -> TestBackend.get().captcha(PHONE, "forget_password") != null);
        forget.captchaInput.setText(TestBackend.get().captcha(PHONE, "forget_password"));
        forget.nextButton.performClick();

        ResetPasswordBindingImpl reset = binding(login, ResetPasswordBindingImpl.class);
        reset.newPasswordInput.setText("remembered2");
        reset.confirmPasswordInput.setText("remembered2");
        reset.submitButton.performClick();

        waitFor(() -> destination(login) != R.id.resetPasswordFragment);
        await(RxUtils.transform(users.remoteDataSource.login(PHONE, "remembered2")).doOnSuccess(new SaveUserConsumer<>(users)));

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ProfileFragmentBinding profileForm = binding(profile, ProfileFragmentBinding.class);
        profileForm.changePasswordButton.performClick();
        ChangePasswordBinding change = binding(profile, ChangePasswordBinding.class);
        change.oldPasswordInput.setText("remembered2");
        change.newPasswordInput.setText("changed3");
        change.confirmPasswordInput.setText("changed3");
        change.submitButton.performClick();

        waitFor(() -> destination(profile) == R.id.profileFragment);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(PHONE, await(RxUtils.transform(users.remoteDataSource.login(PHONE, "changed3"))).getMobile());
        // the other classes' screens expect the shared test user
        await(RxUtils.transform(users.remoteDataSource.login("13800000000", "florist123")).doOnSuccess(new SaveUserConsumer<>(users)));
    }

    private static int destination(Activity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /** The binding of the screen shown once it is of the type. */
    private static <T extends ViewDataBinding> T binding(FragmentActivity activity, Class<T> type) {
        waitFor(() -> type.isInstance(shown(activity)));
        return type.cast(shown(activity));
    }

    private static ViewDataBinding shown(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return current == null || current.getView() == null ? null : DataBindingUtil.getBinding(current.getView());
    }
}
