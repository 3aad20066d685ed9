package app.cart.list;

/**
 * Error handler that silently drops the error.
 */
public final class IgnoreErrorConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
    /**
     * It has no fields and no state, so one shared instance serves every caller.
     */
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    @Override
    public void accept(Throwable t) {
    }
}
