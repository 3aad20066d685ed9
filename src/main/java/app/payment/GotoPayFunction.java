/*
 * Function reference bound to a ChoosePaymentViewModel. When invoked with a string, it posts that
 * string wrapped in an Event to payResult. getName, getOwner and getSignature describe it to
 * Kotlin reflection as a method named gotoPay that takes a String and returns void.
 */
package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import e.a.b.common.Event;

public final class GotoPayFunction extends FunctionReference implements Function1 {
    public GotoPayFunction(ChoosePaymentViewModel choosePaymentViewModel) {
        super(1, choosePaymentViewModel);
    }

    @Override
    public Object invoke(Object url) {
        ((ChoosePaymentViewModel) this.receiver).payResult.setValue(new Event<>((String) url));
        return Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return "gotoPay";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ChoosePaymentViewModel.class);
    }

    @Override
    public final String getSignature() {
        return "gotoPay(Ljava/lang/String;)V";
    }
}
