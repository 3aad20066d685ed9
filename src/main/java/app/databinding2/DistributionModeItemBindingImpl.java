/*
 * Puts a DistributionMode's name into the row's single TextView. setDistributionMode stores the
 * value, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the bits; when either is set it writes the name, or null when no mode is stored. No
 * observable is registered, so a name changed inside the same object shows only after the setter
 * or invalidateAll runs again.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DistributionModeItemBindingImpl extends DistributionModeItemBinding  {

    // views
    public final android.widget.TextView mboundView0;

    public DistributionModeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private DistributionModeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags: 0x2 alone forces a full rebind, and the
                // constructor's call here replaces the all-ones initial value.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 20 maps to distributionMode; other ids return false and leave the
        // binding unchanged.
        if (variableId != 20) {
            return false;
        }
        setDistributionMode((com.valvivex.florist.data.model.DistributionMode) variable);
        return true;
    }

    @Override
    public void setDistributionMode(com.valvivex.florist.data.model.DistributionMode DistributionMode) {
        this.mDistributionMode = DistributionMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during binding sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String distributionModeNAME = null;
        com.valvivex.florist.data.model.DistributionMode distributionMode = mDistributionMode;

        // Example: after setDistributionMode alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the name is read and written to the TextView.
        if ((dirtyFlags & 0x3L) != 0) {



                if (distributionMode != null) {
                    // read distributionMode.name
                    distributionModeNAME = distributionMode.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, distributionModeNAME);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): distributionMode
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
