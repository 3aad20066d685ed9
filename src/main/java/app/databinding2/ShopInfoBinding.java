/*
 * Fills one text view with a producer line for a Shop, built by formatting the shop's name and its
 * location's city into the producer string resource. setShop flags bit 1 and invalidateAll flags
 * bit 2, and executeBindings rebuilds and sets the text when either bit is present. A missing shop
 * or location gives null arguments, but the text is still formatted and set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.Shop;
import com.valvivex.florist.data.model.ShopLocation;

import app.listener.BindingAdapters;

public class ShopInfoBinding extends SettleOrderGroupBinding {

    /**
     * Only slot 2 is found by id; the root at 0 and slot 1 come from binding tags.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public final LinearLayout rootLayout;

    /**
     * Set to all ones both here and in the constructor; invalidateAll replaces it with 2 before
     * any bind.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.textView64, 2);
    }

    public ShopInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    private ShopInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.shopNameText.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Shop shop = this.shop;
        String producerText = null;
        long changed = dirty & 3L;
        if (changed != 0L) {
            String name;
            ShopLocation shopLocation;
            if (shop != null) {
                name = shop.getName();
                shopLocation = shop.getShopLocation();
            } else {
                name = null;
                shopLocation = null;
            }

            // A shop without a location passes a null city, and with no shop the name is null as
            // well.
            if (shopLocation != null) {
                producerText = shopLocation.getCity();
            }

            // Example: a shop with name A and city B yields the producer string with A as its
            // first argument and B as its second.
            producerText = this.shopNameText.getResources().getString(R.string.producer, name, producerText);
        }

        if (changed != 0L) {
            BindingAdapters.setText(this.shopNameText, producerText);
        }

    }

    @Override
    public void setShop(@Nullable Shop shop) {
        this.shop = shop;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 54 is accepted; other ids return false and leave the stored shop unchanged.
        if (variableId != 54) {
            return false;
        }
        setShop((Shop) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Bit 2 alone passes mask 3, so a full rebind formats the text from whatever shop is
        // stored.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        super.requestRebind();
    }

}
