/*
 * Declares the abstract binding for one row of the goods search list: an image and text views for
 * producer, category, rank, spec and price, plus bindable goods and click handler variables.
 * Adapters create rows with inflate and hand in data through the abstract setGoods and
 * setClickHandler, which a concrete subclass supplies.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import com.valvivex.library.view.RatioImageView;
import androidx.databinding.DataBindingUtil;

public abstract class SearchGoodsItemBinding extends ViewDataBinding  {

    /**
     * The click handler for this row, stored through setClickHandler so the concrete binding can
     * schedule a rebind.
     */
    @Bindable
    public View.OnClickListener clickHandler;
    /**
     * The goods shown in this row; the concrete binding reads its fields when it rebinds.
     */
    @Bindable
    public com.valvivex.florist.data.model.Goods goods;

    public final TextView producerText;
    public final TextView categoryText;
    public final RatioImageView imageView;
    public final TextView rankText;
    public final TextView specText;
    public final TextView priceText;

    /**
     * Inflates item_search_goods_list through the binding machinery with the default component;
     * the result is the concrete subclass for that layout.
     */
    public static SearchGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (SearchGoodsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_goods_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Views arrive in binding slot order from the concrete subclass; the constructor's parameter
     * names differ from the fields they fill.
     */
    public SearchGoodsItemBinding(Object component, View root, int localFieldCount
        , TextView goodsActivityLabel
        , RatioImageView image
        , TextView goodsName
        , TextView promotionTag
        , TextView guige
        , TextView oldprice
        ) {
        super(component, root, localFieldCount);
        this.producerText = goodsActivityLabel;
        this.categoryText = goodsName;
        this.imageView = image;
        this.rankText = promotionTag;
        this.specText = guige;
        this.priceText = oldprice;
    }
    /**
     * Implemented by the concrete binding, which stores the listener and marks it dirty before
     * rebinding.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener ClickHandler);
    /**
     * Implemented by the concrete binding; a null goods value is allowed by the annotation.
     */
    public abstract void setGoods(@Nullable com.valvivex.florist.data.model.Goods Goods);

}
