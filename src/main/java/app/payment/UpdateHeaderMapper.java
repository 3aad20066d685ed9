/*
 * Turns a non-null string into a request that updates the user's header through the remote data
 * source of OrderViewModel's loginRepository, run with RxUtils.applySchedulers. On success,
 * MarkUserStaleConsumer receives the repository. The Maybe is returned rather than subscribed, so
 * a surrounding chain can continue with the update's result.
 */
package app.payment;

import app.user.repository.MarkUserStaleConsumer;
import app.user.repository.UserRepository;
import e.a.b.common.RxUtils;

public final class UpdateHeaderMapper<T, R> implements io.reactivex.functions.Function {
    public final OrderViewModel $viewModel;

    public UpdateHeaderMapper(OrderViewModel orderViewModel) {
        this.$viewModel = orderViewModel;
    }

    @Override
    public Object apply(Object obj) {
        String str = (String) obj;
        if (str == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("it");
            throw null;
        }
        UserRepository repository = this.$viewModel.loginRepository;
        io.reactivex.Maybe completable = RxUtils.applySchedulers(repository.remoteDataSource.updateHeader(str)).doOnSuccess(new MarkUserStaleConsumer<>(repository));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(completable, "remoteDataSource.updateH\u2026resh = true\n            }");
        return completable;
    }
}
