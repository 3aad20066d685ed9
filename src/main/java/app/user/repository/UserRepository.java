/*
 * Holds the app's login state: a cached LoggedInUser and a staleness flag in memory, plus a
 * "logged" boolean in the "userInfo" preferences. On construction it reads that flag and, if it is
 * true, fetches the user to fill the cache. persistUser and the consumer classes write this state.
 * getLoggedUser serves the cache while it is fresh, and otherwise rechecks the flag and either
 * fetches remotely or emits an error state.
 */
package app.user.repository;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.valvivex.florist.QYFApplication;
import com.valvivex.library.data.model.LoggedInUser;

import org.jetbrains.annotations.NotNull;

import e.a.b.common.LoadState;
import e.a.b.common.RxUtils;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

/**
 * Class that requests authentication and user information from the remote data source and
 * maintains an in-memory cache of login status and user credentials information.
 */

public final class UserRepository {

    public final UserRemoteDataSource remoteDataSource;

    // in-memory cache of the loggedInUser object
    public LoggedInUser currentUser;

    /**
     * MarkUserStaleConsumer sets this to true, which makes getLoggedUser bypass the cache; each
     * successful fetch sets it back to false.
     */
    public boolean userOutdated;

    public UserRepository(UserRemoteDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;

        // load the user in the background if a login was stored
        RxUtils.transform(checkLoggedIn().filter(TrueChecker.INSTANCE)
                .flatMap(f -> remoteDataSource.getUser()))
                .subscribe(new MaybeObserver<LoggedInUser>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    // Errors are dropped, so a failed startup fetch leaves currentUser null and
                    // getLoggedUser will try again later.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onSuccess(@NonNull LoggedInUser t) {
                        // A successful fetch marks the cache fresh before storing the user.
                        userOutdated = false;
                        currentUser = t;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * It is static so the consumer classes can call it with their repository. It leaves
     * userOutdated unchanged.
     */
    public static void persistUser(@NonNull UserRepository sUserRepository, LoggedInUser user){
        sUserRepository.currentUser = user;
        SharedPreferences mPref = QYFApplication.getInstance()
                .getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = mPref.edit();
        edit.putBoolean("logged",true);
        edit.apply();
    }

    //登录状态
    public final Maybe<Boolean> checkLoggedIn(){
            // Maybe.create defers the read, so the preference is read at each subscription rather
            // than when this method is called.
            return Maybe.create(LoggedInStatusSource.INSTANCE);
    }

    public final Maybe<String> sendCode(@NotNull String phoneNumber, @NotNull String verifyCode){
        // Asks for the register SMS code: getSMSCode with operation "register".
        return RxUtils.transform(remoteDataSource.getSMSCode(phoneNumber,verifyCode,"register"));
    }

    /**
     * The local nickname is patched only after the server call succeeds, and only if a user is
     * already cached.
     */
    public final Maybe<String> updateNickname(@NonNull String nickname){
        return RxUtils.transform(remoteDataSource.updateNickname(nickname))
                .doOnSuccess(t->{
                    if(currentUser!=null) currentUser.setNickname(nickname);
                });
    }

    public final Maybe<LoadState<LoggedInUser>> getLoggedUser(){

        // Example: with a cached user and userOutdated false, Success is emitted without touching
        // preferences. With a stale cache and logged false, the result is Error(-1, …). With
        // logged true, the user is fetched and mapped to Success.
        return currentUser != null&& !userOutdated? Maybe.just(new LoadState.Success<>(currentUser))
                :checkLoggedIn().flatMap( it->
                it?RxUtils.transform(remoteDataSource.getUser())
                        .map(UserToResultMapper.INSTANCE)
                :Maybe.<LoadState<LoggedInUser>>just(new LoadState.Error(-1,"未登录")))
                .doOnSuccess(t -> {
                    // Only Success updates the cache; an Error state leaves currentUser and
                    // userOutdated untouched.
                    if(t instanceof LoadState.Success){
                        userOutdated = false;
                        currentUser = ((LoadState.Success<LoggedInUser>) t).data;
                    }

                });
    }

}
