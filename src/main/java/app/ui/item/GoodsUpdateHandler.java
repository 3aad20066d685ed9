/*
 * Puts received goods into the view model's goods field and re-evaluates the button state on every
 * call. Writing and announcing happen only when a different object arrives, so repeating the same
 * instance causes no rebinding.
 */
package app.ui.item;

import com.valvivex.florist.data.model.Goods;

public final class GoodsUpdateHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Goods, kotlin.Unit> {
    public final ItemViewModel presenter;

    public GoodsUpdateHandler(ItemViewModel itemViewModel) {
        super(1);
        this.presenter = itemViewModel;
    }

    @Override
    public kotlin.Unit invoke(Goods obj) {
        Goods goods = (Goods) obj;
        androidx.databinding.ObservableField goodsField = this.presenter.goods;
        // notifyChange fires in addition to set, so bindings observing the whole field are told as
        // well.
        if (goods != goodsField.get()) {
            goodsField.set(goods);
            goodsField.notifyChange();
        }
        this.presenter.updateButtonState();
        return kotlin.Unit.INSTANCE;
    }
}
