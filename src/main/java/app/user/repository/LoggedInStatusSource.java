/*
 * Emits the stored login flag as a one-shot Maybe, reading "logged" from the "userInfo"
 * preferences at each subscription and defaulting to false when it was never written;
 * UserRepository.checkLoggedIn wraps the shared INSTANCE.
 */
package app.user.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.valvivex.florist.QYFApplication;

import org.jetbrains.annotations.NotNull;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

public final class LoggedInStatusSource implements MaybeOnSubscribe<Boolean> {

        public static final LoggedInStatusSource INSTANCE = new LoggedInStatusSource();

    @Override
    public final void subscribe(@NotNull MaybeEmitter<Boolean> it) {
        SharedPreferences mPref = QYFApplication.getInstance()
                .getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        it.onSuccess(mPref.getBoolean("logged", false));
        // This has no effect, because onSuccess already ended the Maybe.
        it.onComplete();
    }
}
