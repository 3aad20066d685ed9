/*
 * Flags the repository's cached user as outdated on a String event, so the next getLoggedUser
 * fetches the user again.
 */
package app.user.repository;

import io.reactivex.functions.Consumer;

public final class MarkUserStaleConsumer<T> implements Consumer<String> {

    public final UserRepository repository;

    @Override
    public final void accept(String success) {
        repository.userOutdated = true;
    }

    public MarkUserStaleConsumer(UserRepository v){
        repository = v;
    }
}
