/*
 * Maps a non-null string result to ShoppingCartViewModel.fetchCarts for the same view model,
 * giving the same result as FetchCartsMapper. The string is only checked for null.
 */
package app.payment;

public final class RefreshCartsMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    public final ShoppingCartViewModel $viewModel;

    public RefreshCartsMapper(ShoppingCartViewModel shoppingCartViewModel) {
        this.$viewModel = shoppingCartViewModel;
    }

    @Override
    public Object apply(Object obj) {
        if ((String) obj == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("it");
            throw null;
        }
        return ShoppingCartViewModel.fetchCarts(this.$viewModel);
    }
}
