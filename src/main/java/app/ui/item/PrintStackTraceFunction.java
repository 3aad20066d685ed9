/*
 * Function reference to Throwable.printStackTrace, usable as a one-argument Kotlin function, e.g.
 * as an error handler. invoke prints the given throwable's stack trace and returns Unit, and a
 * null argument throws.
 */
package app.ui.item;

public final class PrintStackTraceFunction extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
    public static final PrintStackTraceFunction INSTANCE = new PrintStackTraceFunction();

    public PrintStackTraceFunction() {
        super(1);
    }

    /**
     * getName, getOwner and getSignature describe the referenced member for Kotlin reflection and
     * for equality between references.
     */
    @Override
    public final String getName() {
        return "printStackTrace";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Throwable.class);
    }

    @Override
    public final String getSignature() {
        return "printStackTrace()V";
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Throwable; any other type fails on this cast.
        Throwable th = (Throwable) obj;
        if (th != null) {
            th.printStackTrace();
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwNpe("p1");
        throw null;
    }
}
