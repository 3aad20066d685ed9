/*
 * Stores each received LoggedInUser through UserRepository.persistUser, which caches it in memory
 * and sets the "logged" preference to true.
 */
package app.user.repository;

import com.valvivex.library.data.model.LoggedInUser;

import io.reactivex.functions.Consumer;

public final class PersistUserConsumer<T> implements Consumer<LoggedInUser> {

    public final UserRepository repository;

    @Override
    public final void accept(LoggedInUser it) {
        UserRepository.persistUser(this.repository, it);
    }

    public PersistUserConsumer(UserRepository userRepository){
        repository = userRepository;
    }
}
