/*
 * Carries the phone number and captcha from the captcha screen to the password screen as a
 * navigation action. getActionId names the action to follow, and getArguments packs both values
 * into a Bundle under the keys that InputPasswordFragmentArgs.fromBundle reads back, so the key
 * strings in the two classes must match.
 */
package app.login;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valvivex.florist.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionInputCaptchaToInputPassword implements NavDirections {
  public final String phoneNumber;
  public final String captcha;

  public ActionInputCaptchaToInputPassword(String phoneNumber, String captcha) {
    this.phoneNumber = phoneNumber;
    this.captcha = captcha;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    __result.putString("phoneNumber", phoneNumber);
    __result.putString("captcha", captcha);
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_inputCaptchaFragment_to_inputPasswordFragment;
  }

  @Override
  public boolean equals(Object object) {
    if (this != object) {
      if (object instanceof ActionInputCaptchaToInputPassword) {
        ActionInputCaptchaToInputPassword that = (ActionInputCaptchaToInputPassword) object;
        if (Intrinsics.areEqual(phoneNumber, that.phoneNumber) && Intrinsics.areEqual(captcha, that.captcha)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String phoneNumber = this.phoneNumber;
    // Computes 31 * hash(phoneNumber) + hash(captcha), with a null field counting as 0; when both
    // fields are null the result is 0, which agrees with equals treating two null fields as equal.
    int result = (phoneNumber != null ? phoneNumber.hashCode() : 0) * 31;
    String captcha = this.captcha;
    return result + (captcha != null ? captcha.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "ActionInputCaptchaFragmentToInputPasswordFragment(phoneNumber=" + phoneNumber
        + ", captcha=" + captcha
        + ")";
  }
}
