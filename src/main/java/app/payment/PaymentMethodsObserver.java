package app.payment;

import com.valvivex.florist.data.model.PaymentMethod;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Replaces the view model's payment methods with a newly loaded array.
 */
public final class PaymentMethodsObserver extends Lambda<Unit> implements Function1<PaymentMethod[], Unit> {
    public final ChoosePaymentViewModel this$0;

    public PaymentMethodsObserver(ChoosePaymentViewModel choosePaymentViewModel) {
        super(1);
        this.this$0 = choosePaymentViewModel;
    }

    @Override
    public Unit invoke(PaymentMethod[] paymentMethodArr) {
        // Clear first so that a reload replaces the list instead of appending to it. An empty
        // array leaves the list empty.
        this.this$0.paymentMethods.clear();
        Collection<PaymentMethod> observableList = this.this$0.paymentMethods;
        observableList.addAll(ArraysKt.asList(paymentMethodArr));
        return Unit.INSTANCE;
    }
}
