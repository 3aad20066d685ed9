package com.valvivex.florist.data.model;

import androidx.databinding.BaseObservable;

import kotlin.text.StringsKt;

import l.b0.t_2;

public final class ResetPasswordParam extends BaseObservable {
    public String newPassword;
    
    public String confirmPassword;
    
    /**
     * Both passwords must pass t_2.b and be equal. The false argument keeps the comparison
     * case-sensitive.
     */
    public final boolean getDataValid() {
        return t_2.b(newPassword) && t_2.b(confirmPassword)
                && StringsKt.equals(newPassword, confirmPassword, false);
    }
    
    public final String getNewPassword() {
        return newPassword;
    }
    
    public final void setNewPassword(String p) {
        this.newPassword = p;
        notifyPropertyChanged(38);
    }
    
    public final String getConfirmPassword() {
        return confirmPassword;
    }
    
    public final void setConfirmPassword(String p) {
        this.confirmPassword = p;
        notifyPropertyChanged(12);
    }
    
    public ResetPasswordParam() {
        super();
    }
}
