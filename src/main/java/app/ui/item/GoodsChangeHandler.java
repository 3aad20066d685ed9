package app.ui.item;

import com.valvivex.florist.data.model.Goods;

public final class GoodsChangeHandler extends o.p.c.i implements o.p.b.l_2<Goods, o.l_2> {
    public final ItemViewModel presenter;

    public GoodsChangeHandler(ItemViewModel itemViewModel) {
        super(1);
        this.presenter = itemViewModel;
    }

    @Override
    public Object a(Object obj) {
        Goods goods = (Goods) obj;
        l.m.o_2 goodsField = this.presenter.goods;
        // Compares identity: a new but equal object still triggers notifyChange. The button state
        // is refreshed on every call.
        if (goods != goodsField.mValue) {
            goodsField.mValue = goods;
            goodsField.notifyChange();
        }
        this.presenter.updateButtonState();
        return o.l_2.a;
    }
}
