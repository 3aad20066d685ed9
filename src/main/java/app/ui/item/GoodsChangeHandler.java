/*
 * Stores newly received goods in the view model's goods field and refreshes the button state. The
 * field is set and announced only when the reference differs; the button state is refreshed on
 * every call.
 */
package app.ui.item;

import com.valvivex.florist.data.model.Goods;

public final class GoodsChangeHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Goods, kotlin.Unit> {
    public final ItemViewModel presenter;

    public GoodsChangeHandler(ItemViewModel itemViewModel) {
        super(1);
        this.presenter = itemViewModel;
    }

    @Override
    public kotlin.Unit invoke(Goods obj) {
        Goods goods = (Goods) obj;
        androidx.databinding.ObservableField goodsField = this.presenter.goods;
        // Reference comparison, so an equal but distinct object still counts as a change and
        // triggers notifyChange.
        if (goods != goodsField.get()) {
            goodsField.set(goods);
            goodsField.notifyChange();
        }
        this.presenter.updateButtonState();
        return kotlin.Unit.INSTANCE;
    }
}
