/*
 * A shared, stateless RxJava Consumer that discards whatever error it is given; LiveActivity
 * passes it to subscribe as the error handler.
 */
package com.valvivex.florist.ui.live;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer<T> implements Consumer {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    @Override
    public void accept(Object error) {
        // Errors are ignored.
    }
}
