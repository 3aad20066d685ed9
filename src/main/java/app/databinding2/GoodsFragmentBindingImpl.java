/*
 * Maps the fragment_goods views into slots, then keeps the title in step with the view model's
 * observable search keyword. Setting the view model, or a change to the keyword, sets a dirty bit
 * and requests a rebind. executeBindings, run later by the runtime, takes and clears the bits
 * under the lock, re-registers the keyword field and writes the title.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvivex.florist.R;

import app.category.GoodsViewModel;

/**
 * Binds fragment_goods: the title shows the view model's search keyword. Dirty bits: 0x1 the
 * keyword field, 0x2 the view model, 0x4 full rebind.
 */
public class GoodsFragmentBindingImpl extends FragmentGoodsBinding {

    /**
     * Shared by all instances and filled once in the static block. The slot numbers must match the
     * casts on bindings[2] to bindings[5] in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the tagged title; the filter bar and the list are found by id.
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.filterContainer, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public final CoordinatorLayout rootLayout;

    /**
     * Starts as -1L until the constructor's invalidateAll narrows it to 0x4. After that it is read
     * and written only under this object's lock.
     */
    public long mDirtyFlags = -1L;

    public GoodsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private GoodsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the search keyword, at local id 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (HorizontalScrollView) bindings[2]
            , (LinearLayout) bindings[3]
            , (SwipeRefreshLayout) bindings[4]
            , (RecyclerView) bindings[5]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // The tags were needed only by mapBindings to locate these views, so they are cleared.
        // setRootTag then tags the root with this binding.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that this binding did not accept the variable. Only id
        // 62 is routed to setViewModel.
        if (variableId != 62) {
            return false;
        }
        setViewModel((GoodsViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(GoodsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField reports its changes with field id 0, so only a change to local field 0
        // with id 0 marks the title dirty. Returning true lets the runtime schedule a rebind.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsViewModel viewModel = this.viewModel;
        String keyword = null;
        // Mask 0x7 covers all three bits, so any change rebinds the title. For example, after
        // setViewModel(null) the flags are 0x2, the lookup yields null, registration 0 is dropped
        // and the title is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> searchKeyword = viewModel != null ? viewModel.searchKeyword : null;
            updateRegistration(0, searchKeyword);
            if (searchKeyword != null) {
                keyword = searchKeyword.get();
            }
            TextViewBindingAdapter.setText(this.titleText, keyword);
        }
    }
}
