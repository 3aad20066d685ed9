package app.cart.list;

/**
 * Function form of Throwable.printStackTrace. getName, getOwner and getSignature return that method's name, declaring
 * class and JVM signature.
 */
public final class PrintStackTraceFunction extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {

    public static final PrintStackTraceFunction INSTANCE = new PrintStackTraceFunction();

    @Override
    public Object invoke(Object p1) {
        Throwable throwable = (Throwable) p1;
        throwable.printStackTrace();
        // Returns the shared Unit.INSTANCE value.
        return kotlin.Unit.INSTANCE;
    }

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
}
