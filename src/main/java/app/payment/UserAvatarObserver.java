package app.payment;

import com.valvivex.library.data.model.LoggedInUser;

import e.a.b.f.LoadState;

public final class UserAvatarObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1<LoadState<? extends LoggedInUser>, kotlin.Unit> {
    public final OrderViewModel $viewModel;

    public UserAvatarObserver(OrderViewModel orderViewModel) {
        super(1);
        this.$viewModel = orderViewModel;
    }

    @Override
    public Object a(Object obj) {
        LoadState loadState = (LoadState) obj;
        // Only a Success state passes the loaded user's header image to textLiveData. Every other
        // state leaves it unchanged.
        if (loadState instanceof LoadState.Success) {
            this.$viewModel.textLiveData.b(((LoggedInUser) ((LoadState.Success) loadState).data).getHeaderImg());
        }
        return kotlin.Unit.INSTANCE;
    }
}
