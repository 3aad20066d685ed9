/*
 * Navigation directions that carry a required phone number to the captcha-input destination.
 * getArguments packs it into a fresh Bundle under the key phoneNumber, and getActionId supplies
 * the action id. Equality and hashing depend only on the phone number.
 */
package app.login;

import android.os.Bundle;

import com.valvivex.florist.R;
import kotlin.jvm.internal.Intrinsics;
import e.a.b.common.RxUtils;

public final class ActionInputPhoneNumberToCaptcha implements androidx.navigation.NavDirections {

    public final String phoneNumber;

    /**
     * Throws on a null phone number, so every instance holds a non-null value.
     */
    public ActionInputPhoneNumberToCaptcha(final String phoneNumber) {
        if (phoneNumber == null) {
            Intrinsics.throwNpe("phoneNumber");
            throw null;
        }
        this.phoneNumber = phoneNumber;
    }

    // 绑定手机号码
    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putString("phoneNumber", phoneNumber);
        return arguments;
    }

    @Override
    public int getActionId() {
        return R.id.action_inputPhoneNumberFragment_to_inputCaptchaFragment;
    }

    public String toString() {
        return RxUtils.appendAndFinish(RxUtils.newBuilder("ActionInputPhoneNumberFragmentToInputCaptchaFragment(phoneNumber="), this.phoneNumber, ")");
    }

    /**
     * Equal phone numbers give equal hashes, which matches equals; the zero branch cannot be
     * reached after the constructor's null check.
     */
    public int hashCode() {
        return this.phoneNumber != null ? this.phoneNumber.hashCode() : 0;
    }

    public boolean equals(final Object other) {
        if (this != other) {
            return other instanceof ActionInputPhoneNumberToCaptcha && Intrinsics.areEqual((Object) phoneNumber, (Object) ((ActionInputPhoneNumberToCaptcha) other).phoneNumber);
        } else {
            return true;
        }
    }
}
