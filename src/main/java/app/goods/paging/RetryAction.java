/*
 * Retry callback in a Listing: if the current positional source holds a pending retry action, it
 * clears that action and hands it to the source's retry executor.
 */
package app.goods.paging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda<Unit> implements Function0<Unit> {
    private final GoodsDataSourceFactory sourceFactory;

    @Override
    public Unit invoke() {
        GoodsPositionalSource source = sourceFactory.sourceLiveData.getValue();
        if (null != source) {
            Function0<Unit> retryAction = source.getRetryAction();
            // Because the action is cleared first, a repeated call finds null and does nothing
            // until the source stores another retry.
            source.setRetryAction(null);
            if (null != retryAction) {
                source.getRetryExecutor().execute(new ActionRunnable(retryAction));
            }
        }

        return Unit.INSTANCE;
    }

    public RetryAction(GoodsDataSourceFactory sourceFactory) {
        super(0);
        this.sourceFactory = sourceFactory;
    }
}
