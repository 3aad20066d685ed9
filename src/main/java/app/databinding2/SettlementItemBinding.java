/*
 * Abstract binding for one settlement list item: it keeps the product image and four text views as
 * final fields and a public bindable cart result, with setCartResult left abstract so a subclass
 * pushes that result into the views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.CartResult;

public abstract class SettlementItemBinding extends ViewDataBinding {
    @Bindable
    public CartResult cartResult;

    public final ImageView imageView;

    public final TextView nameText;

    public final TextView unitText;

    public final TextView priceText;

    public final TextView countText;

    /**
     * Inflates R.layout.item_settlement_list with the default binding component from
     * DataBindingUtil.
     */
    public static SettlementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_settlement_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The four text views follow the image in this order; the implementing class casts its array
     * slots 1–5 to match.
     */
    public SettlementItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView nameText, TextView unitText, TextView priceText, TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.nameText = nameText;
        this.unitText = unitText;
        this.priceText = priceText;
        this.countText = countText;
    }

    public abstract void setCartResult(@Nullable CartResult cartResult);
}
