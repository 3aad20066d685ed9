/*
 * Function object that replaces the view model's paymentMethods with the elements of each array it
 * receives.
 */
package app.payment;

import com.valvivex.florist.data.model.PaymentMethod;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentMethodsObserver extends Lambda<Unit> implements Function1<PaymentMethod[], Unit> {
    public final ChoosePaymentViewModel viewModel;

    public PaymentMethodsObserver(ChoosePaymentViewModel choosePaymentViewModel) {
        super(1);
        this.viewModel = choosePaymentViewModel;
    }

    @Override
    public Unit invoke(PaymentMethod[] paymentMethodArr) {
        // Clearing first leaves only the latest array in the list; items shows the same change as
        // long as it still refers to this list.
        this.viewModel.paymentMethods.clear();
        Collection<PaymentMethod> observableList = this.viewModel.paymentMethods;
        // ArraysKt.asList wraps the array without copying it, and addAll then copies the elements
        // into the observable list.
        observableList.addAll(ArraysKt.asList(paymentMethodArr));
        return Unit.INSTANCE;
    }
}
