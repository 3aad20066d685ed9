package com.valvivex.florist.data.model;

import androidx.databinding.BaseObservable;

import l.b0.t_2;

public final class LoginParam extends BaseObservable {
    public String phoneNumber;
    
    public String password;
    
    /**
     * Valid only when both fields are non-null and pass their t_2 checks. The null checks run
     * first, so those checks never receive null.
     */
    public final boolean getDataValid() {
        return phoneNumber != null && t_2.c(phoneNumber)
                && password != null && t_2.a(password);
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
