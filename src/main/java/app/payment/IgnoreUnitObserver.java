/*
 * Shared no-op callback that accepts any value, null included, and returns Unit.
 * AddAddressViewModel.update passes it as the result handler for its region loads.
 */
package app.payment;

public final class IgnoreUnitObserver extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public static final IgnoreUnitObserver INSTANCE = new IgnoreUnitObserver();

    public IgnoreUnitObserver() {
        super(1);
    }

    @Override
    public kotlin.Unit invoke(Object obj) {
        return kotlin.Unit.INSTANCE;
    }
}
