package com.valvivex.florist.ui.live;

import m.a.v.c;

/**
 * Error handler for the MQTT key fetch. A failure leaves the screen without chat.
 */
public final class IgnoreErrorConsumer<T> implements c {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    @Override
    public void a(Object error) {
        // Errors are ignored.
    }
}
