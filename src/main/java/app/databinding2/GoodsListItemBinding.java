/*
 * Abstract binding base for one goods grid item. It keeps the grid root, ratio image, title and
 * price views, plus the GoodsGroup and click handler that subclasses receive through the two
 * abstract setters; inflate builds it from item_goods_list.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import com.valvivex.library.view.RatioImageView;
import app.goods.paging.GoodsGroup;

public abstract class GoodsListItemBinding extends ViewDataBinding {
  public final GridLayout rootLayout;

  public final RatioImageView goodsImage;

  public final TextView goodsTitle;

  public final TextView goodsPrice;

  /**
   * Both start null, and this class neither reads nor writes them.
   */
  public GoodsGroup goodsItem;
  public View.OnClickListener clickHandler;
  /**
   * The view arguments fill rootLayout, goodsImage, goodsTitle and goodsPrice in that order.
   */
  public GoodsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.GridLayout gridLayout
      , com.valvivex.library.view.RatioImageView ratioImageView
      , android.widget.TextView textView
      , android.widget.TextView textView1
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = gridLayout;
    this.goodsImage = ratioImageView;
    this.goodsTitle = textView;
    this.goodsPrice = textView1;
  }
  public abstract void setGoodsItem(GoodsGroup goodsItem);

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  /**
   * The cast succeeds only if the generated binding for item_goods_list extends this class.
   */
  public static GoodsListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (GoodsListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

}
