package app.ui.item;

import com.valvivex.florist.data.model.Goods;

public final class GoodsUpdateHandler extends o.p.c.i implements o.p.b.l_2<Goods, o.l_2> {
    public final ItemViewModel presenter;

    public GoodsUpdateHandler(ItemViewModel itemViewModel) {
        super(1);
        this.presenter = itemViewModel;
    }

    @Override
    public Object a(Object obj) {
        Goods goods = (Goods) obj;
        l.m.o_2 goodsField = this.presenter.goods;
        // Only a different object replaces the value and notifies. updateButtonState runs on every
        // call, even when the goods is unchanged.
        if (goods != goodsField.mValue) {
            goodsField.mValue = goods;
            goodsField.notifyChange();
        }
        this.presenter.updateButtonState();
        return o.l_2.a;
    }
}
