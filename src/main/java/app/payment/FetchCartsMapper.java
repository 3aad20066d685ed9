/*
 * Maps a non-null string result to the value of ShoppingCartViewModel.fetchCarts for the same view
 * model. The string is only checked for null.
 */
package app.payment;

public final class FetchCartsMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    public final ShoppingCartViewModel $viewModel;

    public FetchCartsMapper(ShoppingCartViewModel shoppingCartViewModel) {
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
