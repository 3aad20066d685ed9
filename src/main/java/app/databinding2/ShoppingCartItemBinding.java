/*
 * Declares the binding for one shopping-cart row: inflate builds it from the item layout, the
 * constructor keeps the row's views as public fields, and the concrete subclass implements the
 * setters for the click listener and the cart.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.ShoppingCart;
import com.valvivex.florist.view.InternalCheckBox;

import androidx.databinding.DataBindingUtil;

public abstract class ShoppingCartItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final InternalCheckBox selectCheckBox;
    @NonNull
    public final TextView affordableText;
    @NonNull
    public final TextView titleText;

    /**
     * Both variables are public and nullable, and start null until assigned.
     */
    public android.view.View.OnClickListener clickListener;
    public ShoppingCart cart;
    /**
     * inflateInternal uses the default binding component for item_shopping_cart_list, and the cast
     * relies on that layout producing this binding type.
     */
    public static ShoppingCartItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ShoppingCartItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shopping_cart_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Parameters are stored under other names: originalPriceText becomes rankText, quantityText
     * becomes sizeText and subtotalText becomes affordableText, while the line frame is not
     * stored. Callers must pass the views in this exact order, for example the checkbox fifth.
     */
    public ShoppingCartItemBinding(Object bindingComponent, View root, int localFieldCount
         ,LinearLayout itemLayout,ConstraintLayout contentLayout,TextView discountText,ImageView productImage,InternalCheckBox selectCheckBox,LinearLayout actionLayout,FrameLayout line,TextView originalPriceText,TextView priceText,TextView quantityText,TextView subtotalText,TextView titleText ){
        super(bindingComponent, root, localFieldCount);
        this.actionLayout = actionLayout;
        this.contentLayout = contentLayout;
        this.discountText = discountText;
        this.itemLayout = itemLayout;
        this.rankText = originalPriceText;
        this.priceText = priceText;
        this.productImage = productImage;
        this.sizeText = quantityText;
        this.selectCheckBox = selectCheckBox;
        this.affordableText = subtotalText;
        this.titleText = titleText;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    public abstract void setCart(@Nullable ShoppingCart cart);

}
