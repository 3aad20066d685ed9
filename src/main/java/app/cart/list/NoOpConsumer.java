/*
 * Shared Consumer that ignores every value, for streams whose emissions need no handling.
 */
package app.cart.list;

public final class NoOpConsumer<T> implements io.reactivex.functions.Consumer {

    public static final NoOpConsumer INSTANCE = new NoOpConsumer<>();

    @Override
    public void accept(Object value) {
    }
}
