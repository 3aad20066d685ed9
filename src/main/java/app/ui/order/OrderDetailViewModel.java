package app.ui.order;

import com.valvivex.florist.data.model.Address;
import com.valvivex.florist.data.model.OrderList;

import app.order.OrderImageUploader;

import e.a.b.common.RequestViewModel;

import florist.cart.ShoppingCartRepository;

import shared.util.RxUtils;

import java.util.concurrent.TimeUnit;

/**
 * order detail view model
 */
public final class OrderDetailViewModel extends RequestViewModel {

    public l.r.s_2<OrderList> orderLiveData;
    public l.r.s_2<String> prefixState;
    public l.r.s_2<Address> addressState;
    public boolean countdownEnabled;
    /**
     * Set by startCountdown's subscription callback so a load and b() can cancel it.
     */
    public s.c.d countdownSubscription;
    public final OrderImageUploader orderRepository;
    public final ShoppingCartRepository cartRepository;

    public OrderDetailViewModel(OrderImageUploader orderRepository, ShoppingCartRepository shoppingCartRepository) {
        super();
        if (orderRepository == null) {
            o.p.c.h.a("orderRepository");
            throw null;
        }
        if (shoppingCartRepository == null) {
            o.p.c.h.a("shoppingCartRepository");
            throw null;
        }
        this.orderRepository = orderRepository;
        this.cartRepository = shoppingCartRepository;
        this.orderLiveData = new l.r.s_2<>();
        this.prefixState = new l.r.s_2<>();
        this.addressState = new l.r.s_2<>();
    }

    /**
     * Lets handlers outside this class post to the protected events.
     */
    public static final l.r.s_2 getEvents(OrderDetailViewModel viewModel) {
        return viewModel.events;
    }

    /**
     * The countdown subscription is held apart from disposables, so it is cancelled here as well.
     */
    @Override
    public void b() {
        this.disposables.b();
        s.c.d countdownSubscription = this.countdownSubscription;
        if (countdownSubscription != null) {
            countdownSubscription.cancel();
        }
    }

    public final void startCountdown() {
        // While the loaded order has a target time, each one-second tick only re-posts the prefix
        // string. After that, each tick reloads the order.
        m.a.t.b disposable = m.a.e_2.a(1L, 1L, TimeUnit.SECONDS).a(m.a.s.b.a.a()).a(new m.a.v.c() {

            @Override
            public void a(Object value) {
                Long it = (Long) value;
                OrderList order = OrderDetailViewModel.this.orderLiveData.a();
                if (order != null && order.getHasTargetTime()) {
                    // Re-reads orderLiveData rather than using order. If it is now empty, null is
                    // posted.
                    prefixState.b(orderLiveData.a() != null ? orderLiveData.a().getPrefixString() : null);
                } else {
                    // The reload repeats every tick until a loaded order has a target time again
                    // or the subscription is cancelled. applyOrder never cancels it.
                    OrderList order2 = OrderDetailViewModel.this.orderLiveData.a();
                    if (order2 != null) {
                        long orderNo = order2.getOrderNo();
                        RxUtils.applyTransformer(orderRepository.orderDataSource.getOrder(orderNo),
                                "orderDataSource.getOrder\u2026e(DataMaybeTransformer())")
                                .a(OrderDetailViewModel.this.new DeleteSuccessObserver())
                                .a(OrderDetailViewModel.this.new CallbackObserver(new OrderUpdateHandler(OrderDetailViewModel.this)));
                    }
                }
            }
        }, ErrorLogConsumer.instance, EmptyAction.instance, new m.a.v.c() {
            // Keeps the subscription so OrderLoadedHandler and b() can cancel it.
            @Override
            public void a(Object value) {
                s.c.d d = (s.c.d) value;
                countdownSubscription = d;
            }
        });

        o.p.c.h.a(disposable, "Flowable.interval(1, 1, \u2026ption = it\n            })");

        this.disposables.c(disposable);
    }

