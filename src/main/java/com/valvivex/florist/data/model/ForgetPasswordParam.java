/*
 * Observable state for a password-recovery form holding a phone number, a captcha and a flag that
 * gates a button. getPhoneNumberDataValid combines the phone check with that flag. getDataValid
 * needs a valid phone number and a six-character captcha, and it ignores the flag.
 */
package com.valvivex.florist.data.model;

import androidx.databinding.BaseObservable;

import app.listener.BindingAdapters;

import kotlin.text.StringsKt;

public final class ForgetPasswordParam extends BaseObservable {
    public String captcha;
    public String phoneNumber;
    /**
     * Starts true, so the phone-number action stays available until setButtonEnable(false) is
     * called.
     */
    public boolean buttonEnable = true;

    /**
     * The captcha check is reached only after the phone number passes; a non-blank five-character
     * captcha still gives false.
     */
    public final boolean getDataValid() {
        if (BindingAdapters.isPhoneNumberValid((CharSequence) phoneNumber)) {
            // the captcha has six characters
            CharSequence captchaText = this.captcha;
            return captchaText != null && !StringsKt.isBlank(captchaText) && captchaText.length() == 6;
        }
        return false;
    }

    public final boolean getButtonEnable() {
        return buttonEnable;
    }

    public final String getCaptcha() {
        return captcha;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * False whenever buttonEnable is false, even if the phone number is valid.
     */
    public final boolean getPhoneNumberDataValid() {
        return BindingAdapters.isPhoneNumberValid((CharSequence) phoneNumber) && buttonEnable;
    }

    public final void setButtonEnable(boolean buttonEnable) {
        this.buttonEnable = buttonEnable;
        notifyPropertyChanged(3);
    }

    public final void setCaptcha(String captcha) {
        this.captcha = captcha;
        notifyPropertyChanged(4);
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(46);
    }
}
