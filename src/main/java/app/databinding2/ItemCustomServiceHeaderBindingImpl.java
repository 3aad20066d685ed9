/*
 * Binds one OrderDetailVO to the product header card: the image URL, rank string, goods name,
 * price string and a formatted buy count. setOrderDetail sets bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2; executeBindings snapshots and clears these bits and refreshes all
 * five views when either is set. A null order detail still produces a bind, with empty text and a
 * count of zero.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.OrderDetailVO;

import app.listener.BindingAdapters;

public class ItemCustomServiceHeaderBindingImpl extends ItemCustomServiceHeaderBinding {
  // views
  public final androidx.cardview.widget.CardView cardView;

  public ItemCustomServiceHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots and no id map, since every view in this layout carries a binding tag: card 0,
    // image 1, name 2, rank 3, price 4, count 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
  }
  private ItemCustomServiceHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Clearing the binding tags leaves the view tags free for other code.
    this.productImage.setTag(null);
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    this.rankText.setTag(null);
    this.nameText.setTag(null);
    this.priceText.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setOrderDetail(OrderDetailVO OrderDetail) {
    this.orderDetail = OrderDetail;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Variable id 25 is the order detail; setVariable below routes that id here.
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 25) {
      setOrderDetail((OrderDetailVO) variable);
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OrderDetailVO orderDetail = this.orderDetail;
    String goodsName = null;
    String showcaseImg = null;
    String buyPrice = null;
    String rankString = null;
    String countString = null;

    // Both bits lead to the same work, so either a new order detail or a full rebind refreshes all
    // views.
    if ((dirtyFlags & 0x3L) != 0) {
        // The count defaults to 0 so the count text is formatted even when there is no order
        // detail.
        int buyCount = 0;
        if (orderDetail != null) {
            goodsName = orderDetail.getGoodsName();
            buyCount = orderDetail.getBuyCount();
            showcaseImg = orderDetail.getShowcaseImg();
            buyPrice = orderDetail.getBuyPrice();
            rankString = orderDetail.getRankString();
        }
        // The count goes into the x_blank string resource; for example, a buy count of 2 yields
        // that resource formatted with 2.
        countString = this.countText.getResources().getString(R.string.x_blank, Integer.valueOf(buyCount));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The same bg_white drawable is passed for both drawable arguments of bindImage.
        BindingAdapters.bindImage(this.productImage, showcaseImg, getDrawableFromResource(this.productImage, R.drawable.bg_white), getDrawableFromResource(this.productImage, R.drawable.bg_white));
        TextViewBindingAdapter.setText(this.rankText, rankString);
        TextViewBindingAdapter.setText(this.nameText, goodsName);
        TextViewBindingAdapter.setText(this.priceText, buyPrice);
        TextViewBindingAdapter.setText(this.countText, countString);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): orderDetail
        flag 1 (0x2L): null
  flag mapping end*/
}
