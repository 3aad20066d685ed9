/*
 * Abstract binding base for an order list row, inflated from item_order_list. The constructor
 * keeps eleven of its twelve views in public final fields, and subclasses supply the bound values
 * through setOrderList and setOrderItem.
 */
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
 * Holds the views of one order row; orderList and orderItem are the values bound through the two
 * abstract setters.
 */
public abstract class OrderListItemBinding2 extends ViewDataBinding {
  public final Button cancelButton;

  public final Button payButton;

  public final TextView statusText;

  public final ImageView image1View;

  public final ImageView image2View;

  public final ImageView image3View;

  public final ImageView fourthImageView;

  public final TextView orderDateText;

  public final TextView orderStatusText;

  public final TextView shopNameText;

  public final TextView totalText;

  /**
   * Both start null, and this class never writes them.
   */
  public OrderList orderList;
  public OrdersViewModel orderItem;
  /**
   * Parameter names do not match the fields they fill. expandIcon, deleteIcon, editIcon and
   * moreIcon become image1View through fourthImageView. dateText, amountText, countText and
   * priceText become orderDateText, orderStatusText, shopNameText and totalText. The plain View
   * argument is not stored.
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
    this.image1View = expandIcon;
    this.image2View = deleteIcon;
    this.image3View = editIcon;
    this.fourthImageView = moreIcon;
    this.orderDateText = dateText;
    this.orderStatusText = amountText;
    this.shopNameText = countText;
    this.totalText = priceText;
  }
  public abstract void setOrderList(OrderList orderList);

  public abstract void setOrderItem(OrdersViewModel orderItem);

  /**
   * Uses the default binding component; the cast succeeds only if the generated binding for
   * item_order_list extends this class.
   */
  public static OrderListItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (OrderListItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

}
