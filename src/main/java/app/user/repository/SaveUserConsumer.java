/*
 * Saves a received LoggedInUser by delegating to UserRepository.persistUser, which sets the cached
 * user and marks "logged" true in preferences.
 */
package app.user.repository;

import com.valvivex.library.data.model.LoggedInUser;

import io.reactivex.functions.Consumer;

public final class SaveUserConsumer<T> implements Consumer<LoggedInUser> {

    public final UserRepository repository;

    @Override
    public final void accept(LoggedInUser it) {
        UserRepository.persistUser(this.repository, it);
    }

    public SaveUserConsumer(UserRepository userRepository){
        repository = userRepository;
    }
}
