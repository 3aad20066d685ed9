/*
 * Fills the goods row's five TextViews and its background. executeBindings works from the dirty
 * bits alone and reads no model, since setVariable accepts no id and onFieldChange reacts to
 * nothing. When invalidateAll's bit 0x4 is pending, the row is drawn as a header: the sequence,
 * goods name, size, count and price column titles come from string resources, on a
 * transparent_green background.
 */
package app.databinding2;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valvivex.florist.R;

public class GoodsInfoBindingImpl extends GoodsInfoBinding  {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GoodsInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the six views of this layout into an array by binding index; index
        // 0 is the root ConstraintLayout and indices 1 to 5 go to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private GoodsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The bound views have their layout tags cleared, and root then carries this binding under
        // the dataBinding id so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.sequenceView.setTag(null);
        this.goodsNameView.setTag(null);
        this.sizeView.setTag(null);
        this.countView.setTag(null);
        this.priceView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit this class sets itself; the 0x7, 0x5 and 0x6 tests in
                // executeBindings all include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are bound here, so this returns false for every id.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean evenPosition = true;
        // set whenever the row is rebound; the views then show the column titles
        boolean isHeader;
        // Any of the low three bits makes the row a header.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags = dirtyFlags | 0x10L | 0x100L | 0x1000L | 0x4000L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= 0x40L;
            }
            isHeader = true;
        }
        else {
            isHeader = false;
        }
        long backgroundFlags = dirtyFlags & 0x6L;
        int backgroundColor;
        if (backgroundFlags != 0) {
            // safeUnbox turns the null Integer into 0, and 0 % 2 is 0, so evenPosition stays true
            // and the color resolves to transparent_green; white would need an odd value.
            if (safeUnbox((Integer) null) % 2 != 0) {
                evenPosition = false;
            }
            if (backgroundFlags != 0) {
                dirtyFlags |= evenPosition ? 0x400L : 0x200L;
            }
            ConstraintLayout layout;
            int colorRes;
            if (evenPosition) {
                layout = this.mboundView0;
                colorRes = R.color.transparent_green;
            }
            else {
                layout = this.mboundView0;
                colorRes = R.color.white;
            }
            // getColorFromResource resolves the color id through the layout's context into the int
            // used for the ColorDrawable below.
            backgroundColor = getColorFromResource(layout, colorRes);
        }
        else {
            backgroundColor = 0;
        }
        // These three are non-null only when bit 0x2000, 0x20 or 0x800 is set. With flags from
        // invalidateAll (0x4 plus the bits added above) none of these bits is set, so all three
        // start null.
        java.lang.String priceText = (dirtyFlags & 0x2000L) != 0 ? java.lang.String.valueOf(0.0) : null;
        java.lang.String sequenceValueText = (dirtyFlags & 0x20L) != 0 ? java.lang.String.valueOf(safeUnbox((Integer) null)) : null;
        java.lang.String countText = (dirtyFlags & 0x800L) != 0 ? java.lang.String.valueOf(0) : null;
        long textFlags = dirtyFlags & 0x5L;
        java.lang.String goodsNameText;
        java.lang.String sizeText;
        // A header takes the title strings, replacing the defaults above for count and price; with
        // no 0x5 bit all four texts are null.
        if (textFlags != 0) {
            goodsNameText = isHeader ? this.goodsNameView.getResources().getString(R.string.goods_name) : null;
            sizeText = isHeader ? this.sizeView.getResources().getString(R.string.size) : null;
            if (isHeader) {
                countText = this.countView.getResources().getString(R.string.count);
            }
            if (isHeader) {
                priceText = this.priceView.getResources().getString(R.string.price);
            }
        }
        else {
            sizeText = null;
            goodsNameText = null;
            countText = null;
            priceText = null;
        }
        long sequenceFlags = dirtyFlags & 0x7L;
        // For a header the sequence column shows the sequence title; otherwise it shows the number
        // text built above.
        java.lang.String sequenceText = sequenceFlags != 0 ? (isHeader ? this.sequenceView.getResources().getString(R.string.sequence) : sequenceValueText) : null;
        // The background is replaced only when bit 0x2 or 0x4 is pending.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
        }
        if (sequenceFlags != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sequenceView, sequenceText);
        }
        if (textFlags != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameView, goodsNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeView, sizeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
