/*
 * Request view model for a password change. It holds the user repository under two fields that
 * point to the same object, plus a fresh ChangePasswordParam created per instance.
 */
package app.payment;

import com.valvivex.florist.data.model.ChangePasswordParam;

import app.user.repository.UserRepository;
import e.a.b.common.RequestViewModel;

public final class ChangePasswordViewModel extends RequestViewModel {
    public final UserRepository userRepository;
    public final UserRepository repository;
    public final ChangePasswordParam changePasswordParam;

    public ChangePasswordViewModel(UserRepository userRepository) {
        super();
        this.userRepository = userRepository;
        this.repository = userRepository;
        this.changePasswordParam = new ChangePasswordParam();
    }
}
