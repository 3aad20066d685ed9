/*
 * Wires the orders layout's views into the binding and does nothing further, because the layout
 * carries no expressions or variables. The only dirty bit is the initial full-rebind bit, and
 * executeBindings just clears it, so the pending-bindings check reports false after the first
 * frame.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;

public class FragmentOrderBindingImpl extends FragmentOrderBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the recycler needs an id entry, at slot 1; the swipe layout is the root and fills slot
    // 0 itself.
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  public FragmentOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root swipe layout and the recycler.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private FragmentOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields because no observable is watched.
    super(bindingComponent, root, 0
        , (com.valvivex.florist.view.recyclerview.NestedRecyclerView) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Every variable id is rejected since the layout declares no variables, which is also why
    // setViewModel in the parent class never triggers a rebind.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole bind; without it hasPendingBindings would stay true forever.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 1 (0x2L): null
  flag mapping end*/
}
