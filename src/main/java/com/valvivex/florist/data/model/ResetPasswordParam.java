/*
 * Holds the new and confirm password fields of a reset form as a data-binding observable. Each
 * setter stores its value and notifies listeners with that field's own property id, while
 * getDataValid reports whether the pair is acceptable.
 */
package com.valvivex.florist.data.model;

import androidx.databinding.BaseObservable;

import kotlin.text.StringsKt;

import app.listener.BindingAdapters;

public final class ResetPasswordParam extends BaseObservable {
    public String newPassword;
    
    public String confirmPassword;
    
    /**
     * Both passwords must pass isPasswordValid and be equal. The false argument keeps the comparison
     * case-sensitive.
     */
    public final boolean getDataValid() {
        return BindingAdapters.isPasswordValid(newPassword) && BindingAdapters.isPasswordValid(confirmPassword)
                && StringsKt.equals(newPassword, confirmPassword, false);
    }
    
    public final String getNewPassword() {
        return newPassword;
    }
    
    public final void setNewPassword(String p) {
        this.newPassword = p;
        // The two setters notify different property ids, so views bound only to the other field
        // are not told about this change.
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
