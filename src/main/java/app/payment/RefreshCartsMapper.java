package app.payment;

public final class RefreshCartsMapper<T, R> implements m.a.v.d {
    public final ShoppingCartViewModel $viewModel;

    public RefreshCartsMapper(ShoppingCartViewModel shoppingCartViewModel) {
        this.$viewModel = shoppingCartViewModel;
    }

    @Override
    public Object a(Object obj) {
        if ((String) obj == null) {
            o.p.c.h.a("it");
            throw null;
        }
        return ShoppingCartViewModel.fetchCarts(this.$viewModel);
    }
}
