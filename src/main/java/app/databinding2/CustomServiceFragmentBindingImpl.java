/*
 * Concrete binding for the custom-service orders layout: the constructor maps the inflated view
 * tree into a five-slot array, hands slots 1–4 to the abstract parent and keeps slot 0 as the
 * root. The layout has no bound expressions, so the dirty-flag cycle only tracks whether a rebind
 * was requested: invalidateAll raises a flag, hasPendingBindings reports it, and executeBindings
 * clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.luck.picture.lib.R;

public class CustomServiceFragmentBindingImpl extends CustomServiceFragmentBinding {

    // ===========================
    //       Static (inited)
    // ===========================

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array that mapBindings fills; slot 0 is
        // left for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.aliyun.player.R.id.title, 2);
        sViewsWithIds.put(com.valvivex.florist.R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(com.valvivex.florist.R.id.recyclerView, 4);
    }

    // ===========================
    //        Binding data
    // ===========================

    public long dirtyFlags = -1;

    // ===========================
    //        UI components
    // ===========================

    public final CoordinatorLayout rootLayout;

    // ===========================
    //             <init>
    // ===========================

    public CustomServiceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns an array of 5 slots, one more than the highest slot
        // (4) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CustomServiceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[3]
                , (TextView) bindings[2]
                , (Toolbar) bindings[1]
        );

        rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings read; setRootTag then stores this binding on the root so it
        // can be looked up from the view.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flags is all a pass does, after which
            // hasPendingBindings reports false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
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
}
