/*
 * Binds an AddressBookViewModel to the address book layout: it sets the title text, pushes the
 * item listener into the list adapter and copies the view model's observable address list into the
 * adapter. setAddress or a change to the registered list sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views that
 * depend on them. The list is registered in local field slot 0, so edits to it arrive through
 * onFieldChange and set bit 0x1.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;

import com.h6ah4i.android.widget.advrecyclerview.adapter.SimpleWrapperAdapter;
import app.address.AddressSelectCallback;
import app.data.AddressItem;
import app.cart.list.OrderListAdapter;
import app.payment.AddressBookViewModel;

public class AddressBookFragmentBindingImpl extends AddressBookFragmentBinding {
  /**
   * Maps view ids that carry no binding expression to their slots in the bindings array: toolbar
   * to slot 3 and the swipe layout to slot 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(com.valvivex.florist.R.id.swipeRefreshLayout, 4);
  }

  // views
  public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
  public final TextView titleText;

  public AddressBookFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots are scanned: root 0, title 1, recycler 2, plus the two ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private AddressBookFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is reserved, the observable address list watched in slot 0.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    this.recyclerView.setTag(null);
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (android.widget.TextView) bindings[1];
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 alone stands for a full rebind; the executeBindings masks 0x7 and 0x6 both include
      // it, so every view is refreshed.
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
    // Only variable id 62 is accepted; returning false for other ids lets the caller know this
    // layout has no such variable.
    if (variableId != 62) {
      return false;
    }
    setAddress((AddressBookViewModel) variable);
    return true;
  }

  @Override
  public void setAddress(AddressBookViewModel Address) {
    this.address = Address;
    synchronized(this) {
      // Bit 0x2 marks a new view model, which refreshes the title, the item listener and the list.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  /**
   * Field id 0 means the whole list object changed; any other id is ignored and reported as not
   * handled.
   */
  public final boolean onChangeAddressItems(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field, so changes from any other slot are rejected.
    if (localFieldId != 0) {
      return false;
    }
    ObservableList<?> items = (ObservableList<?>) object;
    return onChangeAddressItems(fieldId);
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so changes arriving during the bind set
    // fresh bits and schedule another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AddressBookViewModel address = this.address;
    AddressSelectCallback addressListener;
    OrderListAdapter.OnItemActionListener addressItemListener;
    String title;
    ObservableList<AddressItem> addressItems;

    if ((dirtyFlags & 0x7L) != 0) {
        // Listener and title are read only when the view model itself changed or a full rebind is
        // pending, not when only the list changed.
        if ((dirtyFlags & 0x6L) != 0 && address != null) {
            addressListener = address.listener;
            addressItemListener = address.itemListener;
            // The title is one of two fixed strings, chosen by the view model's selectMode flag.
            title = address.selectMode ? "\u9009\u62e9\u6536\u8d27\u5730\u5740" : "\u5730\u5740\u8584";
        } else {
            addressListener = null;
            addressItemListener = null;
            title = null;
        }
        if (address != null) {
            addressItems = address.items;
        } else {
            addressItems = null;
        }
        // Re-registering slot 0 with the current list moves the observer off any previous list; a
        // null list just drops the registration.
        updateRegistration(0, addressItems);
    } else {
        addressItems = null;
        addressListener = null;
        addressItemListener = null;
        title = null;
    }

    if ((dirtyFlags & 0x7L) != 0) {
        // The adapter is expected to be the swipe manager's wrapper around an OrderListAdapter (the
        // address list). If either is missing, the list is left untouched.
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        SimpleWrapperAdapter wrapper = (SimpleWrapperAdapter) (!(adapter instanceof SimpleWrapperAdapter) ? null : adapter);
        RecyclerView.Adapter wrappedAdapter;
        if (wrapper != null) {
            wrappedAdapter = wrapper.getWrappedAdapter();
        } else {
            wrappedAdapter = null;
        }
        OrderListAdapter addressAdapter = (OrderListAdapter) (!(wrappedAdapter instanceof OrderListAdapter) ? null : wrappedAdapter);
        // the address rows start at position 1
        if (addressAdapter != null) {
            // The row count is taken before clearing so the removal can be announced; for example,
            // 3 old rows give notifyItemRangeRemoved(1, 3).
            int size = addressAdapter.getItems().size();
            addressAdapter.getItems().clear();
            addressAdapter.notifyItemRangeRemoved(1, size);
            // With a null list the adapter is left empty after the removal notice.
            if (addressItems != null) {
                addressAdapter.getItems().addAll(addressItems);
                addressAdapter.notifyItemRangeInserted(1, addressItems.size());
            }
        }
    }
    // The title and the item listener depend only on the view model, so a list-only change (bit
    // 0x1) skips this block.
    if ((dirtyFlags & 0x6L) != 0) {
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        OrderListAdapter listenerAdapter = (OrderListAdapter) (!(adapter instanceof OrderListAdapter) ? null : adapter);
        RecyclerView.Adapter adapter1 = this.recyclerView.getAdapter();
        // The item listener is set only when the recycler's adapter is itself
        // an OrderListAdapter, not one reached through the wrapper.
        OrderListAdapter selectAdapter = (OrderListAdapter) (adapter1 instanceof OrderListAdapter ? adapter1 : null);
        if (selectAdapter != null) {
            selectAdapter.setListener(addressItemListener);
        }
        // A null title, from a missing view model, goes to the TextView as empty.
        TextViewBindingAdapter.setText(this.titleText, title);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): address.items
        flag 1 (0x2L): address
        flag 2 (0x4L): null
  flag mapping end*/
}
