/*
 * Rebuilds the password screen's navigation arguments, phone number and captcha, from the Bundle
 * that ActionInputCaptchaToInputPassword.getArguments fills under the same keys. fromBundle checks
 * phoneNumber first and captcha second, each first for presence and then for null, and throws
 * IllegalArgumentException at the first failure. equals, hashCode and toString treat the pair as a
 * value.
 */
package app.login;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class InputPasswordFragmentArgs implements NavArgs {
  public final String phoneNumber;
  public final String captcha;

  public InputPasswordFragmentArgs(String phoneNumber, String captcha) {
    this.phoneNumber = phoneNumber;
    this.captcha = captcha;
  }

  public static final InputPasswordFragmentArgs fromBundle(Bundle bundle) {
    // Set before any read, so unmarshalling uses this app's class loader.
    bundle.setClassLoader(InputPasswordFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("phoneNumber")) {
      throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
    }
    String phoneNumber = bundle.getString("phoneNumber");
    if (phoneNumber == null) {
      throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
    }
    // This check runs only after phoneNumber has passed both of its checks, so a Bundle missing
    // both keys reports phoneNumber.
    if (!bundle.containsKey("captcha")) {
      throw new IllegalArgumentException("Required argument \"captcha\" is missing and does not have an android:defaultValue");
    }
    String captcha = bundle.getString("captcha");
    if (captcha == null) {
      throw new IllegalArgumentException("Argument \"captcha\" is marked as non-null but was passed a null value.");
    }
    return new InputPasswordFragmentArgs(phoneNumber, captcha);
  }

  @Override
  public boolean equals(Object object) {
    if (this != object) {
      if (object instanceof InputPasswordFragmentArgs) {
        InputPasswordFragmentArgs that = (InputPasswordFragmentArgs) object;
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
    // Computes 31 * hash(phoneNumber) + hash(captcha) with null counting as 0, the same formula
    // the captcha-to-password action uses.
    int result = (phoneNumber != null ? phoneNumber.hashCode() : 0) * 31;
    String captcha = this.captcha;
    return result + (captcha != null ? captcha.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "InputPasswordFragmentArgs(phoneNumber=" + phoneNumber
        + ", captcha=" + captcha
        + ")";
  }
}
