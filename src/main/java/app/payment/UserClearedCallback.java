/*
 * Handles a cleared user on MineViewModel: it sets the stored user to null, then asks the view
 * model to refresh the cart count. The argument is ignored.
 */
package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserClearedCallback extends Lambda implements Function1 {
    public final MineViewModel viewModel;

    @Override
    public Object invoke(Object value) {
        this.viewModel.user.set(null);
        this.viewModel.refreshCartCount();
        return Unit.INSTANCE;
    }

    public UserClearedCallback(MineViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
