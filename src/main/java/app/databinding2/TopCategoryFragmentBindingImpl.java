/*
 * Binds the top-category fragment: setViewModel stores a CategoryViewModel and requests a rebind,
 * and executeBindings passes its observable categories list to BindingAdapters.setEntries for the
 * recycler view. The categories list is observed in local field slot 0, so changes to it set their
 * own dirty bit and rebind without a new view model. Dirty bits are copied and cleared under the
 * instance lock at the start of each binding pass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvivex.florist.R;

import androidx.databinding.DataBindingComponent;

public class TopCategoryFragmentBindingImpl extends FragmentTopCategoryBinding     {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no bindings get fixed slots: app bar layout 2 and toolbar 3, after
        // root layout 0 and recycler view 1.
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 3);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public TopCategoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are collected to match that map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TopCategoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the full-rebind bit 0x4 alone.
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
    public void setViewModel(@Nullable app.category.CategoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 62) {
            return false;
        }
        setViewModel((app.category.CategoryViewModel) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                androidx.databinding.ObservableList categories = (androidx.databinding.ObservableList) object;
                // Slot 0 holds the categories list, so its changes are routed to
                // onChangeViewModel.
                return onChangeViewModel(fieldId);
            default :
                return false;
        }
    }
    public final boolean onChangeViewModel(int fieldId) {
        // Only field id 0 sets the categories bit 0x1; other ids return false and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.category.CategoryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.valvivex.library.data.model.Category> viewModelCategories = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.categories
                    viewModelCategories = viewModel.categories;
                }
                // Moves the slot-0 observer to the current categories list, or drops it when the
                // view model or its list is null.
                updateRegistration(0, viewModelCategories);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Every trigger bit also refreshes the entries, so a new view model, a changed list
            // and a full rebind all reach setEntries; with no view model it receives null.
            app.listener.BindingAdapters.setEntries(this.recyclerView, viewModelCategories);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.categories
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
