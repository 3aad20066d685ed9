/*
 * A shared RxJava Consumer that casts its input to Throwable and prints its stack trace;
 * LiveActivity uses it for failed topic lookups when unsubscribing.
 */
package com.valvivex.florist.ui.live;

import io.reactivex.functions.Consumer;

public final class UnsubscribeErrorLogger<T> implements Consumer {
    public static final UnsubscribeErrorLogger INSTANCE = new UnsubscribeErrorLogger<>();

    @Override
    public void accept(Object it) {
        ((Throwable) it).printStackTrace();
    }
}
