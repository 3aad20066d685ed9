/*
 * Observable form state for entering a password, stored through a setter that notifies observers.
 */
package com.valvivex.florist.data.model;

import androidx.databinding.BaseObservable;

import app.listener.BindingAdapters;

public final class InputPasswordParam extends BaseObservable {
    public String password;

    public final boolean getDataValid() {
        String password = this.password;
        // A null password gives false without calling BindingAdapters.isPasswordValid, which
        // decides validity for every other value.
        return password != null ? BindingAdapters.isPasswordValid((CharSequence) password) : false;
    }

    public final String getPassword() {
        return password;
    }

    public final void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(44);
    }
}
