/*
 * Binds one Address into a list row. setAddress() or invalidateAll() sets a dirty bit and calls
 * requestRebind(), and executeBindings() later takes the bits under the lock, clears them, reads
 * the address and writes every view. The row puts the detail string in nameText, the name in
 * postcodeText and the phone in tagText. isDefault() == 1 picks the icon and decides whether
 * addressText shows. The constructor finds the views through mapBindings, stores the binding on
 * the root and ends with invalidateAll(), so a first pass is queued before any address is set.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.Address;

/**
 * Binds one Address to a list row. Bit 0x1 means a new address was set and 0x2 means a full rebind
 * from invalidateAll(). Every view update in executeBindings() runs when either bit is set.
 */
public class AddressItemBinding2 extends AddressListItemBinding {

    /**
     * Maps layout ids to slots 6 to 9 of the array that mapBindings fills; slots 0 to 5 hold the
     * root and the views without an id entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.behind_views, 6);
        sViewsWithIds.put(R.id.deleteButton, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.modify, 9);
    }
    public final FrameLayout rootFrame;

    public AddressItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the size of the bindings array, one slot per indexed view, and the null argument
        // means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private AddressItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (Button) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the tags on the views this binding writes; the id-mapped views at slots 6 to 9
        // are not touched here.
        this.nameText.setTag(null);
        this.iconImage.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.addressText.setTag(null);
        this.postcodeText.setTag(null);
        this.tagText.setTag(null);
        // Stores this binding on the root view under the androidx.databinding.library.R.id.dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues the first pass with bit 0x2, so the row is drawn even if setAddress() is never
        // called, with null texts, a hidden addressText and the not-default icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setAddress() or invalidateAll() until executeBindings() zeroes the flags
        // under the same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted here; any other id returns false and leaves the binding
        // unchanged. A non-Address value fails in the cast below.
        if (variableId != 1) {
            return false;
        }
        setAddress((Address) variable);
        return true;
    }

    @Override
    public void setAddress(Address Address) {
        // The field is written before the bit is set, so the pass that sees 0x1 reads this
        // address. A null address blanks the row on the next pass.
        this.address = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change ever queues a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and zeroes the bits under the lock; a setAddress() during the pass sets fresh
            // bits and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Address address = this.address;
        String nameTextNameGet = null;
        String tagTextPhoneGet = null;
        String addressTextDetailStringGet = null;
        int addressTextVisibility = 0;
        Drawable iconImageAndroidDrawableIcAddressDefaultIconImageAndroidDrawableIcAddressNotDefault = null;
        int addressIsDefault = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (address != null) {
                    // read address.name
                    nameTextNameGet = address.getName();
                    // read address.phone
                    tagTextPhoneGet = address.getPhone();
                    // read address.isDefault()
                    addressIsDefault = address.isDefault();
                    // read address.detailString
                    addressTextDetailStringGet = address.getDetailString();
                }

            // read (address.isDefault() == 1)
            boolean isDefaultAddress = addressIsDefault == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(isDefaultAddress) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // the default tag is only shown for the default address
            if (!isDefaultAddress) {
                // Example: isDefault() returning 1 leaves 0 (View.VISIBLE) and picks
                // ic_address_default; 0, 2 or a null address give GONE and ic_address_not_default.
                addressTextVisibility = View.GONE;
            }
            iconImageAndroidDrawableIcAddressDefaultIconImageAndroidDrawableIcAddressNotDefault = ViewDataBinding.getDrawableFromResource(iconImage, isDefaultAddress ? R.drawable.ic_address_default : R.drawable.ic_address_not_default);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // nameText gets the detail string, postcodeText the name and tagText the phone; with a
            // null address all three receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, addressTextDetailStringGet);
            this.iconImage.setImageDrawable(iconImageAndroidDrawableIcAddressDefaultIconImageAndroidDrawableIcAddressNotDefault);
            this.addressText.setVisibility(addressTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postcodeText, nameTextNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, tagTextPhoneGet);
        }
    }
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() narrows it to 0x2 before
     * the first executeBindings().
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
