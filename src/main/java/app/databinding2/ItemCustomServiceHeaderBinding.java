/*
 * Declares the view handles and the single OrderDetailVO variable for the product header card in
 * the custom service screen, and inflates that layout through the data binding library. The
 * generated implementation fills the image, rank, name, price and count views from the order
 * detail on each rebind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.OrderDetailVO;

public abstract class ItemCustomServiceHeaderBinding extends ViewDataBinding {


  public final ImageView productImage;

  public final TextView countText;

  public final TextView nameText;

  public final TextView priceText;

  public final TextView rankText;

  /**
   * Last value given to setOrderDetail; read by the implementation during executeBindings.
   */
  public OrderDetailVO orderDetail;

  /**
   * Parameters arrive as image, rank, name, price, count, matching the implementation's slot order
   * rather than the order of the fields above.
   */
  public ItemCustomServiceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView productImage, TextView rankText, TextView nameText, TextView priceText
      , TextView countText
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.rankText = rankText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
  }

  public abstract void setOrderDetail(OrderDetailVO viewModel);

  public static ItemCustomServiceHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component and casts to this type.
    return (ItemCustomServiceHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_service_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


}
