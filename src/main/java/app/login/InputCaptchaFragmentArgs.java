/*
 * Reads the captcha screen's navigation argument back out of a Bundle and holds it as a value
 * object. fromBundle requires the phoneNumber key to be present and its value to be non-null, and
 * throws IllegalArgumentException otherwise. An instance built by fromBundle therefore never holds
 * a null phone number.
 */
package app.login;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class InputCaptchaFragmentArgs implements NavArgs {
  public final String phoneNumber;

  public InputCaptchaFragmentArgs(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public static final InputCaptchaFragmentArgs fromBundle(Bundle bundle) {
    // Sets the class loader before any read, so the Bundle unmarshals its contents with this app's
    // classes.
    bundle.setClassLoader(InputCaptchaFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("phoneNumber")) {
      throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
    }
    String phoneNumber = bundle.getString("phoneNumber");
    // A key that is present but holds null is rejected separately from a missing key, so the two
    // cases produce different messages.
    if (phoneNumber == null) {
      throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
    }
    return new InputCaptchaFragmentArgs(phoneNumber);
  }

  @Override
  public boolean equals(Object object) {
    if (this != object) {
      if (object instanceof InputCaptchaFragmentArgs) {
        InputCaptchaFragmentArgs that = (InputCaptchaFragmentArgs) object;
        if (Intrinsics.areEqual(phoneNumber, that.phoneNumber)) {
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
    return phoneNumber != null ? phoneNumber.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "InputCaptchaFragmentArgs(phoneNumber=" + phoneNumber + ")";
  }
}
