/*
 * Navigation directions from the login screen to the forgot-password screen, carrying a phone
 * number in the argument Bundle under the key phoneNumber.
 */
package app.login;

import android.os.Bundle;

import com.valvivex.florist.R;
import kotlin.jvm.internal.Intrinsics;
import e.a.b.common.RxUtils;

public final class ActionLoginToForgetPassword implements androidx.navigation.NavDirections {
    public final String phoneNumber;

    /**
     * Unlike the captcha directions, this constructor accepts null, and getArguments then stores a
     * null string under phoneNumber.
     */
    public ActionLoginToForgetPassword(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putString("phoneNumber", phoneNumber);
        return arguments;
    }

    @Override
    public int getActionId() {
        return R.id.action_loginFragment_to_forgetPasswordFragment;
    }

    public String toString() {
        return RxUtils.appendAndFinish(RxUtils.newBuilder("ActionLoginFragmentToForgetPasswordFragment(phoneNumber="), this.phoneNumber, ")");
    }

    /**
     * A null phone number hashes to 0, and equals treats two nulls as equal, so hash and equality
     * stay consistent.
     */
    public int hashCode() {
        return this.phoneNumber != null ? this.phoneNumber.hashCode() : 0;
    }

    public boolean equals(final Object other) {
        if (this != other) {
            return other instanceof ActionLoginToForgetPassword && Intrinsics.areEqual((Object) phoneNumber, (Object) ((ActionLoginToForgetPassword) other).phoneNumber);
        } else {
            return true;
        }
    }
}
