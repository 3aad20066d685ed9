/*
 * Shared RxJava Action whose run does nothing, for callers that need an empty handler.
 */
package app.livevideo;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action{
    public static final NoOpAction INSTANCE=new NoOpAction();
    @Override
    public final void run() {

    }
}
