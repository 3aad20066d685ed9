/*
 * Shared no-op callback that takes a string result and returns Unit. INSTANCE lets every caller
 * reuse one object.
 */
package app.payment;

public final class IgnoreStringObserver extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    public static final IgnoreStringObserver INSTANCE = new IgnoreStringObserver();

    public IgnoreStringObserver() {
        super(1);
    }

    @Override
    public kotlin.Unit invoke(String obj) {
        String str = (String) obj;
        return kotlin.Unit.INSTANCE;
    }
}
