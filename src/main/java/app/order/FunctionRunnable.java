/*
 * Adapts a Kotlin no-argument function to a Runnable so it can run on an Executor, invoking it and
 * discarding the result.
 */
package app.order;

import kotlin.jvm.functions.Function0;

public final class FunctionRunnable implements Runnable {
    public final Function0 action;

    public FunctionRunnable(final Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        action.invoke();
    }
}
