/*
 * Concrete binding for a shop group header in the settlement list. setGroup registers the
 * shopping-cart group as observed field 0, so its property changes come back through
 * onFieldChange; executeBindings then uses three dirty bits to recompute either everything about
 * the shop or only the invalid-goods count. A click on countText goes through a position listener
 * back into onPositionClick, which hands the shop to the group.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.listener.PositionClickListener;
import com.valvivex.florist.R;
import com.valvivex.florist.data.model.Shop;
import com.valvivex.florist.data.model.ShopLocation;
import com.valvivex.florist.data.model.ShoppingCart;
import com.valvivex.florist.data.model.ShoppingCartGroup;

import java.util.List;

public class ShopGroupItemBindingImpl extends ItemSettlementGroupBinding implements PositionClickListener.PositionCallback {

    // ===========================
    //        Binding data
    // ===========================

    public long dirtyFlags = -1;

    // ===========================
    //        UI components
    // ===========================

    public final LinearLayout shopRoot;

    /**
     * Created once in the constructor and attached on the invalidate-all pass, so the click target
     * stays the same across rebinds while the group it reads can change.
     */
    public final View.OnClickListener shopClickListener;

    // ===========================
    //             <init>
    // ===========================

    public ShopGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots from binding tags: 0 the root linear layout, 1–3 the header, count and price
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ShopGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the observed-field slot the group is registered in.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );

        shopRoot = (LinearLayout) bindings[0];
        shopRoot.setTag(null);
        headerText.setTag(null);
        countText.setTag(null);
        priceText.setTag(null);

        setRootTag(root);
        // Built before invalidateAll so the first executeBindings pass can attach it.
        shopClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    // ===========================
    //         UI Actions
    // ===========================

    @Override
    public final void onPositionClick(int position, android.view.View view) {
        // Reads the group at click time, so a click always acts on the latest group; with none set
        // it does nothing.
        final com.valvivex.florist.data.model.ShoppingCartGroup group = this.group;
        final boolean groupNotNull = group != null;
        if (groupNotNull) {
            group.onShopClick(view, group.getShop());
        }
    }

    // ===========================
    //         BindingImpl
    // ===========================

    @Override
    public void setGroup(@Nullable com.valvivex.florist.data.model.ShoppingCartGroup variable) {
        // Registering index 0 replaces any earlier registration, so only the newest group is
        // observed.
        updateRegistration(0, variable);
        this.group = variable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 56 is the variable ID this binding answers to; setVariable accepts only that ID.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 56) {
            return false;
        }
        setGroup((ShoppingCartGroup) variable);
        return true;
    }

    // ===========================
    //         Observation
    // ===========================

    // Field 0 marks the whole group dirty, field 57 marks its dependent bindings dirty
    public final boolean onChangeGroup(int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 57: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the group, is observed; other indices report no change.
                return onChangeGroup(fieldId);
        }
        return false;
    }

    // ===========================
    //        Binding
    // ===========================

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all bit, and it is the only bit that attaches the click
            // listener.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShoppingCartGroup group = this.group;
        int validVisibility = 0;
        String invalidGoodsText;
        String producerText;
        int invalidVisibility;

        // 0xd covers group set (0x1), field 57 (0x4) and invalidate-all (0x8); 0x9 narrows that to
        // the two that change shop details.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                Shop shop;
                boolean invalid;
                if (group != null) {
                    shop = group.getShop();
                    invalid = group.isInvalid();
                } else {
                    shop = null;
                    invalid = false;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (invalid) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }
                ShopLocation shopLocation;
                String shopName;
                if (shop != null) {
                    shopLocation = shop.getShopLocation();
                    shopName = shop.getName();
                } else {
                    shopName = null;
                    shopLocation = null;
                }
                // Example: for an invalid group validVisibility is GONE and invalidVisibility
                // VISIBLE, so the header and producer line hide and the invalid-goods line shows;
                // a valid group does the reverse.
                validVisibility = invalid ? View.GONE : View.VISIBLE;
                invalidVisibility = invalid ? View.VISIBLE : View.GONE;
                String city = shopLocation != null ? shopLocation.getCity() : null;
                // Shop name and city fill R.string.producer; either may be null when the shop or
                // its location is missing.
                producerText = countText.getResources().getString(R.string.producer, shopName, city);
            } else {
                // These zero visibilities are never applied, since the views are only updated
                // under the 0x9 mask.
                producerText = null;
                validVisibility = 0;
                invalidVisibility = 0;
            }
            List<ShoppingCart> shoppingCarts;
            if (group != null) {
                shoppingCarts = group.getShoppingCarts();
            } else {
                shoppingCarts = null;
            }
            // A null list counts as 0 carts; with 2 carts, R.string.invalid_goods is formatted
            // with 2.
            int cartCount = shoppingCarts != null ? shoppingCarts.size() : 0;
            invalidGoodsText = priceText.getResources().getString(R.string.invalid_goods, Integer.valueOf(cartCount));
        } else {
            invalidGoodsText = null;
            invalidVisibility = 0;
            producerText = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.headerText.setVisibility(validVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(countText, producerText);
            this.countText.setVisibility(validVisibility);
            priceText.setVisibility(invalidVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.countText.setOnClickListener(this.shopClickListener);
        }
        // Example: flags of 0x4 alone (field 57 changed) skip both blocks above and only rewrite
        // priceText's text.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, invalidGoodsText);
        }
    }
}
