/*
 * Binds a SubcategoryViewModel to a screen with a title TextView and a RecyclerView. setViewModel
 * sets bit 0x2, invalidateAll sets 0x4, and changes to the observed categoryList set 0x1 through
 * onFieldChange. executeBindings passes the list to BindingAdapters.setEntries on any of the three
 * bits. It rewrites the title from selectedCategory's name only on 0x2 or 0x4, so a newly assigned
 * selectedCategory shows only after setViewModel or invalidateAll runs again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.category.SubcategoryViewModel;
import com.valvivex.florist.R;
import com.valvivex.library.data.model.Category;

public class SubcategoryBindingImpl extends SubcategoryBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The app bar and toolbar have no bound expressions, so they are located by id at indices
        // 3 and 4.
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 4);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    public final android.widget.TextView mboundView1;

    public SubcategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SubcategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field reserves slot 0 for categoryList.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            // An ObservableArrayList reports its changes with field id 0, so any insert, removal
            // or replacement marks the list dirty.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(app.category.SubcategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 62 is the only variable and maps to viewModel; other ids return false.
        if (variableId != 62) {
            return false;
        }
        setViewModel((SubcategoryViewModel) variable);
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared before reading, so a list change during binding schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<Category> viewModelCategoryList = null;
        java.lang.String viewModelSelectedCategoryName = null;
        SubcategoryViewModel viewModel = mViewModel;
        com.valvivex.library.data.model.Category viewModelSelectedCategory = null;

        // A null view model leaves the list and title null, and both are still passed on below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.categoryList
                    viewModelCategoryList = viewModel.categoryList;
                    // read viewModel.selectedCategory
                    viewModelSelectedCategory = viewModel.selectedCategory;
                }
                // Registers the current list in slot 0, unregistering any earlier one, even when
                // the new value is null.
                updateRegistration(0, viewModelCategoryList);


            if ((dirtyFlags & 0x6L) != 0) {


                    if (viewModelSelectedCategory != null) {
                        // read viewModel.selectedCategory.name
                        viewModelSelectedCategoryName = viewModelSelectedCategory.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no selected category the title text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSelectedCategoryName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setEntries receives the same list instance on every pass, including bit 0x1 alone
            // after a list change.
            app.listener.BindingAdapters.setEntries(this.recyclerView, viewModelCategoryList);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.categoryList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
