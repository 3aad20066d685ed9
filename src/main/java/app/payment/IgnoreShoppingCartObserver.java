/*
 * Shared no-op callback for a list of shopping cart groups. It accepts the list and returns Unit,
 * for use where a success handler is required but the list needs no handling.
 */
package app.payment;

import com.valvivex.florist.data.model.ShoppingCartGroup;

import java.util.List;

public final class IgnoreShoppingCartObserver extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<? extends ShoppingCartGroup>, kotlin.Unit> {
    public static final IgnoreShoppingCartObserver INSTANCE = new IgnoreShoppingCartObserver();

    public IgnoreShoppingCartObserver() {
        super(1);
    }

    @Override
    public kotlin.Unit invoke(List<? extends ShoppingCartGroup> obj) {
        List<ShoppingCartGroup> list = (List) obj;
        return kotlin.Unit.INSTANCE;
    }
}
