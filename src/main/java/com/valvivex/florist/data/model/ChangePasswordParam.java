/*
 * Observable form state for changing a password: three fields set through notifying setters, plus
 * a check that all are filled and that the new password matches its confirmation.
 */
package com.valvivex.florist.data.model;

import androidx.databinding.BaseObservable;

import app.listener.BindingAdapters;

import kotlin.text.StringsKt;

public final class ChangePasswordParam extends BaseObservable {
    public String confirmPassword;
    public String newPassword;
    public String oldPassword;

    /**
     * True only if all three passwords pass BindingAdapters.isNotBlankText and newPassword equals
     * confirmPassword. The comparison is case-sensitive because the ignoreCase flag is false, so
     * "Abc1" against "abc1" gives false.
     */
    public final boolean getChangePasswordParamValid() {
        return BindingAdapters.isNotBlankText((CharSequence) oldPassword)
                && BindingAdapters.isNotBlankText((CharSequence) newPassword)
                && BindingAdapters.isNotBlankText((CharSequence) confirmPassword)
                && StringsKt.equals(newPassword, confirmPassword, false);
    }

    public final String getConfirmPassword() {
        return confirmPassword;
    }

    public final String getNewPassword() {
        return newPassword;
    }

    public final String getOldPassword() {
        return oldPassword;
    }

    public final void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
        notifyPropertyChanged(12);
    }

    public final void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
        notifyPropertyChanged(38);
    }

    public final void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
        notifyPropertyChanged(40);
    }
}
