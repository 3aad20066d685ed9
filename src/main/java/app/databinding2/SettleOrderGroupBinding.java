/*
 * Abstract binding base for the item_selttle_order_group layout. inflate() inflates it with the
 * default binding component, and the concrete subclass passes the label and shop-name views to the
 * constructor, which keeps only the shop-name text. The bound Shop is a public field, and the
 * abstract setShop is declared to set it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.Shop;

public abstract class SettleOrderGroupBinding extends ViewDataBinding {
    // variables
    public Shop shop;
    // views
    public final TextView shopNameText;

    public static SettleOrderGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (SettleOrderGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_selttle_order_group, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * labelText is accepted but not stored, so after construction it can only be reached through
     * the root view.
     */
    public SettleOrderGroupBinding(Object bindingComponent, View root, int localFieldCount
        , TextView labelText
        , TextView shopNameText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.shopNameText = shopNameText;
    }
    public abstract void setShop(Shop shop);
}
