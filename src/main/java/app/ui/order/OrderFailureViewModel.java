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
            kotlin.jvm.internal.Intrinsics.throwNpe("paymentMethodRepository");
            throw null;
        }
    }

    // AspectJ join point descriptor for the refresh click handler
    static {
        org.aspectj.runtime.reflect.Factory factory;
        // factory is assigned in the receiver expression, which Java evaluates before the
        // arguments, so the inner factory.makeMethodSig call sees it.
        ON_CONFIRM_PART = (factory = new org.aspectj.runtime.reflect.Factory("OrderFailureViewModel.kt", OrderFailureViewModel.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("11", "onRefreshClick", "com.valvivex.florist.ui.order.OrderFailureViewModel",
                "android.view.View", "view", "", "void"), 0);
    }

    public static final org.aspectj.lang.JoinPoint.StaticPart ON_CONFIRM_PART;

}
