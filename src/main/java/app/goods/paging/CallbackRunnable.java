/*
 * Wraps a Kotlin no-argument function as a Runnable; run() invokes it and discards whatever the
 * function returns.
 */
package app.goods.paging;

import kotlin.jvm.functions.Function0;

public final class CallbackRunnable implements Runnable {
    public final Function0 action;

    public CallbackRunnable(Function0 action) {
        this.action = action;
    }
    @Override
    public final void run() {
        action.invoke();
    }
}
