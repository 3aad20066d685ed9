/*
 * Binds an order detail card to an OrderDetailViewModel: shop name, amounts, a list of goods rows
 * and an action button. The button's text, visibility and click behaviour depend on the order's
 * status. The view model arrives through setInfo (bit 2), changes to its orderLiveData come back
 * through onFieldChange as bit 1, and invalidateAll sets bit 4. executeBindings consumes these
 * bits and updates only the affected views. The action button and the shop area each debounce
 * clicks by 600 ms before deleting the order or opening payment, comments or the shop.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.databinding.GlobalDirections;
import app.order.OrderImageUploader;
import app.home.ClickGuard;
import app.listener.BindingAdapters;
import app.listener.PositionClickListener;
import app.ui.order.ActionOrderDetailToComment;
import app.ui.order.ShowToastHandler;
import app.ui.order.OrderDetailToPaymentDirections;
import app.ui.order.OrderDetailViewModel;
import e.a.b.common.RxUtils;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.OrderDetailVO;
import com.valvivex.florist.data.model.OrderList;
import com.valvivex.florist.data.model.Shop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * Implements PositionCallback so the PositionClickListener built in the constructor routes
 * action-button clicks back into onPositionClick.
 */
public class OrderDetailBinding2 extends InfoItemBinding implements PositionClickListener.PositionCallback {

    /**
     * Maps four view ids to slots 8 to 11 of the 12-slot bindings array used by the superclass
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    // listeners
    public ShopClickListener shopClickListener;
    // dirty flags, -1 until the first invalidateAll()
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final LinearLayout shopLayout;
    public final LinearLayout goodsListLayout;
    public final TextView goodsAmountText;
    public final TextView logisticsFeeText;
    public final Button actionButton;
    /**
     * Created once in the constructor and attached to actionButton only when bit 4, the full
     * refresh, is set.
     */
    public final View.OnClickListener actionClickListener;

    static {
        sViewsWithIds.put(R.id.imageView10, 8);
        sViewsWithIds.put(R.id.textView85, 9);
        sViewsWithIds.put(R.id.divider4, 10);
        sViewsWithIds.put(R.id.textView86, 11);
    }

