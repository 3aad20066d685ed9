/*
 * Decides whether opening the cart needs a login first.
 */
package app.base;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableEmpty;

import e.a.b.common.LoadState;

public final class LoginRequestMapper<T, R> implements Function {
    public final BaseViewModelActivity activity;

    public LoginRequestMapper(BaseViewModelActivity baseViewModelActivity) {
        this.activity = baseViewModelActivity;
    }

    @Override
    public Object apply(Object o) {
        LoadState loadState = (LoadState) o;
        // Logged in: completes at once. Otherwise it starts RegisterActivity with isLogin true and
        // lets LoginResultMapper turn its result into completion or an error.
        return loadState instanceof LoadState.Success ? CompletableEmpty.INSTANCE : BaseViewModelActivity.startLoginForResult(this.activity, true).flatMapCompletable(LoginResultMapper.INSTANCE);
    }
}
