/*
 * Sends a new quantity for one cart item to the server. On success, CartUpdateCallback writes the
 * confirmed count back into the cart entry at the captured coordinate.
 */
package app.payment;

import android.widget.FrameLayout;

import com.valvivex.florist.data.model.CartResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import e.a.b.common.Coordinate;

public final class CartQuantityCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ShoppingCartViewModel viewModel;
    public final CartResult cartResult;
    public final FrameLayout progressView;
    public final Coordinate coordinate;

    @Override
    public Unit invoke(Integer value) {
        // The value is unboxed, so a null quantity throws NullPointerException before any request
        // is made.
        int it = ((Number) value).intValue();
        // The goods id comes from the CartResult captured at construction, and errors pass through
        // the view model's ErrorHandlingTransformer before they reach the observer.
        this.viewModel.shoppingCartRepository.editCartItem(this.cartResult.getGoods().getId(), it).compose(this.viewModel.new ErrorHandlingTransformer()).subscribe(this.viewModel.new CallbackObserver(new CartUpdateCallback(this.viewModel, this.coordinate)));
        return Unit.INSTANCE;
    }

    public CartQuantityCallback(ShoppingCartViewModel viewModel, CartResult cartResult, FrameLayout progressView, Coordinate coordinate) {
        super(1);
        this.viewModel = viewModel;
        this.cartResult = cartResult;
        this.progressView = progressView;
        this.coordinate = coordinate;
    }
}
