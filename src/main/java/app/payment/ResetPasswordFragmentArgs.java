/*
 * Navigation arguments for the password-reset screen: a phone number and a captcha, both strings.
 * fromBundle validates a Bundle and reads both values from it, and equals, hashCode and toString
 * give value semantics over the two fields.
 */
package app.payment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import e.a.b.common.RxUtils;

public final class ResetPasswordFragmentArgs implements NavArgs {
    public final String phoneNumber;
    public final String captcha;

    public ResetPasswordFragmentArgs(String phoneNumber, String captcha) {
        super();
        this.phoneNumber = phoneNumber;
        this.captcha = captcha;
    }

    public static final ResetPasswordFragmentArgs fromBundle(Bundle bundle) {
        // Both arguments are required and non-null. A missing key or a null value throws
        // IllegalArgumentException naming the argument, with phoneNumber checked first.
        if (!RxUtils.hasArgument(ResetPasswordFragmentArgs.class, bundle, "phoneNumber")) {
            throw (new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue"));
        } else {
            String phoneNumber = bundle.getString("phoneNumber");
            if (phoneNumber == null) {
                throw (new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value."));
            } else if (!bundle.containsKey("captcha")) {
                throw (new IllegalArgumentException("Required argument \"captcha\" is missing and does not have an android:defaultValue"));
            } else {
                String captcha = bundle.getString("captcha");
                if (captcha == null) {
                    throw (new IllegalArgumentException("Argument \"captcha\" is marked as non-null but was passed a null value."));
                } else {
                    return new ResetPasswordFragmentArgs(phoneNumber, captcha);
                }
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true; null or any other type returns false.
        if (this != other) {
            if (other instanceof ResetPasswordFragmentArgs) {
                ResetPasswordFragmentArgs args = (ResetPasswordFragmentArgs) other;
                // The strings compare by content through Intrinsics.areEqual, where two nulls
                // match.
                if (Intrinsics.areEqual(this.phoneNumber, args.phoneNumber) && Intrinsics.areEqual(this.captcha, args.captcha)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String phoneNumber = this.phoneNumber;
        // Combines as 31 * hash(phoneNumber) + hash(captcha), with nulls counting 0. With "1" and
        // "2" the hashes are 49 and 50, giving 31 * 49 + 50 = 1569.
        int result = (phoneNumber != null ? phoneNumber.hashCode() : 0) * 31;
        String captcha = this.captcha;
        return result + (captcha != null ? captcha.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        StringBuilder builder = new StringBuilder();
        builder.append("ResetPasswordFragmentArgs(");
        builder.append("phoneNumber=");
        // The output includes the captcha text as it is, for example
        // ResetPasswordFragmentArgs(phoneNumber=1, captcha=2).
        builder.append(this.phoneNumber);
        builder.append(", ");
        builder.append("captcha=");
        builder.append(this.captcha);
        builder.append(")");
        String text = builder.toString();
        result = result.append(text);
        return result.toString();
    }
}
