/*
 * RxJava predicate on Boolean values that passes only true; null throws.
 */
package app.ui.item;

public final class NonNullPredicate<T> implements io.reactivex.functions.Predicate {
    public static final NonNullPredicate INSTANCE = new NonNullPredicate<>();

    @Override
    public boolean test(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool != null) {
            // Returns the Boolean itself, so false values are filtered out of the stream.
            return bool.booleanValue();
        }
        kotlin.jvm.internal.Intrinsics.throwNpe("it");
        throw null;
    }
}
