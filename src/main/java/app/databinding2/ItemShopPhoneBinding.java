/*
 * Declares the call button and the OrderDetailViewModel variable for the shop phone row; an
 * implementation fills them and reacts to setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.ui.order.OrderDetailViewModel;

public abstract class ItemShopPhoneBinding extends ViewDataBinding {


  public final Button callButton;

  public OrderDetailViewModel viewModel;

  public ItemShopPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button callButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
  }

  public abstract void setViewModel(OrderDetailViewModel viewModel);


}
