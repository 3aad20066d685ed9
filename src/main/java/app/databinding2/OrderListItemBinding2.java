package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.OrderList;
import app.ui.order.OrdersViewModel;

/**
 * Holds the views of one order row; mOrderList and mOrderItem are the values bound through the two
 * abstract setters.
 */
public abstract class OrderListItemBinding2 extends ViewDataBinding {
  public final Button cancelButton;

  public final Button payButton;

  public final TextView statusText;

  public final ImageView expandIcon;

  public final ImageView deleteIcon;

  public final ImageView editIcon;

  public final ImageView moreIcon;

  public final TextView dateText;

  public final TextView amountText;

  public final TextView countText;

  public final TextView priceText;

  public OrderList mOrderList;
  public OrdersViewModel mOrderItem;
  /**
   * Subclasses must pass views in this order. The plain View parameter is accepted but not kept as
   * a field.
   */
  public OrderListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button cancelButton
      , android.widget.Button payButton
      , android.widget.TextView statusText
      , android.view.View view
      , android.widget.ImageView expandIcon
      , android.widget.ImageView deleteIcon
      , android.widget.ImageView editIcon
      , android.widget.ImageView moreIcon
      , android.widget.TextView dateText
      , android.widget.TextView amountText
      , android.widget.TextView countText
      , android.widget.TextView priceText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.payButton = payButton;
    this.statusText = statusText;
    this.expandIcon = expandIcon;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.moreIcon = moreIcon;
    this.dateText = dateText;
    this.amountText = amountText;
    this.countText = countText;
    this.priceText = priceText;
  }
  public abstract void setOrderList(OrderList orderList);

  public abstract void setOrderItem(OrdersViewModel orderItem);

  public static OrderListItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The cast holds only if item_order_list generates a binding that extends this class.
    return (OrderListItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

}
