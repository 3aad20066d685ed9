/*
 * Kotlin function reference to Throwable.printStackTrace, shared through INSTANCE. It can be used
 * wherever a one-argument function is expected, such as an Rx error consumer.
 */
package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class PrintStackTraceFunction extends  FunctionReference implements
    Function1 {


    public static final PrintStackTraceFunction INSTANCE = new PrintStackTraceFunction();

    @Override
    public Object invoke(Object p1) {
        // The argument must be a non-null Throwable; anything else fails the check or the cast.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        ((Throwable) p1).printStackTrace();
        return Unit.INSTANCE;
    }

    public PrintStackTraceFunction() {
        super(1);
    }

    /**
     * getName, getOwner and getSignature describe the referenced member for Kotlin reflection:
     * printStackTrace on Throwable, taking nothing and returning void.
     */
    @Override
    public final String getName() {
        return "printStackTrace";
    }

    @Override
    public final KClass getOwner() {
        return Reflection.getOrCreateKotlinClass(Throwable.class);
    }

    @Override
    public final String getSignature() {
        return "printStackTrace()V";
    }

}
