/*
 * Watches the logged-in user's load state. For a successful load, it copies the user's header
 * image into OrderViewModel.textLiveData; any other state leaves the value untouched.
 */
package app.payment;

import com.valvivex.library.data.model.LoggedInUser;

import e.a.b.common.LoadState;

public final class UserAvatarObserver extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<LoadState<? extends LoggedInUser>, kotlin.Unit> {
    public final OrderViewModel $viewModel;

    public UserAvatarObserver(OrderViewModel orderViewModel) {
        super(1);
        this.$viewModel = orderViewModel;
    }

    @Override
    public kotlin.Unit invoke(LoadState<? extends LoggedInUser> obj) {
        LoadState loadState = (LoadState) obj;
        if (loadState instanceof LoadState.Success) {
            // LiveData.setValue has to run on the main thread, so this observer must be invoked
            // there.
            this.$viewModel.textLiveData.setValue(((LoggedInUser) ((LoadState.Success) loadState).data).getHeaderImg());
        }
        return kotlin.Unit.INSTANCE;
    }
}