    /**
     * Posts order, then prefix, then address. A null order throws before anything is posted.
     */
    public final void applyOrder(OrderList order) {
        if (order != null) {
            this.orderLiveData.b(order);
            this.prefixState.b(order.getPrefixString());
            this.addressState.b(order.getLocation());
            return;
        }
        o.p.c.h.a("order");
        throw null;
    }

    /**
     * Errors from the countdown are only printed.
     */
    public static final class ErrorLogConsumer<T> implements m.a.v.c {

        public static final ErrorLogConsumer instance = new ErrorLogConsumer();

        @Override
        public void a(Object throwable) {
            ((Throwable) throwable).printStackTrace();
        }

    }

    /**
     * No-op completion action for the countdown.
     */
    public static final class EmptyAction implements m.a.v.a {

        public static final EmptyAction instance = new EmptyAction();

        @Override
        public final void run() {
        }

    }

    // AspectJ join point descriptors for the view's click handlers
    static {
        // The string arguments repeat each handler's name, parameter types and parameter names.
        // Keep them in step whenever a handler's signature changes.
        s.a.b.a.b factory = new s.a.b.a.b("OrderDetailViewModel.kt", OrderDetailViewModel.class);
        payJoinPoint = factory.a("method-execution",
                factory.a("11", "pay", "com.valvivex.florist.ui.order.OrderDetailViewModel",
                "android.view.View:com.valvivex.florist.data.model.OrderList", "view:order", "", "void"), 0);
        copyOrderNoJoinPoint = factory.a("method-execution",
                factory.a("11", "copyOrderNo", "com.valvivex.florist.ui.order.OrderDetailViewModel", "android.view.View",
                "view", "", "void"), 0);
        factory.a("method-execution",
                factory.a("11", "deal", "com.valvivex.florist.ui.order.OrderDetailViewModel",
                "android.view.View:com.valvivex.florist.data.model.OrderList", "view:order", "", "void"), 0);
        repurchaseJoinPoint = factory.a("method-execution",
                factory.a("11", "repurchase", "com.valvivex.florist.ui.order.OrderDetailViewModel",
                "android.view.View:com.valvivex.florist.data.model.OrderDetailVO", "view:goods", "", "void"), 0);
        guaranteeJoinPoint = factory.a("method-execution",
                factory.a("11", "guarantee", "com.valvivex.florist.ui.order.OrderDetailViewModel",
                "android.view.View:com.valvivex.florist.data.model.OrderDetailVO", "view:goods", "", "void"), 0);
        gotoGoodsDetailJoinPoint = factory.a("method-execution",
                factory.a("11", "gotoGoodsDetail", "com.valvivex.florist.ui.order.OrderDetailViewModel",
                "android.view.View:com.valvivex.florist.data.model.OrderDetailVO", "view:goods", "", "void"), 0);
        changeAddresseeJoinPoint = factory.a("method-execution",
                factory.a("11", "changeAddressee", "com.valvivex.florist.ui.order.OrderDetailViewModel",
                "android.view.View", "view", "", "void"), 0);
        onShopClickedJoinPoint = factory.a("method-execution",
                factory.a("11", "onShopClicked", "com.valvivex.florist.ui.order.OrderDetailViewModel", "android.view.View",
                "view", "", "void"), 0);
        callSellerJoinPoint = factory.a("method-execution",
                factory.a("11", "callSeller", "com.valvivex.florist.ui.order.OrderDetailViewModel", "android.view.View",
                "view", "", "void"), 0);
    }

    public static final s.a.a.a.a_2 payJoinPoint;
    public static final s.a.a.a.a_2 copyOrderNoJoinPoint;
    public static final s.a.a.a.a_2 repurchaseJoinPoint;
    public static final s.a.a.a.a_2 guaranteeJoinPoint;
    public static final s.a.a.a.a_2 gotoGoodsDetailJoinPoint;
    public static final s.a.a.a.a_2 changeAddresseeJoinPoint;
    public static final s.a.a.a.a_2 onShopClickedJoinPoint;
    public static final s.a.a.a.a_2 callSellerJoinPoint;

}
