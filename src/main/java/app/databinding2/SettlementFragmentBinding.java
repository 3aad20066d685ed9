/*
 * Declares the view handles and the SettlementViewModel holder for the settlement screen and
 * inflates its layout through the data binding library with the default component. It exposes the
 * checkout button, goods list, bottom bar and three text views; setViewModel is left to the
 * implementation, and getViewModel returns whatever that implementation stored in mViewModel.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.valvivex.florist.R;

import app.payment.SettlementViewModel;

public abstract class SettlementFragmentBinding extends ViewDataBinding {


  public final Button checkoutButton;

  /**
   * Expandable list for the goods; its rows can use the group row binding declared elsewhere in
   * this package.
   */
  public final ExpandableListView goodsList;

  public final ConstraintLayout bottomBar;

  public final TextView submitText;

  public final TextView priceText;

  public final TextView totalText;

  /**
   * Protected so the implementation's setViewModel can store the value that getViewModel returns.
   */
  protected SettlementViewModel mViewModel;

  /**
   * More views are passed in than are kept: only the six assigned below become fields.
   */
  public SettlementFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout appBarLayout, Button checkoutButton, ExpandableListView goodsList
      , ConstraintLayout infoLayout, ConstraintLayout bottomBar, TextView labelText
      , TextView submitText, TextView priceText, TextView totalText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutButton = checkoutButton;
    this.goodsList = goodsList;
    this.bottomBar = bottomBar;
    this.submitText = submitText;
    this.priceText = priceText;
    this.totalText = totalText;
  }

  public abstract void setViewModel(SettlementViewModel viewModel);

  public SettlementViewModel getViewModel() {
    return mViewModel;
  }

  public static SettlementFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates settlement_fragment and casts the result to this type.
    return (SettlementFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.settlement_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


}
