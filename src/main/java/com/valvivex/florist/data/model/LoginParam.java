package com.valvivex.florist.data.model;

import androidx.databinding.BaseObservable;

import app.listener.BindingAdapters;

public final class LoginParam extends BaseObservable {
    public String phoneNumber;
    
    public String password;
    
    /**
     * Valid only when both fields are non-null and pass their format checks. The null checks run
     * first, so those checks never receive null.
     */
    public final boolean getDataValid() {
        return phoneNumber != null && BindingAdapters.isPhoneNumber(phoneNumber)
                && password != null && BindingAdapters.isPasswordValid(password);
    }
    
    public final String getPhoneNumber() {
        return phoneNumber;
    }
    
    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(46);
    }
    
    public final String getPassword() {
        return password;
    }
    
    public final void setPassword(String p) {
        this.password = p;
        notifyPropertyChanged(44);
    }
    
    public LoginParam() {
        super();
    }
}
