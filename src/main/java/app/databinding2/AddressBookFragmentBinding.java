/*
 * Declares the typed view handles and the single layout variable for the address book screen, and
 * inflates that layout through the data binding library. The generated implementation fills the
 * handles from the inflated view tree and reacts to setAddress by rebinding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvivex.florist.R;

import app.payment.AddressBookViewModel;

public abstract class AddressBookFragmentBinding extends ViewDataBinding {


  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds the view model last passed to setAddress; the implementation reads it on every rebind.
   */
  public AddressBookViewModel address;

  public AddressBookFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setAddress(AddressBookViewModel viewModel);

  /**
   * Uses the default binding component, so any custom adapters registered there apply to this
   * layout.
   */
  public static AddressBookFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (AddressBookFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.address_book_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


}
