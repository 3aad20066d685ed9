package app.ui.order;

import e.a.b.common.RequestViewModel;

import florist.payment.PaymentRepository;

/**
 * order failure view model
 */
public final class OrderFailureViewModel extends RequestViewModel {

    /**
     * Must be non-null, but this class does not keep it.
     */
    public OrderFailureViewModel(PaymentRepository paymentMethodRepository) {
        super();
        if (paymentMethodRepository == null) {
            o.p.c.h.a("paymentMethodRepository");
            throw null;
        }
    }

    // AspectJ join point descriptor for the refresh click handler
    static {
        s.a.b.a.b factory;
        // factory is assigned in the receiver expression, which Java evaluates before the
        // arguments, so the inner factory.a call sees it.
        onRefreshClickJoinPoint = (factory = new s.a.b.a.b("OrderFailureViewModel.kt", OrderFailureViewModel.class))
                .a("method-execution",
                factory.a("11", "onRefreshClick", "com.valvivex.florist.ui.order.OrderFailureViewModel",
                "android.view.View", "view", "", "void"), 0);
    }

    public static final s.a.a.a.a_2 onRefreshClickJoinPoint;

}
