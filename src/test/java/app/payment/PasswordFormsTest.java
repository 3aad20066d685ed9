/*
 * Builds the forget, reset and change password view models through ViewModelFactory and sets
 * fields on their parameter objects directly, checking the validity flags that enable each button.
 * The SMS-button test calls the disable, field-observer and reset actions by hand, in the order a
 * send would run them, so it needs no timer.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.base.ViewModelFactory;
import app.data.TestBackend;

import com.valvivex.florist.data.model.ChangePasswordParam;
import com.valvivex.florist.data.model.ForgetPasswordParam;
import com.valvivex.florist.data.model.ResetPasswordParam;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The checks that enable the forget, reset and change password buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordFormsTest {

    @Before
    public void setUp() {
        TestBackend.get();
    }

    @Test
    public void forgetPasswordAsksForAMobileNumberAndASixCharacterCaptcha() {
        ForgetPasswordViewModel viewModel = new ViewModelFactory().create(ForgetPasswordViewModel.class);
        ForgetPasswordParam form = viewModel.forgetPasswordParam;

        // Ten digits fail and eleven pass for the phone alone. The captcha checks then run with
        // that valid number, so only the captcha length decides: 5 fails and 6 passes.
        form.setPhoneNumber("1380000000");
        assertFalse(form.getPhoneNumberDataValid());
        form.setPhoneNumber("13800000000");
        assertTrue(form.getPhoneNumberDataValid());

        form.setCaptcha("12345");
        assertFalse(form.getDataValid());
        form.setCaptcha("123456");
        assertTrue(form.getDataValid());
    }

    @Test
    public void smsButtonIsOffFromSendingUntilTheCountdownEnds() {
        ForgetPasswordViewModel viewModel = new ViewModelFactory().create(ForgetPasswordViewModel.class);
        viewModel.forgetPasswordParam.setPhoneNumber("13800000000");

        // After the disable action and the countdown text, phone validity reads false even though
        // the number is still eleven valid digits, so the flag no longer reflects only the number.
        // The reset action restores the flag and clears the helper text.
        new DisableButtonAction(viewModel).invoke();
        new ForgetPasswordFieldObserver(viewModel).invoke("60秒后可重新发送验证码");
        assertFalse(viewModel.forgetPasswordParam.getPhoneNumberDataValid());
        assertEquals("60秒后可重新发送验证码", viewModel.helperText.get());

        new ForgetPasswordResetAction(viewModel).invoke();
        assertTrue(viewModel.forgetPasswordParam.getPhoneNumberDataValid());
        assertNull(viewModel.helperText.get());
    }

    @Test
    public void newPasswordsMustMatchTheirConfirmation() {
        ResetPasswordParam reset = new ViewModelFactory().create(ResetPasswordViewModel.class).resetPasswordParam;
        // The first pair matches but is too short. The second pair differs only in letter case and
        // is rejected, so the match is case sensitive. The exact match passes.
        reset.setNewPassword("12345");
        reset.setConfirmPassword("12345");
        assertFalse(reset.getDataValid());
        reset.setNewPassword("florist456");
        reset.setConfirmPassword("Florist456");
        assertFalse(reset.getDataValid());
        reset.setConfirmPassword("florist456");
        assertTrue(reset.getDataValid());

        ChangePasswordParam change = new ViewModelFactory().create(ChangePasswordViewModel.class).changePasswordParam;
        change.setNewPassword("florist456");
        change.setConfirmPassword("florist456");
        // Matching new passwords alone are not enough; an old password is also required. A
        // confirmation off by one character then fails again.
        assertFalse(change.getChangePasswordParamValid());
        change.setOldPassword("florist123");
        assertTrue(change.getChangePasswordParamValid());
        change.setConfirmPassword("florist457");
        assertFalse(change.getChangePasswordParamValid());
    }
}
