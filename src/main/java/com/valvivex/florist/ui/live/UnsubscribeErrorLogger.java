package com.valvivex.florist.ui.live;

import m.a.v.c;

/**
 * Error handler for the room id lookup when unsubscribing. The cast assumes a Throwable.
 */
public final class UnsubscribeErrorLogger<T> implements c {
    public static final UnsubscribeErrorLogger INSTANCE = new UnsubscribeErrorLogger<>();

    @Override
    public void a(Object it) {
        ((Throwable) it).printStackTrace();
    }
}
