/*
 * Passes a Boolean through unchanged, so filter keeps only true values; UserRepository uses it to
 * skip loading when logged out.
 */
package app.user.repository;

import org.jetbrains.annotations.NotNull;

import io.reactivex.functions.Predicate;

public final class TrueChecker implements Predicate<Boolean> {

    public static final TrueChecker INSTANCE = new TrueChecker();

    @Override
    public boolean test(@NotNull Boolean it) {
        return it;
    }
}