    /**
     * mapBindings collects 12 views from root; the private constructor casts each slot and passes
     * slots 10, 8, 2, 9, 11 and 6 to the superclass in its parameter order.
     */
    public OrderDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private OrderDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is passed because the order LiveData is the only observed
        // object, registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
                , (View) bindings[10]
                , (ImageView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
        );
        // initialize fields
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shopLayout = (LinearLayout) bindings[1];
        this.shopLayout.setTag(null);
        this.goodsListLayout = (LinearLayout) bindings[3];
        this.goodsListLayout.setTag(null);
        this.goodsAmountText = (TextView) bindings[4];
        this.goodsAmountText.setTag(null);
        this.logisticsFeeText = (TextView) bindings[5];
        this.logisticsFeeText.setTag(null);
        this.actionButton = (Button) bindings[7];
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.orderAmountText.setTag(null);
        setRootTag(root);
        // listeners
        actionClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Reads the current order from the view model's orderLiveData, then builds a join point from
     * orderActionJoinPoint with the view and order as arguments. The last View among those
     * arguments becomes the click target.
     */
    @Override
    public final void onPositionClick(int position, View view) {
        OrderDetailViewModel viewModel = info;
        if (viewModel != null) {
            LiveData orderLiveData = viewModel.orderLiveData;
            if (orderLiveData != null) {
                OrderList order = (OrderList) orderLiveData.getValue();
                JoinPoint joinPoint = Factory.makeJP(OrderDetailViewModel.orderActionJoinPoint, viewModel, viewModel, view, order);
                ClickGuard.instance();
                Object[] args = ((ProceedingJoinPoint) joinPoint).getArgs();
                View clickedView = null;
                for (Object arg : args) {
                    if (arg instanceof View) {
                        clickedView = (View) arg;
                    }
                }
                if (clickedView != null) {
                    Object tag = clickedView.getTag(R.id.click_time);
                    // A missing or non-Long tag counts as time 0, so the first click always passes
                    // the debounce.
                    Long lastClickTime = (Long) (!(tag instanceof Long) ? null : tag);
                    long lastTime = lastClickTime != null ? lastClickTime.longValue() : 0L;
                    long currentTimeMillis = System.currentTimeMillis();
                    // clicks within 600 ms of the previous one are ignored
                    if (currentTimeMillis - lastTime > 600) {
                        // The timestamp is stored only for accepted clicks, so the window runs
                        // from the last click that acted. Clicks at t, t+400 and t+700: the second
                        // is ignored, the third passes since 700 > 600.
                        clickedView.setTag(R.id.click_time, Long.valueOf(currentTimeMillis));
                        // Status 19 is checked first, so it wins over the payment and comment
                        // branches. The order is deleted through the repository's data source, a
                        // LoadingConsumer runs on subscribe, and the result goes to a
                        // ResultObserver wrapping a ShowToastHandler.
                        if (order.getUserOperationStatus() == 19) {
                            OrderImageUploader repository = viewModel.orderRepository;
                            long orderNo = order.getOrderNo();
                            RxUtils.applyDataTransformer(repository.orderDataSource.deleteOrder(orderNo), "orderDataSource.deleteOr\u2026e(DataMaybeTransformer())")
                                    .doOnSubscribe(viewModel.new LoadingConsumer())
                                    .subscribe(viewModel.new ResultObserver(new ShowToastHandler(viewModel)));
                        } else if (order.getPayStatus() == 3) {
                            // Payment needs payEnable; otherwise a fixed short toast is shown and
                            // nothing navigates.
                            if (order.getPayEnable()) {
                                // shouldRefresh is set before navigating. The payment screen
                                // receives a one-element order number array and the total
                                // formatted with %.2f, so 12.5 becomes 12.50.
                                viewModel.shouldRefresh = true;
                                long[] orderNos = {order.getOrderNo()};
                                String amount = RxUtils.format(new Object[]{Double.valueOf(order.getOrderAmountTotal())}, 1,
                                        "%.2f", "java.lang.String.format(format, *args)");
                                OrderDetailToPaymentDirections directions = new OrderDetailToPaymentDirections(orderNos, amount);
                                BindingAdapters.findNavController(view).navigate(directions);
                            } else {
                                Toast.makeText(view.getContext(), "\u8ba2\u5355\u5df2\u7ecf\u5931\u6548", Toast.LENGTH_SHORT).show();
                            }
                        } else if (order.getUserOperationStatus() == 9 && order.isReviewed() == 0) {
                            viewModel.shouldRefresh = true;
                            ActionOrderDetailToComment directions = new ActionOrderDetailToComment(order);
                            BindingAdapters.findNavController(view).navigate(directions);
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads and clears mDirtyFlags under the lock. Bits 1, 2 and 4 drive the work. 0x40 and 0x20
     * (button text present or not) and 0x10 and 8 (button shown or hidden) are set only on the
     * local copy to record branches.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderDetailViewModel infoViewModel = info;
        int buttonShown = 1;
        int buttonVisibility = 0;
        long infoDirty = dirtyFlags & 7L;
        ShopClickListener shopListener;
        OrderList infoValue;
        List<OrderDetailVO> infoOrderDetailVOList;
        int infoTextOfButtonNonNull;
        String textAndroidStringMoneyInfoLogisticsFee;
        String textAndroidStringMoneyInfoGoodsAmountTotal;
        String textAndroidStringMoneyInfoOrderAmountTotal;
        String infoShopName;
        String infoTextOfButton;
        if (infoDirty != 0L) {
            // The shop listener is rebuilt only for bit 2 or 4 and needs a non-null view model;
            // one ShopClickListener is cached in a field and its value swapped instead of
            // allocating one per bind.
            if ((dirtyFlags & 6L) != 0L && infoViewModel != null) {
                shopListener = shopClickListener;
                if (shopListener == null) {
                    shopListener = new ShopClickListener();
                    shopClickListener = shopListener;
                }
                shopListener.value = infoViewModel;
            } else {
                shopListener = null;
            }
            LiveData orderLiveData;
            if (infoViewModel != null) {
                orderLiveData = infoViewModel.orderLiveData;
            } else {
                orderLiveData = null;
            }
            // Re-registers local field 0 on each bind, so observation follows the view model's
            // current orderLiveData; its later updates come back through onFieldChange as bit 1.
            updateLiveDataRegistration(0, orderLiveData);
            if (orderLiveData != null) {
                // With no view model, LiveData or value, every amount falls back to 0.0 and every
                // text to null.
                infoValue = (OrderList) orderLiveData.getValue();
            } else {
                infoValue = null;
            }
            double infoLogisticsFee;
            double infoGoodsAmountTotal;
            double infoOrderAmountTotal;
            Shop infoShop;
            if (infoValue != null) {
                infoTextOfButton = infoValue.getTextOfButton();
                infoLogisticsFee = infoValue.getLogisticsFee();
                infoGoodsAmountTotal = infoValue.getGoodsAmountTotal();
                infoOrderAmountTotal = infoValue.getOrderAmountTotal();
                infoShop = infoValue.getShop();
                infoOrderDetailVOList = infoValue.getOrderDetailVOList();
            } else {
                infoShop = null;
                infoOrderDetailVOList = null;
                infoGoodsAmountTotal = 0.0;
                infoOrderAmountTotal = 0.0;
                infoLogisticsFee = 0.0;
                infoTextOfButton = null;
            }
            if (infoTextOfButton != null) {
                infoTextOfButtonNonNull = 1;
            } else {
                infoTextOfButtonNonNull = 0;
            }
            // All three amounts go through the money string resource, so a missing order still
            // shows a formatted zero.
            textAndroidStringMoneyInfoLogisticsFee = logisticsFeeText.getResources().getString(R.string.money, Double.valueOf(infoLogisticsFee));
            textAndroidStringMoneyInfoGoodsAmountTotal = goodsAmountText.getResources().getString(R.string.money, Double.valueOf(infoGoodsAmountTotal));
            textAndroidStringMoneyInfoOrderAmountTotal = orderAmountText.getResources().getString(R.string.money, Double.valueOf(infoOrderAmountTotal));
            if (infoDirty != 0L) {
                if (infoTextOfButtonNonNull != 0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            infoShopName = infoShop != null ? infoShop.getName() : null;
        } else {
            // Placeholders only: every view write below is guarded by masks (7, 6, 4) that are all
            // clear on this path.
            textAndroidStringMoneyInfoOrderAmountTotal = null;
            infoShopName = null;
            infoTextOfButton = null;
            textAndroidStringMoneyInfoLogisticsFee = null;
            shopListener = null;
            infoValue = null;
            textAndroidStringMoneyInfoGoodsAmountTotal = null;
            infoOrderDetailVOList = null;
            infoTextOfButtonNonNull = 0;
        }
        // the button is hidden for user operation status 26
        if ((dirtyFlags & 0x40L) != 0L) {
            if ((infoValue != null ? infoValue.getUserOperationStatus() : 0) == 26) {
                buttonShown = 0;
            }
        } else {
            // Without bit 0x40, meaning no button text or no data change, the button counts as
            // hidden.
            buttonShown = 0;
        }
        long buttonDirty = dirtyFlags & 7L;
        // Worked cases: text present and status 5 gives VISIBLE (0); text present and status 26
        // gives GONE; null text gives GONE whatever the status.
        if (buttonDirty != 0L) {
            if (infoTextOfButtonNonNull == 0) {
                buttonShown = 0;
            }
            if (buttonDirty != 0L) {
                dirtyFlags |= buttonShown != 0 ? 16L : 8L;
            }
            if (buttonShown == 0) {
                buttonVisibility = View.GONE;
            }
        }
        if ((6L & dirtyFlags) != 0L) {
            shopLayout.setOnClickListener(shopListener);
        }
        if ((7L & dirtyFlags) != 0L) {
            LinearLayout layout = goodsListLayout;
            // The goods list is rebuilt on each refresh: old rows are removed, and each
            // OrderDetailVO gets a fresh row binding with the item and view model set. That
            // binding runs executePendingBindings at once, so the row is filled before it is
            // added.
            layout.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(layout.getContext());
            // With no view model or order yet the list is left empty.
            if (infoOrderDetailVOList != null) {
                for (OrderDetailVO vo : infoOrderDetailVOList) {
                    OrderDetailGoodsItemBinding itemBinding = OrderDetailGoodsItemBinding.inflate(inflater);
                    itemBinding.setOrderDetail(vo);
                    itemBinding.setViewModel(infoViewModel);
                    itemBinding.executePendingBindings();
                    layout.addView(itemBinding.getRoot());
                }
            }
            BindingAdapters.setText(goodsAmountText, textAndroidStringMoneyInfoGoodsAmountTotal);
            BindingAdapters.setText(logisticsFeeText, textAndroidStringMoneyInfoLogisticsFee);
            BindingAdapters.setText(actionButton, infoTextOfButton);
            actionButton.setVisibility(buttonVisibility);
            BindingAdapters.setText(titleText, infoShopName);
            BindingAdapters.setText(orderAmountText, textAndroidStringMoneyInfoOrderAmountTotal);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // The action listener is attached only on the full refresh.
            actionButton.setOnClickListener(actionClickListener);
        }
    }

    /**
     * The view model itself is not observed; only its orderLiveData is, from executeBindings. Bit
     * 2 refreshes the shop listener and all data views but not the action listener.
     */
    @Override
    public void setInfo(OrderDetailViewModel info) {
        this.info = info;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Any change reported by the order LiveData (field id 0) sets bit 1, which refreshes every
     * view under mask 7 but neither click listener.
     */
    public final boolean onChangeInfoOrder(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 62 is the id for info, the only variable this binding accepts; any other id returns
        // false.
        if (variableId == 62) {
            setInfo((OrderDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The order LiveData is the only observed object, so anything other than local field 0 is
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        LiveData orderLiveData = (LiveData) object;
        return onChangeInfoOrder(fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which every view mask here (7, 6 and 4) includes.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * One instance per binding; executeBindings reassigns value to the current view model before
     * the listener is attached to the shop area.
     */
    public static class ShopClickListener implements View.OnClickListener {
        public OrderDetailViewModel value;

        @Override
        public void onClick(View view) {
            OrderDetailViewModel viewModel = this.value;
            JoinPoint joinPoint = Factory.makeJP(OrderDetailViewModel.shopClickJoinPoint, viewModel, viewModel, view);
            ClickGuard.instance();
            Object[] args = ((ProceedingJoinPoint) joinPoint).getArgs();
            View clickedView = null;
            for (Object arg : args) {
                if (arg instanceof View) {
                    clickedView = (View) arg;
                }
            }
            if (clickedView != null) {
                ClickGuard.beforeClick();
                Object tag = clickedView.getTag(R.id.click_time);
                Long lastClickTime = (Long) (!(tag instanceof Long) ? null : tag);
                long lastTime = lastClickTime != null ? lastClickTime.longValue() : 0L;
                long currentTimeMillis = System.currentTimeMillis();
                // clicks within 600 ms of the previous one are ignored
                if (currentTimeMillis - lastTime > 600) {
                    clickedView.setTag(R.id.click_time, Long.valueOf(currentTimeMillis));
                    OrderList order = viewModel.orderLiveData.getValue();
                    if (order != null) {
                        Shop shop = order.getShop();
                        if (shop != null) {
                            GlobalDirections.Companion companion = GlobalDirections.Companion;
                            GlobalDirections.ActionToShop directions = new GlobalDirections.ActionToShop(shop);
                            BindingAdapters.findNavController(view).navigate(directions);
                        }
                    }
                }
            }
        }
    }
}
