/*
 * Screen state for after-sale requests on an order: the loaded reasons, the order's goods lines,
 * the order itself, and a map from post-sale id to a flag and PostSale. The package's callback
 * classes fill the reasons list and the post-sale map. The class also dials the shop owner on a
 * click, with repeated taps guarded, and uploads a selected image through the order repository.
 * That repository is held under two field names that point to the same object.
 */
package app.custom.service;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.ImageSelectorInfo;
import com.valvivex.florist.data.model.OrderDetailVO;
import com.valvivex.florist.data.model.OrderList;
import com.valvivex.florist.data.model.PostSale;
import com.valvivex.florist.data.model.Reason;
import com.valvivex.florist.data.model.Shop;

import app.order.OrderImageUploader;
import app.home.ClickGuard;

import e.a.b.common.RequestViewModel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableArrayMap;

import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeEmpty;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;

public final class CustomServiceViewModel extends RequestViewModel {
    /**
     * Static AspectJ join point parts for the two intercepted methods, built once in the static
     * block.
     */
    public static final JoinPoint.StaticPart applyJoinPoint;
    public static final JoinPoint.StaticPart callSellerJoinPoint;
    /**
     * Filled by ReasonListCallback, which appends, so repeated loads add to what is already here.
     */
    public final ObservableArrayList<Reason> reasons;
    /**
     * Keyed by post-sale id; each value pairs a flag with the PostSale. The package's callbacks
     * write the entries, and a put with an existing id replaces the old entry.
     */
    public final ObservableArrayMap<Long, Pair<Boolean, PostSale>> postSaleResults;

    public final ObservableArrayList<OrderDetailVO> goods;
    /**
     * Must be assigned before callSeller reaches its dial step, which throws an
     * uninitialized-property exception while this is null.
     */
    public OrderList order;
    public final OrderImageUploader orderRepository;
    // The apply card's submit reads the repository under this name.
    public final OrderImageUploader repository;

    static {
        Factory factory = new Factory("CustomServiceViewModel.kt", CustomServiceViewModel.class);
        applyJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "applyCustomService", "com.valvivex.florist.ui.custom.CustomServiceViewModel",
                "com.valvivex.florist.data.model.OrderDetailVO:com.valvivex.florist.data.model.PostSale:com.valvivex.florist.ui.custom.CustomServiceParamObservable",
                "goods:oldPostSale:customServiceParamObservable", "", "void"), 0);
        callSellerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "callSeller", "com.valvivex.florist.ui.custom.CustomServiceViewModel", "android.view.View",
                "view", "", "void"), 0);
    }

    public CustomServiceViewModel(OrderImageUploader orderRepository) {
        if (orderRepository != null) {
            this.orderRepository = orderRepository;
            this.repository = orderRepository;
            this.goods = new ObservableArrayList<>();
            this.postSaleResults = new ObservableArrayMap<>();
            this.reasons = new ObservableArrayList<>();
        } else {
            Intrinsics.throwNpe("orderRepository");
            throw null;
        }
    }

    /**
     * Only the last View among the join point's arguments is checked. A click is ignored unless
     * more than 600 ms have passed since the last accepted click on that view.
     */
    public final void callSeller(View view) {
        JoinPoint joinPoint = Factory.makeJP(callSellerJoinPoint, this, this, view);
        ClickGuard.aspectOf();
        Object[] args = ((org.aspectj.lang.ProceedingJoinPoint) joinPoint).getArgs();
        View clickedView = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
            }
        }
        if (clickedView != null) {
            ClickGuard.ensureAspect();
            // Clicks within 600 ms of the previous one on the same view are ignored
            Object tag = clickedView.getTag(R.id.click_time);
            // A missing or non-Long tag counts as time 0, so the first click on a view passes.
            Long lastClick = (Long) (!(tag instanceof Long) ? null : tag);
            long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
            long currentTimeMillis = System.currentTimeMillis();
            // For example, with the last accepted click at 1000 ms, a click at 1500 ms gives 500
            // and is dropped, while one at 1700 ms gives 700 and passes.
            if (currentTimeMillis - lastClickTime > 600) {
                // The time is stored before the order and phone are checked. A click that ends up
                // dialing nothing still starts a new 600 ms window.
                clickedView.setTag(R.id.click_time, Long.valueOf(currentTimeMillis));
                if (view == null) {
                    Intrinsics.throwNpe("view");
                    throw null;
                }
                OrderList order = this.order;
                if (order == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }
                Shop shop = order.getShop();
                if (shop != null) {
                    String ownerPhone = shop.getOwnerPhone();
                    if (ownerPhone != null) {
                        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in
                        // but does not place the call. With no shop or no owner phone, nothing
                        // happens.
                        Uri uri = Uri.parse("tel:" + ownerPhone);
                        Intent intent = new Intent("android.intent.action.DIAL", uri);
                        view.getContext().startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * A null selector info throws. An entry without a local path yields an empty Maybe, so only
     * images backed by a local file reach orderRepository.uploadImage.
     */
    public final Maybe<String> uploadImage(ImageSelectorInfo path) {
        MaybeEmpty empty;
        if (path != null) {
            String localPath = path.getLocalPath();
            if (localPath != null) {
                return this.orderRepository.uploadImage(new File(localPath));
            } else {
                empty = MaybeEmpty.INSTANCE;
                Intrinsics.checkExpressionValueIsNotNull(empty, "Maybe.empty()");
            }
        } else {
            Intrinsics.throwNpe("path");
            throw null;
        }
        // The raw cast only adjusts the generic type of the empty Maybe.
        return (Maybe<String>) (Maybe) empty;
    }

    /**
     * The after-sale screen's observer of the reasons it loads.
     */
    public final class ReasonObserver<T> extends CallbackObserver<T> {
        public ReasonObserver(kotlin.jvm.functions.Function1<? super T, kotlin.Unit> successHandler) {
            super(successHandler);
        }
    }

    /**
     * The after-sale screen's subscriber of the stored post-sales: a CallbackSubscriber with only
     * its success handler.
     */
    public final class PostSaleSubscriber<T> extends CallbackSubscriber<T> {
        public PostSaleSubscriber(kotlin.jvm.functions.Function1<? super T, kotlin.Unit> successHandler) {
            super(successHandler, null, null, null, 14);
        }
    }
}
