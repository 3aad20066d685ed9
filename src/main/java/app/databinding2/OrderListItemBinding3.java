/*
 * Binds one OrderList to an order row: shop name, date, status, a prefix line, a formatted total,
 * up to four image slots, and two buttons that share one label and are shown one at a time.
 * setOrderList sets bit 1, setOrderItem bit 2 and invalidateAll bit 4. executeBindings rewrites
 * every view when bit 1 or 4 is set and attaches the button callbacks only on bit 4. Each button
 * goes through a PositionClickListener to onPositionClick, which reads the current OrdersViewModel
 * and OrderList at click time. Flag bits above 4 are set only on the local copy inside
 * executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.OrderDetailVO;
import com.valvivex.florist.data.model.OrderList;
import com.valvivex.florist.data.model.Shop;

import java.util.List;

import app.listener.PositionClickListener;
import app.ui.order.OrdersViewModel;

public class OrderListItemBinding3 extends OrderListItemBinding2 implements PositionClickListener.PositionCallback {

    /**
     * Maps the divider's id to slot 12 so mapBindings captures it even though it has no binding
     * expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final LinearLayout container;
    /**
     * Built with this binding as callback and the ids 2 and 1, which match the cases in
     * onPositionClick.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.divider8, 12);
    }

    public OrderListItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: 0 to 11 come from binding tags, 12 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private OrderListItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must match the layout's tags, or the casts fail or views are swapped; the 0
        // means no observable fields are registered.
        super(bindingComponent, root, 0
                , (Button) bindings[11]
                , (Button) bindings[10]
                , (TextView) bindings[9]
                , (View) bindings[12]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
        );
        this.cancelButton.setTag(null);
        this.payButton.setTag(null);
        this.statusText.setTag(null);
        this.image1View.setTag(null);
        this.image2View.setTag(null);
        this.image3View.setTag(null);
        this.fourthImageView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.orderDateText.setTag(null);
        this.orderStatusText.setTag(null);
        this.shopNameText.setTag(null);
        this.totalText.setTag(null);
        // Storing this binding on the root lets DataBindingUtil.getBinding find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback1 = new PositionClickListener(this, 1);
        // Sets bit 4 and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps bits set during this pass for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OrderList orderList = this.orderList;
        double orderAmountTotal = 0.0;
        // Bit 1 or 4; a change of orderItem alone (bit 2) leaves every view untouched.
        long orderListDirty = dirtyFlags & 5L;
        boolean positiveButton;
        String status;
        String image2;
        int image1Visibility;
        int fourthImageVisibility;
        int image3Visibility;
        int image2Visibility;
        String totalString;
        String shopName;
        boolean negativeButton;
        String orderDate;
        int prefixVisibility;
        String image1;
        String image3;
        String prefixString;
        String textOfButton;
        if (orderListDirty != 0L) {
            boolean hasTargetTime;
            int buyCount;
            Shop shop;
            List<OrderDetailVO> orderDetailVOList;
            // A null order gives null strings, false flags and a count of 0, so all four image
            // slots end INVISIBLE and both buttons GONE.
            if (orderList != null) {
                status = orderList.getStatus();
                image2 = orderList.getImage2();
                orderDate = orderList.getOrderDate();
                orderDetailVOList = orderList.getOrderDetailVOList();
                orderAmountTotal = orderList.getOrderAmountTotal();
                positiveButton = orderList.getPositiveButton();
                hasTargetTime = orderList.getHasTargetTime();
                image1 = orderList.getImage1();
                image3 = orderList.getImage3();
                buyCount = orderList.getBuyCount();
                prefixString = orderList.getPrefixString();
                textOfButton = orderList.getTextOfButton();
                shop = orderList.getShop();
            } else {
                shop = null;
                status = null;
                image2 = null;
                orderDate = null;
                orderDetailVOList = null;
                positiveButton = false;
                hasTargetTime = false;
                image1 = null;
                image3 = null;
                buyCount = 0;
                prefixString = null;
                textOfButton = null;
            }
            if (orderListDirty != 0L) {
                // These extra bits only record which branch each boolean took; the button logic
                // below reads bits 16 and 65536 from them.
                dirtyFlags |= positiveButton ? 16L : 8L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= hasTargetTime ? 262144L : 131072L;
            }
            // negativeButton is always the inverse of positiveButton.
            negativeButton = !positiveButton;
            prefixVisibility = hasTargetTime ? View.VISIBLE : View.GONE;
            // Both numbers are boxed as format arguments; a null order formats 0 and 0.0.
            totalString = this.totalText.getResources().getString(R.string.new_bill, Integer.valueOf(buyCount), Double.valueOf(orderAmountTotal));
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= negativeButton ? 65536L : 32768L;
            }
            int size;
            if (orderDetailVOList != null) {
                size = orderDetailVOList.size();
            } else {
                size = 0;
            }
            shopName = shop != null ? shop.getName() : null;
            // With 2 details, moreThanOne and notEmpty hold, so slots 1 and 2 show while slots 3
            // and 4 stay INVISIBLE and keep their space in the row.
            boolean moreThanThree = size > 3;
            boolean moreThanTwo = size > 2;
            boolean moreThanOne = size > 1;
            boolean notEmpty = size > 0;
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= moreThanThree ? 64L : 32L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= moreThanTwo ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= moreThanOne ? 16384L : 8192L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= notEmpty ? 1024L : 512L;
            }
            // One image slot is shown per order detail, up to four
            image1Visibility = View.INVISIBLE;
            fourthImageVisibility = moreThanThree ? View.VISIBLE : View.INVISIBLE;
            image3Visibility = moreThanTwo ? View.VISIBLE : View.INVISIBLE;
            image2Visibility = moreThanOne ? View.VISIBLE : View.INVISIBLE;
            if (notEmpty) {
                image1Visibility = View.VISIBLE;
            }
        } else {
            // These zeros are never written to views, because every view write below also needs
            // bit 1 or 4.
            fourthImageVisibility = 0;
            image3Visibility = 0;
            shopName = null;
            orderDate = null;
            image2Visibility = 0;
            status = null;
            image2 = null;
            image1Visibility = 0;
            image1 = null;
            textOfButton = null;
            image3 = null;
            negativeButton = false;
            positiveButton = false;
            prefixString = null;
            totalString = null;
            prefixVisibility = 0;
        }
        boolean hasButtonText;
        // Whenever bit 1 or 4 is set, bit 16 or 65536 is too, since one of the two booleans always
        // holds; hasButtonText then reduces to textOfButton != null.
        if ((dirtyFlags & 0x10010L) != 0L && textOfButton != null) {
            hasButtonText = true;
        } else {
            hasButtonText = false;
        }
        long buttonsDirty = dirtyFlags & 5L;
        int cancelButtonVisibility;
        int payButtonVisibility;
        if (buttonsDirty != 0L) {
            boolean showPayButton;
            // For a positive order with a label, the pay button shows: for example positive with
            // text gives pay VISIBLE and cancel GONE.
            if (positiveButton) {
                showPayButton = hasButtonText;
            } else {
                showPayButton = false;
            }
            // The cancel button keeps its visibility only for a negative order with a label;
            // negative with null text leaves both buttons GONE.
            if (!negativeButton) {
                hasButtonText = false;
            }
            if (buttonsDirty != 0L) {
                dirtyFlags |= showPayButton ? 4096L : 2048L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= hasButtonText ? 256L : 128L;
            }
            cancelButtonVisibility = hasButtonText ? View.VISIBLE : View.GONE;
            payButtonVisibility = showPayButton ? View.VISIBLE : View.GONE;
        } else {
            cancelButtonVisibility = 0;
            payButtonVisibility = 0;
        }
        if ((dirtyFlags & 4L) != 0L) {
            // Listeners attach only on a full rebind; later order changes need no reattachment,
            // because the callback reads its fields at click time.
            this.cancelButton.setOnClickListener(mCallback2);
            this.payButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 5L) != 0L) {
            // Both buttons show the same textOfButton; visibility decides which one the user sees.
            TextViewBindingAdapter.setText(this.cancelButton, textOfButton);
            this.cancelButton.setVisibility(cancelButtonVisibility);
            TextViewBindingAdapter.setText(this.payButton, textOfButton);
            this.payButton.setVisibility(payButtonVisibility);
            TextViewBindingAdapter.setText(this.statusText, prefixString);
            this.statusText.setVisibility(prefixVisibility);
            this.image1View.setVisibility(image1Visibility);
            ImageView firstImage = this.image1View;
            // bindImage receives each image string with the bg_white drawable twice; a null string
            // is passed through when the order is null.
            app.listener.BindingAdapters.bindImage(firstImage, image1, ViewDataBinding.getDrawableFromResource(firstImage, R.drawable.bg_white),
                    ViewDataBinding.getDrawableFromResource(this.image1View, R.drawable.bg_white));
            this.image2View.setVisibility(image2Visibility);
            ImageView secondImage = this.image2View;
            app.listener.BindingAdapters.bindImage(secondImage, image2, ViewDataBinding.getDrawableFromResource(secondImage, R.drawable.bg_white),
                    ViewDataBinding.getDrawableFromResource(this.image2View, R.drawable.bg_white));
            this.image3View.setVisibility(image3Visibility);
            ImageView thirdImage = this.image3View;
            app.listener.BindingAdapters.bindImage(thirdImage, image3, ViewDataBinding.getDrawableFromResource(thirdImage, R.drawable.bg_white),
                    ViewDataBinding.getDrawableFromResource(this.image3View, R.drawable.bg_white));
            this.fourthImageView.setVisibility(fourthImageVisibility);
            TextViewBindingAdapter.setText(this.orderDateText, orderDate);
            TextViewBindingAdapter.setText(this.orderStatusText, status);
            TextViewBindingAdapter.setText(this.shopNameText, shopName);
            TextViewBindingAdapter.setText(this.totalText, totalString);
        }
    }

    @Override
    public final void onPositionClick(int flag, View callbackArg_0) {
        // Both ids call onItemClick with the clicked view and the current order, so the handler
        // can tell them apart only by the view it receives.
        switch (flag) {
        case 1: {
                OrdersViewModel orderItem = this.orderItem;
                OrderList orderList = this.orderList;
                // orderItem != null
                boolean orderItemJavaLangObjectNull = false;

                orderItemJavaLangObjectNull = (orderItem) != (null);
                // Without an OrdersViewModel the click is ignored.
                if (orderItemJavaLangObjectNull) {
                    orderItem.onItemClick(callbackArg_0, orderList);
                }
            break;
        }
        case 2: {
                OrdersViewModel orderItem = this.orderItem;
                OrderList orderList = this.orderList;
                // orderItem != null
                boolean orderItemJavaLangObjectNull = false;

                orderItemJavaLangObjectNull = (orderItem) != (null);
                if (orderItemJavaLangObjectNull) {
                    orderItem.onItemClick(callbackArg_0, orderList);
                }
            break;
        }
        }
    }

    @Override
    public void setOrderList(OrderList orderList) {
        this.orderList = orderList;
        synchronized (this) {
            // Bit 1 makes the next pass rewrite every view in the row.
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setOrderItem(OrdersViewModel orderItem) {
        this.orderItem = orderItem;
        synchronized (this) {
            // Bit 2 only marks a pass as pending; no view reads orderItem, which is used only at
            // click time.
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Id 43 routes to setOrderList and 62 to setOrderItem; any other id returns false.
		if (variableId == 43) {
			setOrderList((OrderList) variable);
			return true;
		}
		if (variableId == 62) {
			setOrderItem((OrdersViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so no field change dirties this binding.
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assignment rather than OR: bit 4 alone triggers every view write and the listener
			// attachment.
			mDirtyFlags = 4L;
		}
		this.requestRebind();
	}
}
