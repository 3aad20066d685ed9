/*
 * Ends cart editing once a cart-groups request succeeds: the result is ignored, editMode is
 * switched off, and a complete event carrying true is posted on mutableComplete.
 */
package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import e.a.b.common.Event;

public final class CartGroupsCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ShoppingCartViewModel viewModel;

    @Override
    public Unit invoke(Object groups) {
        this.viewModel.editMode.set(false);
        this.viewModel.mutableComplete.setValue(new Event(true));
        return Unit.INSTANCE;
    }

    public CartGroupsCallback(ShoppingCartViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
