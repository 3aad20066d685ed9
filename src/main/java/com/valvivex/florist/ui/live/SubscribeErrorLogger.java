/*
 * A shared RxJava Consumer that casts its input to Throwable and prints its stack trace;
 * LiveActivity uses it for failed topic lookups when subscribing.
 */
package com.valvivex.florist.ui.live;

import io.reactivex.functions.Consumer;

public final class SubscribeErrorLogger<T> implements Consumer {
    public static final SubscribeErrorLogger INSTANCE = new SubscribeErrorLogger<>();

    @Override
    public void accept(Object it) {
        ((Throwable) it).printStackTrace();
    }
}
