/*
 * Does-nothing RxJava Action, used as the completion handler of the search loadInitial
 * subscription.
 */
package app.goods.paging;

import io.reactivex.functions.Action;

public final class NoOpSecondAction implements Action {
    public static final NoOpSecondAction INSTANCE = new NoOpSecondAction();
    @Override
    public final void run() {
        //do nothing
    }
}
