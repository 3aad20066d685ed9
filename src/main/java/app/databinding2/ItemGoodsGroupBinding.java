/*
 * Data binding for R.layout.item_goods_group, a row with five text views for spec, rank spec,
 * second spec, price and sale price. It holds a GoodsGroup and a GoodsRank for a subclass to bind.
 * The subclass implements setItem and setGroup, and inflate returns it cast to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;

import androidx.databinding.DataBindingUtil;

public abstract class ItemGoodsGroupBinding extends ViewDataBinding {
    @NonNull
    public final TextView specText;
    @NonNull
    public final TextView rankSpecText;
    @NonNull
    public final TextView secondSpecText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView salePriceText;

    /**
     * item holds a GoodsGroup and group a GoodsRank, so the names do not follow the types. Check
     * the setter's parameter type before assigning.
     */
    public app.goods.paging.GoodsGroup item;
    public app.goods.paging.GoodsRank group;

    /**
     * Each text view argument is stored in the field of the same name, in the order given.
     */
    public ItemGoodsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView specText, TextView rankSpecText, TextView secondSpecText, TextView priceText,
        TextView salePriceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.specText = specText;
        this.rankSpecText = rankSpecText;
        this.secondSpecText = secondSpecText;
        this.priceText = priceText;
        this.salePriceText = salePriceText;
    }

    /**
     * Abstract, so the subclass decides how the value is stored and which views are rebound when
     * it changes.
     */
    public abstract void setItem(@Nullable app.goods.paging.GoodsGroup group);

    public abstract void setGroup(@Nullable app.goods.paging.GoodsRank group);

    @NonNull
    public static ItemGoodsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemGoodsGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
