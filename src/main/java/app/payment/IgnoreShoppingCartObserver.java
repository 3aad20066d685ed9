package app.payment;

import com.valvivex.florist.data.model.ShoppingCartGroup;

import java.util.List;

public final class IgnoreShoppingCartObserver extends o.p.c.i implements o.p.b.l_2<List<? extends ShoppingCartGroup>, o.l_2> {
    /**
     * Shared stateless instance; the received list of cart groups is discarded.
     */
    public static final IgnoreShoppingCartObserver INSTANCE = new IgnoreShoppingCartObserver();

    public IgnoreShoppingCartObserver() {
        super(1);
    }

    @Override
    public Object a(Object obj) {
        List<ShoppingCartGroup> list = (List) obj;
        return o.l_2.a;
    }
}
