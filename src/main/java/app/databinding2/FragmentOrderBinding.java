/*
 * Declares the view handles and the view model holder for the orders screen and inflates its
 * layout through the data binding library. The layout has no binding expressions, so the view
 * model is only stored here for callers to read back, and nothing is redrawn when it changes.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvivex.florist.R;
import com.valvivex.florist.view.recyclerview.NestedRecyclerView;

import app.ui.order.OrdersViewModel;

public abstract class FragmentOrderBinding extends ViewDataBinding {


  /**
   * Nested recycler that shows the order list; its binding slot is filled by the generated
   * implementation.
   */
  public final NestedRecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The local field count is passed through unchanged; the implementation passes zero because
   * nothing is observed.
   */
  public FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , NestedRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The orders screen's view model. The layout binds nothing to it, so it is
   * only kept.
   */
  protected OrdersViewModel viewModel;

  public OrdersViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Plain assignment: no dirty bit is set and no rebind is requested, unlike the generated setters
   * elsewhere.
   */
  public void setViewModel(OrdersViewModel viewModel) {
    this.viewModel = viewModel;
  }

  /**
   * Returns the generated implementation as inflated by the default binding component.
   */
  public static FragmentOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (FragmentOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


}
