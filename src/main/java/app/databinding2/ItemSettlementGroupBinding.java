/*
 * Declares the view handles and the ShoppingCartGroup variable for one group row in the settlement
 * list, and inflates that row layout through the data binding library with the default component.
 * It holds header, count and price text views and leaves filling them to the implementing
 * subclass's setGroup and rebind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.ShoppingCartGroup;

public abstract class ItemSettlementGroupBinding extends ViewDataBinding {


  public final TextView countText;

  public final TextView headerText;

  public final TextView priceText;

  /**
   * Group last handed to setGroup; any implementation reads it when it rebinds the three texts.
   */
  public ShoppingCartGroup group;

  /**
   * Only the three text views are taken; the root view is passed to the superclass.
   */
  public ItemSettlementGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView headerText, TextView countText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.countText = countText;
    this.priceText = priceText;
  }

  public abstract void setGroup(ShoppingCartGroup viewModel);

  public static ItemSettlementGroupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates item_settlement_group_view and casts to this type.
    return (ItemSettlementGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_settlement_group_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


}
