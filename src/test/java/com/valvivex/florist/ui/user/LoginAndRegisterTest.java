/*
 * Drives the register activity under Robolectric in both modes the isLogin extra selects: logging
 * in with the shared test account, and registering a new phone across four navigation
 * destinations. Each step finds inputs in the current navigation fragment by their text or hint,
 * types into them and clicks. It then polls with waitFor until the destination changes or the
 * activity finishes. Results are checked three ways: the repository's cached user, its logged-in
 * check and a fresh fetch from the remote source.
 */
package com.valvivex.florist.ui.user;

import static app.data.TestBackend.await;
import static app.data.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.valvivex.florist.R;
import com.valvivex.library.data.model.LoggedInUser;

import app.data.RepositoryProvider;
import app.data.TestBackend;
import app.user.repository.SaveUserConsumer;
import app.user.repository.UserRepository;

import e.a.b.common.RxUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Log in through the login screen; register a new phone through the four register steps.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginAndRegisterTest {

    /**
     * Fetched again in setUp for each test; both tests read currentUser and remoteDataSource from
     * it after the activity finishes.
     */
    private UserRepository users;

    @Before
    public void setUp() {
        // Obtains the test backend before any repository is looked up; the returned value is not
        // kept here.
        TestBackend.get();
        users = RepositoryProvider.getUserRepository();
    }

    @Test
    public void logInWithPhoneAndPassword() {
        RegisterActivity activity = start(true);
        View screen = screen(activity);
        // the input under the 手机号 hint is the one the binding names passwordInput: it fills the phone
        find(screen, EditText.class, "手机号").setText("13800000000");
        find(screen, EditText.class, "密码").setText("florist123");
        find(screen, Button.class, "登录").performClick();

        // Finishing is the only signal the flow is done, and the result code is checked only after
        // it.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The cached user alone could pass while the server disagrees, so the remote getUser below
        // checks the same phone.
        assertEquals("13800000000", users.currentUser.getMobile());
        assertTrue(await(users.checkLoggedIn()));
        assertEquals("13800000000", await(RxUtils.transform(users.remoteDataSource.getUser())).getMobile());
    }

    @Test
    public void registerANewPhoneInFourSteps() {
        // Differs from the shared account 13800000000, which the flow must not reuse.
        String phone = "13900000901";
        RegisterActivity activity = start(false);
        View screen = screen(activity);
        assertEquals(R.id.inputPhoneNumberFragment, destination(activity));
        find(screen, EditText.class, "手机号").setText(phone);
        // A null text matches any Switch, so the first Switch on this step is the one ticked.
        find(screen, Switch.class, null).setChecked(true);
        find(screen, Button.class, "下一步").performClick();

        // The screen is read again only after the destination changes; reusing the old view would
        // find the previous step's inputs.
        waitFor(() -> destination(activity) == R.id.inputCaptchaFragment);
        screen = screen(activity);
        // The captcha is taken from the backend for this phone and the "register" purpose, not
        // from a fixed value.
        find(screen, EditText.class, "验证码").setText(TestBackend.get().captcha(phone, "register"));
        find(screen, Button.class, "下一步").performClick();

        waitFor(() -> destination(activity) == R.id.inputPasswordFragment);
        screen = screen(activity);
        find(screen, EditText.class, "密码").setText("petals2026");
        find(screen, Button.class, "下一步").performClick();

        waitFor(() -> destination(activity) == R.id.inputNickNameFragment);
        // The password typed on step three reaches the nickname step as the "password" argument of
        // the current back stack entry.
        assertEquals("petals2026", Navigation.findNavController(activity, R.id.nav_host_fragment)
                .getCurrentBackStackEntry().getArguments().getString("password"));
        screen = screen(activity);
        find(screen, EditText.class, "昵称").setText("Rose");
        find(screen, Button.class, "完成").performClick();

        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        LoggedInUser user = await(RxUtils.transform(users.remoteDataSource.getUser()));
        assertEquals(phone, user.getMobile());
        assertEquals("Rose", user.getNickname());
        assertEquals("Rose", users.currentUser.getNickname());
        assertTrue(await(users.checkLoggedIn()));
        // A fresh login with the new phone and password shows the account was stored with that
        // password.
        assertEquals(phone, await(RxUtils.transform(users.remoteDataSource.login(phone, "petals2026"))).getMobile());
        // the other classes' screens expect the shared test user
        await(RxUtils.transform(users.remoteDataSource.login("13800000000", "florist123")).doOnSuccess(new SaveUserConsumer<>(users)));
    }

    /**
     * Runs the full lifecycle through setup(), then waits until the nav host shows a fragment with
     * a view, so callers can search the screen at once.
     */
    private static RegisterActivity start(boolean isLogin) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)
                .putExtra("isLogin", isLogin);
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        waitFor(() -> screen(activity) != null);
        return activity;
    }

    private static int destination(Activity activity) {
        // The id is compared against the register fragments' destination ids to follow the steps.
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /**
     * Returns null while the nav host has no primary fragment yet; start polls on that.
     */
    private static View screen(RegisterActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return current == null ? null : current.getView();
    }

    /** The first view of the type showing the text or hint (any text when null). */
    private static <T extends TextView> T find(View root, Class<T> type, String text) {
        T found = search(root, type, text);
        // Fails the test naming the missing text, instead of returning null to the caller.
        assertNotNull("no view shows " + text, found);
        return found;
    }

    /**
     * Depth-first and pre-order: a view is tested before its children, so the first match in
     * layout order wins. A view matches when it has the type and its text or hint equals text;
     * with text "下一步", a Button showing that text matches even if other Buttons come first.
     * Returns null when nothing in the subtree matches.
     */
    private static <T extends TextView> T search(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText())
                || text.equals(String.valueOf(((TextView) view).getHint())))) {
            return type.cast(view);
        }
        // The instanceof test in the loop condition makes leaf views end the recursion without a
        // cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = search(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
