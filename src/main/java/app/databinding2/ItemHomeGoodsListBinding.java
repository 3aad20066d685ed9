/*
 * Declares the binding type for item_home_goods_list: it exposes the goods image and the category,
 * producer, grade and price text views, holds the bound Goods in mGoods and leaves setGoods() to a
 * subclass. inflate() creates it through ViewDataBinding.inflateInternal with the default binding
 * component and casts the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.Goods;
import com.valvivex.library.view.RatioImageView;

public abstract class ItemHomeGoodsListBinding extends ViewDataBinding {
    public final RatioImageView goodsImage;

    public final TextView categoryText;

    public final TextView producerText;

    public final TextView gradeText;

    public final TextView priceText;

    /**
     * Written by setGoods() in the implementing class; no getter is declared here.
     */
    public Goods mGoods;

    public ItemHomeGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RatioImageView goodsImage, TextView categoryText, TextView producerText, TextView gradeText,
        TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsImage = goodsImage;
        this.categoryText = categoryText;
        this.producerText = producerText;
        this.gradeText = gradeText;
        this.priceText = priceText;
    }

    public abstract void setGoods(Goods goods);

    public static ItemHomeGoodsListBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return (ItemHomeGoodsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_goods_list, root,
            attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
