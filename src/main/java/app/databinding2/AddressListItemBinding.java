/*
 * Abstract data-binding holder for one address row. The constructor takes the row's nine views and
 * keeps each in a public final field, and the bound Address sits in a protected field that
 * getAddress reads. Because setAddress is abstract, a concrete subclass decides how the value is
 * stored and pushed into the views. inflate builds the row from
 * list_item_with_leave_behind_button.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.Address;

public abstract class AddressListItemBinding extends ViewDataBinding {
  /**
   * Starts as null and is returned unchanged by getAddress; this class itself never assigns it.
   */
  protected Address address;

  public final TextView nameText;

  public final LinearLayout contentLayout;

  public final ConstraintLayout cardLayout;

  public final TextView phoneText;

  public final ImageView iconImage;

  public final Button actionButton;

  public final TextView addressText;

  public final TextView postcodeText;

  public final TextView tagText;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it. Each view argument lands in the field of the same name.
   */
  public AddressListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView nameText
      , android.widget.LinearLayout contentLayout
      , androidx.constraintlayout.widget.ConstraintLayout cardLayout
      , android.widget.TextView phoneText
      , android.widget.ImageView iconImage
      , android.widget.Button actionButton
      , android.widget.TextView addressText
      , android.widget.TextView postcodeText
      , android.widget.TextView tagText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.contentLayout = contentLayout;
    this.cardLayout = cardLayout;
    this.phoneText = phoneText;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.addressText = addressText;
    this.postcodeText = postcodeText;
    this.tagText = tagText;
  }
  public abstract void setAddress(Address address);

  public Address getAddress() {
    return address;
  }

  /**
   * attachToRoot has LayoutInflater's usual meaning. The cast succeeds only if the generated
   * binding for that layout extends this class.
   */
  public static AddressListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (AddressListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_with_leave_behind_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

}
