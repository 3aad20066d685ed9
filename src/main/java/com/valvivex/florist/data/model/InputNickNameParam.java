/*
 * Observable form state for entering a nickname. getDataValid is true only for a nickname that is
 * non-null and not blank, and setNickname notifies observers after storing the value.
 */
package com.valvivex.florist.data.model;

import androidx.databinding.BaseObservable;

import kotlin.text.StringsKt;

public final class InputNickNameParam extends BaseObservable {
    public String nickname;

    public final boolean getDataValid() {
        String nickname = this.nickname;
        return nickname != null && !StringsKt.isBlank(nickname);
    }

    public final String getNickname() {
        return nickname;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(39);
    }
}
