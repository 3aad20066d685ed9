package com.valvivex.florist.ui.live;

import m.a.v.c;

/**
 * Error handler for the room id lookup when subscribing. The cast assumes a Throwable.
 */
public final class SubscribeErrorLogger<T> implements c {
    public static final SubscribeErrorLogger INSTANCE = new SubscribeErrorLogger<>();

    @Override
    public void a(Object it) {
        ((Throwable) it).printStackTrace();
    }
}
