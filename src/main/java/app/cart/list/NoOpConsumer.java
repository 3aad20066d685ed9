package app.cart.list;

public final class NoOpConsumer<T> implements m.a.v.c {

    /**
     * Shared stateless instance that ignores every value it receives.
     */
    public static final NoOpConsumer INSTANCE = new NoOpConsumer<>();

    @Override
    public void a(Object value) {
    }
}
