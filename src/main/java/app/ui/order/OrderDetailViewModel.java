/*
 * Holds the order detail screen's state in LiveData: the current order, its prefix text and its
 * delivery address. Loaded orders arrive through handlers such as OrderLoadedHandler and
 * OrderUpdateHandler, which write these fields. When an order has a target time, a one-second
 * timer refreshes the prefix text; otherwise each tick fetches the order again. Requests run
 * through the data sources of the two repositories. onCleared disposes every subscription added to
 * disposables and cancels the timer.
 */
package app.ui.order;

import com.valvivex.florist.data.model.Address;
import com.valvivex.florist.data.model.OrderList;

import app.order.OrderImageUploader;

import e.a.b.common.RequestViewModel;

import florist.cart.ShoppingCartRepository;

import e.a.b.common.RxUtils;

import java.util.concurrent.TimeUnit;

/**
 * order detail view model
 */
public final class OrderDetailViewModel extends RequestViewModel {

    /**
     * All four names refer to one MutableLiveData, so a value set under any name is seen under all
     * of them.
     */
    public androidx.lifecycle.MutableLiveData<OrderList> orderLiveData, orderLive, order, list;
    /**
     * prefixState and text share one MutableLiveData in the same way.
     */
    public androidx.lifecycle.MutableLiveData<String> prefixState, text;
    public androidx.lifecycle.MutableLiveData<Address> addressState;
    /**
     * Cleared to false by OrderLoadedHandler when an order loads; nothing in this class sets it to
     * true.
     */
    public boolean shouldRefresh;
    /**
     * Subscription of the most recent timer, kept so the timer can be cancelled when an order has
     * no target time or the view model is cleared.
     */
    public org.reactivestreams.Subscription countdownSubscription;
    public final OrderImageUploader orderRepository;
    public final ShoppingCartRepository cartRepository;
    // The goods line's buy-again click reads the cart repository under this name.
    public final ShoppingCartRepository goodsRepository;

    public OrderDetailViewModel(OrderImageUploader orderRepository, ShoppingCartRepository shoppingCartRepository) {
        super();
        if (orderRepository == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("orderRepository");
            throw null;
        }
        if (shoppingCartRepository == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("shoppingCartRepository");
            throw null;
        }
        this.orderRepository = orderRepository;
        this.cartRepository = shoppingCartRepository;
        this.goodsRepository = shoppingCartRepository;
        this.list = this.order = this.orderLive = this.orderLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.text = this.prefixState = new androidx.lifecycle.MutableLiveData<>();
        this.addressState = new androidx.lifecycle.MutableLiveData<>();
    }

    /**
     * Static accessor that lets handlers outside the class, such as ShowToastHandler, post into
     * mutableComplete.
     */
    public static final androidx.lifecycle.MutableLiveData getEvents(OrderDetailViewModel viewModel) {
        return viewModel.mutableComplete;
    }

    @Override
    public void onCleared() {
        // Disposing also ends the timers added in startCountdown; countdownSubscription is then
        // cancelled directly as well.
        this.disposables.dispose();
        org.reactivestreams.Subscription countdownSubscription = this.countdownSubscription;
        if (countdownSubscription != null) {
            countdownSubscription.cancel();
        }
    }

