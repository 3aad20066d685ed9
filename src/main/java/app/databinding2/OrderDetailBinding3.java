/*
 * Binds one goods row of an order detail screen. executeBindings copies an OrderDetailVO's image,
 * name, rank, price, count and guarantee text into the views, and shows the right button only
 * while the order allows after-sale service. The three clickable views share one path: each
 * PositionClickListener carries an id, and onPositionClick branches on it to open goods detail,
 * add the goods to the cart or open customer service. Each branch first applies a 600 ms debounce
 * stored in the clicked view's click_time tag. setOrderDetail and setViewModel set dirty bits and
 * request a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.OrderDetailVO;
import com.valvivex.florist.data.model.OrderList;

import java.util.List;

import app.databinding.GlobalDirections;
import app.listener.PositionClickListener;
import app.ui.order.ActionOrderDetailToCustomService;
import app.ui.order.AddToCartToastHandler;
import app.ui.order.OrderDetailViewModel;
import app.home.ClickGuard;

public class OrderDetailBinding3 extends OrderDetailGoodsItemBinding implements PositionClickListener.PositionCallback {

    public final ConstraintLayout mboundView0;
    public final View mboundView1;
    /**
     * The three callbacks are built once in the constructor and attached only under bit 0x4, so
     * they survive variable changes and read orderDetail and viewModel at click time.
     */
    public final View.OnClickListener mCallback0;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    // bit 0x1: orderDetail set, 0x2: view model set, 0x4: rebind everything
    public long mDirtyFlags = -1L;

    public OrderDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Requests nine binding slots (0 to 8) with no id map; the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }
    private OrderDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // No local fields are reserved: nothing observable is registered, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.goodsImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.nameText.setTag(null);
        this.specText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        // Stores this binding on the root view under the dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 2 (left button) adds to cart, id 3 (right button) opens customer service, and id 1
        // (mboundView1) opens goods detail. Ids must match the branches in onPositionClick.
        mCallback0 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 3);
        mCallback2 = new PositionClickListener(this, 1);
        // invalidateAll comes last, so the rebind it schedules attaches callbacks that already
        // exist.
        invalidateAll();
    }

    @Override
    public final void onPositionClick(int sourceId, View view) {
        if (sourceId == 1) {
            OrderDetailViewModel viewModel = this.viewModel;
            OrderDetailVO orderDetail = this.orderDetail;
            if (viewModel != null) {
                if (viewModel == null) {
                    throw null;
                }
                // The join point carries the view model as this and target, with view and
                // orderDetail as arguments; the loop below keeps the last View among those
                // arguments, which is view.
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(OrderDetailViewModel.goodsDetailJoinPoint, viewModel, viewModel,
                        view, orderDetail);
                ClickGuard.aspectOf();
                Object[] args = ((org.aspectj.lang.ProceedingJoinPoint) joinPoint).getArgs();
                View clickedView = null;
                // If view is null, no argument is a View, clickedView stays null and the click is
                // ignored without error.
                for (Object arg : args) {
                    if (arg instanceof View) {
                        clickedView = (View) arg;
                    }
                }
                if (clickedView != null) {
                    // A missing or non-Long tag reads as 0, so a view's first click always passes,
                    // since now minus 0 exceeds 600.
                    Object tag = clickedView.getTag(R.id.click_time);
                    Long lastClickTime = (Long) (!(tag instanceof Long) ? null : tag);
                    long lastClickMillis = lastClickTime != null ? lastClickTime.longValue() : 0L;
                    long currentTimeMillis = System.currentTimeMillis();
                    // ignore repeated clicks within 600 ms
                    if (currentTimeMillis - lastClickMillis > 600) {
                        // The stamp is written before the null checks, so a click that then throws
                        // still blocks a retry on that view for 600 ms.
                        clickedView.setTag(R.id.click_time, Long.valueOf(currentTimeMillis));
                        if (view == null) {
                            kotlin.jvm.internal.Intrinsics.throwNpe("view");
                            throw null;
                        }
                        if (orderDetail == null) {
                            kotlin.jvm.internal.Intrinsics.throwNpe("goods");
                            throw null;
                        }
                        GlobalDirections.Companion companion = GlobalDirections.Companion;
                        // Navigates to goods detail carrying only the goods id, with null as the
                        // action's first argument.
                        long goodsId = orderDetail.getGoodsId();
                        GlobalDirections.ActionToGoodsDetail directions =
                                new GlobalDirections.ActionToGoodsDetail(null, goodsId);
                        androidx.navigation.Navigation.findNavController(view).navigate(directions);
                    }
                }
            }
        } else if (sourceId == 2) {
            OrderDetailViewModel viewModel = this.viewModel;
            OrderDetailVO orderDetail = this.orderDetail;
            if (viewModel != null) {
                if (viewModel == null) {
                    throw null;
                }
                // Same debounce as the goods-detail branch; the stamp is kept per view in that
                // view's own tag, so the left button and the row are timed separately.
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(OrderDetailViewModel.addToCartJoinPoint, viewModel, viewModel,
                        view, orderDetail);
                ClickGuard.aspectOf();
                Object[] args = ((org.aspectj.lang.ProceedingJoinPoint) joinPoint).getArgs();
                View clickedView = null;
                for (Object arg : args) {
                    if (arg instanceof View) {
                        clickedView = (View) arg;
                    }
                }
                if (clickedView != null) {
                    Object tag = clickedView.getTag(R.id.click_time);
                    Long lastClickTime = (Long) (!(tag instanceof Long) ? null : tag);
                    long lastClickMillis = lastClickTime != null ? lastClickTime.longValue() : 0L;
                    long currentTimeMillis = System.currentTimeMillis();
                    // ignore repeated clicks within 600 ms
                    if (currentTimeMillis - lastClickMillis > 600) {
                        clickedView.setTag(R.id.click_time, Long.valueOf(currentTimeMillis));
                        if (view == null) {
                            kotlin.jvm.internal.Intrinsics.throwNpe("view");
                            throw null;
                        }
                        if (orderDetail == null) {
                            kotlin.jvm.internal.Intrinsics.throwNpe("goods");
                            throw null;
                        }
                        // Sends the goods id and bought count to fetchShoppingCount, passes the
                        // stream through the view model's RequestTransformer, and lets an
                        // AddToCartToastHandler holding the clicked view handle the response.
                        viewModel.goodsRepository.fetchShoppingCount(orderDetail.getGoodsId(), orderDetail.getBuyCount())
                                .compose(viewModel.new RequestTransformer())
                                .subscribe(viewModel.new RequestObserver(new AddToCartToastHandler(view)));
                    }
                }
            }
        } else if (sourceId == 3) {
            OrderDetailViewModel viewModel = this.viewModel;
            OrderDetailVO orderDetail = this.orderDetail;
            if (viewModel != null) {
                if (viewModel == null) {
                    throw null;
                }
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(OrderDetailViewModel.customServiceJoinPoint, viewModel, viewModel,
                        view, orderDetail);
                ClickGuard.aspectOf();
                Object[] args = ((org.aspectj.lang.ProceedingJoinPoint) joinPoint).getArgs();
                View clickedView = null;
                for (Object arg : args) {
                    if (arg instanceof View) {
                        clickedView = (View) arg;
                    }
                }
                if (clickedView != null) {
                    Object tag = clickedView.getTag(R.id.click_time);
                    Long lastClickTime = (Long) (!(tag instanceof Long) ? null : tag);
                    long lastClickMillis = lastClickTime != null ? lastClickTime.longValue() : 0L;
                    long currentTimeMillis = System.currentTimeMillis();
                    // ignore repeated clicks within 600 ms
                    if (currentTimeMillis - lastClickMillis > 600) {
                        clickedView.setTag(R.id.click_time, Long.valueOf(currentTimeMillis));
                        if (view == null) {
                            kotlin.jvm.internal.Intrinsics.throwNpe("view");
                            throw null;
                        }
                        if (orderDetail == null) {
                            kotlin.jvm.internal.Intrinsics.throwNpe("goods");
                            throw null;
                        }
                        // Customer service needs the whole order and this row's position. indexOf
                        // finds orderDetail in the item list by equals, so the second of three
                        // items gives 1 and a missing item gives -1. With no loaded order or no
                        // item list, the click does nothing.
                        OrderList list = viewModel.orderLiveData.getValue();
                        if (list != null) {
                            List<OrderDetailVO> orderDetailVOList = list.getOrderDetailVOList();
                            if (orderDetailVOList != null) {
                                int indexOf = orderDetailVOList.indexOf(orderDetail);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "order");
                                ActionOrderDetailToCustomService directions =
                                        new ActionOrderDetailToCustomService(list, indexOf);
                                // The nav controller is looked up from the clicked view, so that
                                // view must sit inside a navigation host; otherwise
                                // findNavController throws IllegalStateException.
                                androidx.navigation.Navigation.findNavController(view).navigate(directions);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is contained in every mask that executeBindings tests (0x4, 0x5, 0x7), so the
            // next pass attaches the listeners, fills every view and recomputes the visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 25 sets the order item and id 62 the view model, and any other id returns false; a
        // wrong-typed value under either id throws ClassCastException.
        if (variableId == 25) {
            setOrderDetail((OrderDetailVO) variable);
            return true;
        }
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
    public void setOrderDetail(OrderDetailVO order) {
        // Bit 0x1 reruns the text, image and visibility work but not the listeners, which read
        // orderDetail only when clicked.
        this.orderDetail = order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setViewModel(OrderDetailViewModel ViewModel) {
        // Bit 0x2 alone reruns only the after-sale visibility, because the text block also needs
        // 0x1 or 0x4.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Swaps out the flags under the lock, so bits set during this pass trigger a later pass
        // instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailVO orderDetail = this.orderDetail;
        OrderDetailViewModel viewModel = this.viewModel;
        int goodsPostSaleDateStringViewVISIBLEViewGONE = 0;
        java.lang.String goodsTextOfGuarantee = null;
        long bindingFlags = dirtyFlags & 0x7L;
        java.lang.String goodsShowcaseImg;
        java.lang.String goodsBuyPrice;
        java.lang.String goodsBuyCountString;
        java.lang.String goodsGoodsName;
        java.lang.String goodsRankString;

        if (bindingFlags != 0) {
            // Starts true and is cleared by any failing check below.
            boolean postSaleAvailable = true;
            if ((dirtyFlags & 0x5L) != 0) {
                int goodsBuyCount;
                if (orderDetail != null) {
                    goodsShowcaseImg = orderDetail.getShowcaseImg();
                    goodsTextOfGuarantee = orderDetail.getTextOfGuarantee();
                    goodsBuyPrice = orderDetail.getBuyPrice();
                    goodsGoodsName = orderDetail.getGoodsName();
                    goodsBuyCount = orderDetail.getBuyCount();
                    goodsRankString = orderDetail.getRankString();
                } else {
                    goodsShowcaseImg = null;
                    goodsTextOfGuarantee = null;
                    goodsBuyPrice = null;
                    goodsGoodsName = null;
                    goodsRankString = null;
                    goodsBuyCount = 0;
                }
                // The count is formatted through the x_blank string resource; with no order item
                // it formats 0.
                goodsBuyCountString = this.countText.getResources().getString(R.string.x_blank,
                        Integer.valueOf(goodsBuyCount));
            } else {
                goodsBuyCountString = null;
                goodsShowcaseImg = null;
                goodsTextOfGuarantee = null;
                goodsBuyPrice = null;
                goodsGoodsName = null;
                goodsRankString = null;
            }

            // the after-sale button shows only while the order's after-sale deadline has not passed
            if (viewModel != null) {
                // With a view model present but no order item, this pass throws a null-pointer
                // exception, so orderDetail must be set by the time a pass runs with a view model.
                if (orderDetail == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe("goods");
                    throw null;
                }
                OrderList list = viewModel.orderLiveData.getValue();
                // Available only when the order is loaded, its user operation status equals 26, it
                // has a deadline and the current time is before that deadline; a deadline 1000 ms
                // ahead passes, and one equal to now fails on the >= test.
                if (list == null || list.getUserOperationStatus() != 26 || list.getPostSaleDeadline() == null
                        || System.currentTimeMillis() >= list.getPostSaleDeadline()) {
                    postSaleAvailable = false;
                }
            } else {
                postSaleAvailable = false;
            }
            if (bindingFlags != 0) {
                if (postSaleAvailable) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (!postSaleAvailable) {
                // 8 is View.GONE; when the after-sale checks pass, the value stays 0,
                // View.VISIBLE.
                goodsPostSaleDateStringViewVISIBLEViewGONE = 8;
            }
        } else {
            goodsRankString = null;
            goodsGoodsName = null;
            goodsBuyCountString = null;
            goodsShowcaseImg = null;
            goodsBuyPrice = null;
        }
        // Listeners are attached only on a full invalidation; the callback fields are final, so
        // later passes have nothing new to attach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.leftButton.setOnClickListener(mCallback0);
            this.rightButton.setOnClickListener(mCallback1);
            this.mboundView1.setOnClickListener(mCallback2);
        }
        // The guarantee text on rightButton and the image both come from the order item, so they
        // refresh only with bit 0x1 or 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, goodsTextOfGuarantee);
            ImageView image = this.goodsImage;
            // bindImage receives the showcase image URL, with the bg_white drawable passed for
            // both of its drawable arguments.
            app.listener.BindingAdapters.bindImage(image, goodsShowcaseImg, ViewDataBinding.getDrawableFromResource(image, R.drawable.bg_white),
                    ViewDataBinding.getDrawableFromResource(this.goodsImage, R.drawable.bg_white));
            // nameText receives the goods name and specText the rank string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodsGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specText, goodsRankString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodsBuyPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, goodsBuyCountString);
        }
        // Any set call or invalidation recomputes the visibility, but the deadline is compared
        // with the clock only during a pass, so the button stays visible after the deadline passes
        // until another pass runs.
        if ((dirtyFlags & 0x7L) != 0) {
            this.rightButton.setVisibility(goodsPostSaleDateStringViewVISIBLEViewGONE);
        }
    }
}
