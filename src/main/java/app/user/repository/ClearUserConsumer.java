/*
 * Resets the repository's login state whenever a String event arrives: it drops the cached user
 * and writes false under "logged" in the "userInfo" preferences, the flag that
 * LoggedInStatusSource reads back.
 */
package app.user.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.valvivex.florist.QYFApplication;

import io.reactivex.functions.Consumer;

public final class ClearUserConsumer<T> implements Consumer<String> {

    public final UserRepository repository;

    @Override
    public final void accept(String it) {
        repository.currentUser = null;
        SharedPreferences mPref = QYFApplication.getInstance()
                .getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = mPref.edit();
        edit.putBoolean("logged",false);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following login check already sees false.
        edit.apply();
    }

    public ClearUserConsumer(UserRepository userRepository){
        repository = userRepository;
    }
}
