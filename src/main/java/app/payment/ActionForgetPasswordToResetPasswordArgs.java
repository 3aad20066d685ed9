/*
 * Describes the navigation from the forget-password screen to the reset-password screen. The
 * action id picks the destination, and getArguments packs the phone number and captcha into a
 * Bundle under the keys "phoneNumber" and "captcha". Two actions with equal strings compare equal
 * and hash alike, so they can be compared as values.
 */
package app.payment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valvivex.florist.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionForgetPasswordToResetPasswordArgs implements NavDirections {

    /**
     * Both arguments must be non-null; if either is null, Intrinsics throws before any field is
     * set.
     */
    public ActionForgetPasswordToResetPasswordArgs(String phoneNumber, String captcha) {
        super();
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
        Intrinsics.checkParameterIsNotNull(captcha, "captcha");
        this.phoneNumber = phoneNumber;
        this.captcha = captcha;
    }

    @Override
    public int getActionId() {
        return R.id.action_forgetPasswordFragment_to_resetPasswordFragment;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on every call, so an edit to one returned bundle never reaches
        // another.
        Bundle result = new Bundle();
        result.putString("phoneNumber", this.phoneNumber);
        result.putString("captcha", this.captcha);
        return result;
    }

    @Override
    public String toString() {
        return "ActionForgetPasswordFragmentToResetPasswordFragment(phoneNumber=" + this.phoneNumber + ", captcha=" + this.captcha + ")";
    }

    @Override
    public int hashCode() {
        String phoneNumber = this.phoneNumber;
        // Combines the two hashes as 31 * h(phoneNumber) + h(captcha); for example, hashes 2 and 3
        // give 65.
        int result = (phoneNumber != null ? phoneNumber.hashCode() : 0) * 31;
        String captcha = this.captcha;
        return result + (captcha != null ? captcha.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; any other object is equal only if it is of this
        // class and both strings match.
        if (this != other) {
            if (other instanceof ActionForgetPasswordToResetPasswordArgs) {
                ActionForgetPasswordToResetPasswordArgs action = (ActionForgetPasswordToResetPasswordArgs)other;
                if (Intrinsics.areEqual(this.phoneNumber, action.phoneNumber) && Intrinsics.areEqual(this.captcha, action.captcha)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final String phoneNumber;
    public final String captcha;
}
