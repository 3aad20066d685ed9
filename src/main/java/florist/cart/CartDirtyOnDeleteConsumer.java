/*
 * Consumer that marks the shopping cart repository stale when it receives a delete result, so the
 * next getCartItems call fetches from the server.
 */
package florist.cart;

import io.reactivex.functions.Consumer;

public final class CartDirtyOnDeleteConsumer<T> implements Consumer<String> {

    public final ShoppingCartRepository repository;

    public CartDirtyOnDeleteConsumer(final ShoppingCartRepository repository) {
        this.repository = repository;
    }

    @Override
    public void accept(final String t) throws Exception {
        // The string value is ignored; only the flag change matters.
        repository.needsRefresh = true;
    }
}
