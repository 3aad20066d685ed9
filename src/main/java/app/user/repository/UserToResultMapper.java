/*
 * Wraps a fetched LoggedInUser in LoadState.Success, so that getLoggedUser's remote branch yields
 * the same result type as its cache branch and its logged-out error branch.
 */
package app.user.repository;

import com.valvivex.library.data.model.LoggedInUser;

import org.jetbrains.annotations.NotNull;

import e.a.b.common.LoadState;
import io.reactivex.functions.Function;

public final class UserToResultMapper implements Function<LoggedInUser, LoadState<LoggedInUser>> {

    public static final UserToResultMapper INSTANCE = new UserToResultMapper();

    @Override
    public LoadState<LoggedInUser> apply(@NotNull LoggedInUser it) {
        return new LoadState.Success<>(it);
    }
}
