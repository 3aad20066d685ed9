/*
 * Reads and holds the single argument of the forget-password screen, a phone number string from a
 * navigation Bundle. fromBundle requires the key to be present, and equality and the hash use that
 * one value, null included.
 */
package app.payment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ForgetPasswordFragmentArgs implements NavArgs {


    public static final ForgetPasswordFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");

        // The loader is set before any read, so the bundle unmarshals with this class's loader.
        bundle.setClassLoader(ForgetPasswordFragmentArgs.class.getClassLoader());
        // A missing key throws IllegalArgumentException; a key mapped to null still passes and
        // gives a null phoneNumber.
        if (!bundle.containsKey("phoneNumber")) {
            throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
        }

        String phoneNumber = bundle.getString("phoneNumber");
        return new ForgetPasswordFragmentArgs(phoneNumber);
    }

    public ForgetPasswordFragmentArgs(String phoneNumber) {
        super();
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String toString() {
        return "ForgetPasswordFragmentArgs(phoneNumber=" + this.phoneNumber + ")";
    }

    @Override
    public int hashCode() {
        String phoneNumber = this.phoneNumber;
        // A null number hashes to 0, which matches equals treating two null numbers as equal.
        return phoneNumber != null ? phoneNumber.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        // Equal to itself, or to another instance whose phone numbers are both null or equal.
        if (this != other) {
            if (other instanceof ForgetPasswordFragmentArgs) {
                ForgetPasswordFragmentArgs args = (ForgetPasswordFragmentArgs)other;
                if (Intrinsics.areEqual((Object)this.phoneNumber, (Object)args.phoneNumber)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final String phoneNumber;
}
