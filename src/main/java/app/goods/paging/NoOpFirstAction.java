/*
 * Does-nothing RxJava Action, used as the completion handler of the search loadAfter subscription.
 */
package app.goods.paging;

import io.reactivex.functions.Action;

public final class NoOpFirstAction implements Action {
    public static final NoOpFirstAction INSTANCE = new NoOpFirstAction();
    @Override
    public final void run() {
        //do nothing
    }
}
