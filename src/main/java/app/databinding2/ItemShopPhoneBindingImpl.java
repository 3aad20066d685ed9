/*
 * Binds an OrderDetailViewModel to the shop phone row by attaching a click listener to the call
 * button. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2; executeBindings then reuses
 * one listener instance, points it at the current view model and sets it on the button. The
 * listener ignores repeat clicks within 600 ms and otherwise opens the dialer with the order's
 * shop owner phone.
 */
package app.databinding2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.OrderList;
import com.valvivex.florist.data.model.Shop;

import app.home.ClickGuard;
import app.ui.order.OrderDetailViewModel;

public class ItemShopPhoneBindingImpl extends ItemShopPhoneBinding {
  // views
  public final android.widget.LinearLayout container;
  // variables
  public ShopPhoneClickListener clickListener;

  public ItemShopPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: the container at 0 and the call button at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }
  private ItemShopPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        );
    this.callButton.setTag(null);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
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
  public void setViewModel(OrderDetailViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 62 is the view model variable, matching setVariable below.
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 62) {
      setViewModel((OrderDetailViewModel) variable);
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
    ShopPhoneClickListener listener = null;
    OrderDetailViewModel viewModel = this.viewModel;

    // One listener is created lazily and reused, so rebinding only swaps the view model it points
    // at.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
        listener = this.clickListener;
        if (listener == null) {
            listener = new ShopPhoneClickListener();
            this.clickListener = listener;
        }
        listener.value = viewModel;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null view model the listener stays null, so the button's click listener is
        // cleared.
        this.callButton.setOnClickListener(listener);
    }
  }
  // callbacks
  public static class ShopPhoneClickListener implements android.view.View.OnClickListener{
    public OrderDetailViewModel value;
    @Override
    public void onClick(android.view.View arg90) {
        OrderDetailViewModel viewModel = this.value;
        // A click before any view model was bound fails here.
        if (viewModel == null) {
            throw new NullPointerException();
        }
        // Builds a join point over the view model's click method with this view as argument, then
        // reads the view back from its arguments.
        org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(OrderDetailViewModel.clickJoinPoint, viewModel, viewModel, arg90);
        ClickGuard.aspectOf();
        Object[] args = ((org.aspectj.lang.ProceedingJoinPoint) joinPoint).getArgs();
        View clickedView = null;
        // The last View among the arguments wins.
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
            }
        }
        if (clickedView != null) {
            ClickGuard.onClickView();
            // ignore clicks that follow the previous one on this view within 600 ms
            Object tag = clickedView.getTag(R.id.click_time);
            Long lastClick = (Long) (!(tag instanceof Long) ? null : tag);
            // A missing or non-Long tag counts as time 0, so the first click always passes; for
            // example, last click at 1000 and now 1500 gives 500, not over 600, so the click is
            // dropped.
            long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - lastClickTime > 600) {
                // The new time is stored only for accepted clicks, so a string of quick taps keeps
                // the window anchored to the first accepted one.
                clickedView.setTag(R.id.click_time, Long.valueOf(currentTimeMillis));
                // Nothing happens if the order, its shop or the owner phone is null.
                OrderList order = viewModel.orderLiveData.getValue();
                if (order != null) {
                    Shop shop = order.getShop();
                    if (shop != null) {
                        String ownerPhone = shop.getOwnerPhone();
                        if (ownerPhone != null) {
                            Uri uri = Uri.parse("tel:" + ownerPhone);
                            // The dial action opens the dialer prefilled with the number and does
                            // not place the call itself.
                            Intent intent = new Intent("android.intent.action.DIAL", uri);
                            arg90.getContext().startActivity(intent);
                        }
                    }
                }
            }
        }
    }
}
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
  flag mapping end*/
}
