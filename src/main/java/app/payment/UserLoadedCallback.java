/*
 * Copies a load state into ProfileViewModel. A LoadState.Success sets the user and its nickname,
 * and any other state clears both fields to null.
 */
package app.payment;

import androidx.databinding.ObservableField;

import com.valvivex.library.data.model.LoggedInUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import e.a.b.common.LoadState;

public final class UserLoadedCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ProfileViewModel viewModel;

    @Override
    public Unit invoke(Object state) {
        if (state instanceof LoadState.Success) {
            ObservableField user = this.viewModel.userLiveData;
            LoadState.Success success = (LoadState.Success) state;
            user.set(success.data);
            // The data is cast to LoggedInUser here, so a success carrying anything else throws
            // ClassCastException after the user field has already been set.
            this.viewModel.nicknameLiveData.set(((LoggedInUser) success.data).getNickname());
        } else {
            this.viewModel.userLiveData.set(null);
            this.viewModel.nicknameLiveData.set(null);
        }

        return Unit.INSTANCE;
    }

    public UserLoadedCallback(ProfileViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
