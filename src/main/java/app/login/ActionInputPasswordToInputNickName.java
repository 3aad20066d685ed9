/*
 * Carries the phone number, captcha and password from the password screen to the nickname screen
 * as a navigation action. getArguments stores each value as a String under its own key, null
 * values included, and getActionId picks the action for the navigation graph to follow. equals,
 * hashCode and toString cover all three fields, so two actions holding the same values compare
 * equal.
 */
package app.login;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valvivex.florist.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionInputPasswordToInputNickName implements NavDirections {
  public final String phoneNumber;
  public final String captcha;
  public final String password;

  public ActionInputPasswordToInputNickName(String phoneNumber, String captcha, String password) {
    this.phoneNumber = phoneNumber;
    this.captcha = captcha;
    this.password = password;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    __result.putString("phoneNumber", phoneNumber);
    __result.putString("captcha", captcha);
    __result.putString("password", password);
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_inputPasswordFragment_to_inputNickNameFragment;
  }

  @Override
  public boolean equals(Object object) {
    if (this != object) {
      if (object instanceof ActionInputPasswordToInputNickName) {
        ActionInputPasswordToInputNickName that = (ActionInputPasswordToInputNickName) object;
        if (Intrinsics.areEqual(phoneNumber, that.phoneNumber) && Intrinsics.areEqual(captcha, that.captcha)
            && Intrinsics.areEqual(password, that.password)) {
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
    int result = (phoneNumber != null ? phoneNumber.hashCode() : 0) * 31;
    String captcha = this.captcha;
    // Folds the fields from left to right with factor 31, giving ((h(phoneNumber) * 31) +
    // h(captcha)) * 31 + h(password), with null counting as 0, so the order of the fields affects
    // the result.
    int result2 = (result + (captcha != null ? captcha.hashCode() : 0)) * 31;
    String password = this.password;
    return result2 + (password != null ? password.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "ActionInputPasswordFragmentToInputNickNameFragment(phoneNumber=" + phoneNumber
        + ", captcha=" + captcha
        + ", password=" + password
        + ")";
  }
}
