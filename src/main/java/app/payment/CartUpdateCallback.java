/*
 * Applies a server-confirmed cart count to the matching item in
 * ShoppingCartViewModel.shoppingCartGroups, then recomputes the cart summary from the updated
 * counts.
 */
package app.payment;

import com.valvivex.florist.data.model.CartResult;
import com.valvivex.florist.data.model.ShoppingCart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import e.a.b.common.Coordinate;

public final class CartUpdateCallback extends Lambda implements Function1 {
    public final ShoppingCartViewModel viewModel;
    public final Coordinate coordinate;

    @Override
    public Object invoke(Object value) {
        CartResult result = (CartResult) value;
        // The item is found by group and child index, so shoppingCartGroups must keep the same
        // layout between request and response; an index past the end throws
        // IndexOutOfBoundsException.
        ShoppingCart node = this.viewModel.shoppingCartGroups.get(this.coordinate.groupIndex).getShoppingCarts().get(this.coordinate.childIndex);
        node.getGoods().setCount(result.getCount());
        node.setCount(String.valueOf(result.getCount()));
        this.viewModel.updateSummary();
        return Unit.INSTANCE;
    }

    public CartUpdateCallback(ShoppingCartViewModel viewModel, Coordinate coordinate) {
        super(1);
        this.viewModel = viewModel;
        this.coordinate = coordinate;
    }
}
