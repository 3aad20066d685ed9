/*
 * Observable form state for entering a phone number together with acceptance of an agreement,
 * where both values are set through setters that notify observers.
 */
package com.valvivex.florist.data.model;

import androidx.databinding.BaseObservable;

import app.listener.BindingAdapters;

public final class InputPhoneNumberParam extends BaseObservable {
    public String phoneNumber;
    public boolean signAgreement;

    /**
     * True only if the phone number is non-null, passes BindingAdapters.isPhoneNumber, and
     * signAgreement is true. A valid number with signAgreement false gives false.
     */
    public final boolean getDataValid() {
        String phoneNumber = this.phoneNumber;
        return (phoneNumber != null ? BindingAdapters.isPhoneNumber((CharSequence) phoneNumber) : false) && signAgreement;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final boolean getSignAgreement() {
        return signAgreement;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(46);
    }

    public final void setSignAgreement(boolean signAgreement) {
        this.signAgreement = signAgreement;
        notifyPropertyChanged(58);
    }
}
