/*
 * Binds an information row that has no variables: setVariable rejects every id and no observable
 * fields are tracked. Each rebind after invalidateAll sets bit 0x2 clears the title, price, time
 * and status texts to null and hides the count text.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valvivex.florist.R;

public class ItemInfoBindingImpl extends ItemInfoBinding {

    /**
     * Only the image and modify views are mapped here; slots 1 to 5 hold the text views, which the
     * constructor reads by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView3, 6);
        sViewsWithIds.put(R.id.modify, 7);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    public ItemInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, 0 to 7: the root, five text views, the image view and the modify view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which matches onFieldChange, whose empty switch returns false
        // for every id.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies in the 0x3 mask that executeBindings checks, so this alone triggers
                // the reset of the views.
                mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0, which is View.VISIBLE, only when no bit in 0x3 is set, and in that case no view
        // is touched.
        int num1ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= 0x4L;
                }
                // View.GONE
                num1ViewVISIBLEViewGONE = 8;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null through the adapter empties each text, while the count text is hidden
            // rather than cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, (CharSequence) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, (CharSequence) null);
            this.countText.setVisibility(num1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, (CharSequence) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, (CharSequence) null);
        }
    }

}
