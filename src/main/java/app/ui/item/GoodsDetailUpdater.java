/*
 * Success callback that stores the loaded goods detail in the item view model's observable field,
 * which notifies any bound views.
 */
package app.ui.item;

import com.valvivex.florist.data.model.GoodsDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GoodsDetailUpdater extends Lambda<Unit> implements Function1<GoodsDetail, Unit> {
    public GoodsDetailUpdater(ItemViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(GoodsDetail it) {
        this.viewModel.goodsDetail.set(it);
        return Unit.INSTANCE;
    }

    public final ItemViewModel viewModel;
}
