/*
 * Abstract binding for a row of five TextViews (sequence, goods name, size, count and price) that
 * a subclass fills; it declares no variables and no inflate method.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GoodsInfoBinding extends ViewDataBinding {

    public final TextView countView;
    public final TextView goodsNameView;
    public final TextView priceView;
    public final TextView sequenceView;
    public final TextView sizeView;

    /**
     * The constructor's parameter order differs from the field declaration order, so views must be
     * passed as sequence, name, size, count, price.
     */
    public GoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView sequenceView, TextView goodsNameView, TextView sizeView,
         TextView countView, TextView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sequenceView = sequenceView;
        this.goodsNameView = goodsNameView;
        this.sizeView = sizeView;
        this.countView = countView;
        this.priceView = priceView;
    }

}
