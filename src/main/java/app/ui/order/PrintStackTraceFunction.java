/*
 * A callable reference to Throwable.printStackTrace as a one-argument function, with the name,
 * owner class and JVM signature that Kotlin reflection reports for it. invoke prints the given
 * throwable's stack trace and throws if it is null. INSTANCE is the shared instance.
 */
package app.ui.order;

public final class PrintStackTraceFunction extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
    public static final PrintStackTraceFunction INSTANCE = new PrintStackTraceFunction();

    public PrintStackTraceFunction() {
        super(1);
    }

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
    public Object invoke(Object p1) {
        Throwable obj = (Throwable) p1;
        if (obj != null) {
            obj.printStackTrace();
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwNpe("p1");
        throw null;
    }
}
