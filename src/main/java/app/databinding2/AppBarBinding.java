/*
 * Binds a collapsing app bar layout that has no data variables. The constructor maps the inflated
 * view tree into six slots, passes the five mapped views to the parent binding and keeps the root
 * CoordinatorLayout itself. mDirtyFlags only records whether a binding pass is still pending.
 * executeBindings clears the flag and touches no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valvivex.florist.R;

public class AppBarBinding extends CollapsingToolbarBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Every slot must stay
     * below the six slots the constructor asks for, and must match the cast applied to bindings[1]
     * through bindings[5].
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.app_bar, 1);
        VIEW_IDS.put(R.id.toolbar_layout, 2);
        VIEW_IDS.put(R.id.header_cover, 3);
        VIEW_IDS.put(com.luck.picture.lib.R.id.toolbar, 4);
        VIEW_IDS.put(com.aliyun.player.R.id.icon, 5);
    }

    // Dirty bits of the pending bindings
    public long mDirtyFlags = -1L;
    public final CoordinatorLayout rootLayout;

    public AppBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private AppBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable registrations, since nothing here is watched for
        // changes.
        super(bindingComponent, root, 0,
            (AppBarLayout) bindings[1],
            (ImageView) bindings[3],
            (ImageView) bindings[5],
            (Toolbar) bindings[4],
            (CollapsingToolbarLayout) bindings[2]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding tag, so it can later be looked up
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