    public final void startCountdown() {
        // Ticks first after one second and then every second. Ticks are delivered on the main
        // thread because LiveData.setValue must be called there.
        io.reactivex.disposables.Disposable disposable = io.reactivex.Flowable.interval(1L, 1L, TimeUnit.SECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer() {

            @Override
            public void accept(Object value) {
                Long it = (Long) value;
                OrderList order = OrderDetailViewModel.this.orderLiveData.getValue();
                // While the order has a target time, only the prefix text is recomputed from the
                // held order, and no request is made.
                if (order != null && order.getHasTargetTime()) {
                    prefixState.setValue(orderLiveData.getValue() != null ? orderLiveData.getValue().getPrefixString() : null);
                } else {
                    // Without a target time, each tick requests the order again from the data
                    // source and applyOrder stores the result. A request therefore goes out every
                    // second while this timer runs.
                    OrderList order2 = OrderDetailViewModel.this.orderLiveData.getValue();
                    if (order2 != null) {
                        long orderNo = order2.getOrderNo();
                        RxUtils.applyTransformer(orderRepository.orderDataSource.getOrder(orderNo),
                                "orderDataSource.getOrder\u2026e(DataMaybeTransformer())")
                                .compose(OrderDetailViewModel.this.new DeleteSuccessObserver())
                                .subscribe(OrderDetailViewModel.this.new CallbackObserver(new OrderUpdateHandler(OrderDetailViewModel.this)));
                    }
                }
            }
        }, ErrorLogConsumer.instance, EmptyAction.instance, new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object value) {
                org.reactivestreams.Subscription d = (org.reactivestreams.Subscription) value;
                // Stored when the timer subscribes, before any tick. Each call to startCountdown
                // starts another interval, and this field keeps only the newest, while all of them
                // stay in disposables.
                countdownSubscription = d;
                // Asks for every tick; interval sends nothing that was not requested.
                d.request(Long.MAX_VALUE);
            }
        });

        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(disposable, "Flowable.interval(1, 1, \u2026ption = it\n            })");

        // Added so onCleared ends the timer along with pending requests.
        this.disposables.add(disposable);
    }

    /**
     * Replaces the current order and refreshes the prefix text and address from it. Unlike
     * OrderLoadedHandler, it leaves the timer and shouldRefresh untouched. A null order throws.
     */
    public final void applyOrder(OrderList order) {
        if (order != null) {
            this.orderLiveData.setValue(order);
            this.prefixState.setValue(order.getPrefixString());
            this.addressState.setValue(order.getLocation());
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwNpe("order");
        throw null;
    }

    /**
     * Error callback for the timer: it prints the stack trace, so the error is handled here rather
     * than passed to RxJava's global error handler.
     */
    public static final class ErrorLogConsumer<T> implements io.reactivex.functions.Consumer {

        public static final ErrorLogConsumer instance = new ErrorLogConsumer();

        @Override
        public void accept(Object throwable) {
            ((Throwable) throwable).printStackTrace();
        }

    }

    /**
     * Completion callback for the timer, which does nothing; an interval never completes on its
     * own.
     */
    public static final class EmptyAction implements io.reactivex.functions.Action {

        public static final EmptyAction instance = new EmptyAction();

        @Override
        public final void run() {
        }

    }

    // AspectJ join point descriptors for the view's click handlers
    static {
        // The factory ties each join point to this class and to the source file name given here.
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("OrderDetailViewModel.kt", OrderDetailViewModel.class);
        // Each descriptor records a method execution by name, declaring type, parameter types and
        // names, and return type, for AspectJ advice on those click handlers.
        payJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "pay", "com.valvivex.florist.ui.order.OrderDetailViewModel",
                "android.view.View:com.valvivex.florist.data.model.OrderList", "view:order", "", "void"), 0);
        copyOrderNoStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "copyOrderNo", "com.valvivex.florist.ui.order.OrderDetailViewModel", "android.view.View",
                "view", "", "void"), 0);
        orderActionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "deal", "com.valvivex.florist.ui.order.OrderDetailViewModel",
                "android.view.View:com.valvivex.florist.data.model.OrderList", "view:order", "", "void"), 0);
        // repurchase and the two descriptors after it take an OrderDetailVO named goods instead of
        // the view plus OrderList pair used above.
        addToCartJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "repurchase", "com.valvivex.florist.ui.order.OrderDetailViewModel",
                "android.view.View:com.valvivex.florist.data.model.OrderDetailVO", "view:goods", "", "void"), 0);
        customServiceJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "guarantee", "com.valvivex.florist.ui.order.OrderDetailViewModel",
                "android.view.View:com.valvivex.florist.data.model.OrderDetailVO", "view:goods", "", "void"), 0);
        goodsDetailJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "gotoGoodsDetail", "com.valvivex.florist.ui.order.OrderDetailViewModel",
                "android.view.View:com.valvivex.florist.data.model.OrderDetailVO", "view:goods", "", "void"), 0);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "changeAddressee", "com.valvivex.florist.ui.order.OrderDetailViewModel",
                "android.view.View", "view", "", "void"), 0);
        shopClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onShopClicked", "com.valvivex.florist.ui.order.OrderDetailViewModel", "android.view.View",
                "view", "", "void"), 0);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "callSeller", "com.valvivex.florist.ui.order.OrderDetailViewModel", "android.view.View",
                "view", "", "void"), 0);
    }

    /**
     * Assigned in the static block above; Java allows a static initializer to assign a static
     * final field before its declaration.
     */
    public static final org.aspectj.lang.JoinPoint.StaticPart payJoinPoint;
    public static final org.aspectj.lang.JoinPoint.StaticPart copyOrderNoStaticPart;
    public static final org.aspectj.lang.JoinPoint.StaticPart orderActionJoinPoint;
    public static final org.aspectj.lang.JoinPoint.StaticPart addToCartJoinPoint;
    public static final org.aspectj.lang.JoinPoint.StaticPart customServiceJoinPoint;
    public static final org.aspectj.lang.JoinPoint.StaticPart goodsDetailJoinPoint;
    public static final org.aspectj.lang.JoinPoint.StaticPart clickStaticPart;
    public static final org.aspectj.lang.JoinPoint.StaticPart shopClickJoinPoint;
    public static final org.aspectj.lang.JoinPoint.StaticPart clickJoinPoint;

}
