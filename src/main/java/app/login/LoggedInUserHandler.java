/*
 * Function object invoked with a LoggedInUser. It passes that user, together with the view model
 * and view captured at construction, to InputPasswordViewModel.handleLoggedIn.
 */
package app.login;

import android.view.View;

import com.valvivex.library.data.model.LoggedInUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoggedInUserHandler extends Lambda<Unit> implements Function1<LoggedInUser, Unit> {
    public final InputPasswordViewModel viewModel;
    public final View $view$inlined;

    public LoggedInUserHandler(InputPasswordViewModel inputPasswordViewModel, View view) {
        super(1);
        this.viewModel = inputPasswordViewModel;
        this.$view$inlined = view;
    }

    @Override
    public Unit invoke(LoggedInUser loggedInUser) {
        InputPasswordViewModel inputPasswordViewModel = this.viewModel;
        // The view is held from construction, so it is still available when the user value arrives
        // later.
        View view = this.$view$inlined;
        InputPasswordViewModel.handleLoggedIn(inputPasswordViewModel, view, loggedInUser);
        return Unit.INSTANCE;
    }
}
