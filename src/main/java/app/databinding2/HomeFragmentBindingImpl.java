/*
 * Keeps the home screen's list in step with the view model's observable list of home items.
 * Setting the view model or a change in that list sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, re-registers a listener on the
 * current list and copies the list into the recycler view's HomeAdapter. Bit 0x1 marks a list
 * change, 0x2 a new view model and 0x4 a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valvivex.florist.R;
import com.valvivex.florist.data.model.HomeItem;

import app.cart.list.HomeAdapter;
import app.search.HomeViewModel;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    /**
     * Slots 0 and 1, the root and the recycler view, are not listed here, yet the constructor
     * reads them from the bindings array by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.header_cover, 4);
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 5);
        sViewsWithIds.put(R.id.searchView, 6);
    }
    /**
     * Starts as -1, with all bits set, so hasPendingBindings reports true before the first rebind.
     */
    public long mDirtyFlags = -1L;
    // views
    public final CoordinatorLayout mboundView0;

    public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 7 slots, indices 0 to 6, which the private constructor
        // casts into the superclass arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields tracked; local field id 0 is the view model's
        // selected-item list.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[2]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[6]
            , (Toolbar) bindings[5]
            , (CollapsingToolbarLayout) bindings[3]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits with 0x4; since executeBindings
                // tests the mask 0x7, this bit alone reruns every step.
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
    public void setViewModel(HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 62 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 62) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ObservableList selectedItem = (ObservableList) object;
                // The cast value is not used; every field id goes to onChangeViewModelFlag, which
                // reacts only to id 0.
                return onChangeViewModelFlag(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFlag(int fieldId) {
        switch (fieldId) {
        // Field id 0 means the list as a whole changed; it sets 0x1 and returns true so a rebind
        // is scheduled, while other ids return false and are ignored.
        case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive while the views update set
            // fresh bits and cause a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<HomeItem> selectedItem = null;
        HomeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedItem
                    selectedItem = viewModel.selectedItem;
                }
                // Registers the current list, or null, as local field 0, dropping the listener on
                // any earlier list so only the current list reaches onFieldChange.
                updateRegistration(0, selectedItem);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // If the adapter is missing or not a HomeAdapter, nothing is copied, though the
            // registration above still happens.
            RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
            HomeAdapter homeAdapter = adapter instanceof HomeAdapter ? (HomeAdapter) adapter : null;
            if (homeAdapter != null) {
                // the items start at adapter position 1
                int size = homeAdapter.items.size();
                if (size != 0) {
                    homeAdapter.items.clear();
                    // Positions start at 1, so with 3 old items the removed range is positions 1
                    // to 3 and position 0 is left alone.
                    homeAdapter.notifyItemRangeRemoved(1, size);
                }
                if (selectedItem != null) {
                    // The elements are added into the adapter's own list, so it shows them until
                    // the next rebind; with a null view model the list is only emptied. For 2 new
                    // items, positions 1 and 2 are announced.
                    homeAdapter.items.addAll(selectedItem);
                    homeAdapter.notifyItemRangeInserted(1, selectedItem.size());
                }
            }
        }
    }

}
