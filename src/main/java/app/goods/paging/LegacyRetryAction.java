/*
 * Retry callback for GoodsSourceFactory listings: it takes the pending retry action from the
 * current search source, clears it, and runs it on that source's retry executor.
 */
package app.goods.paging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LegacyRetryAction extends Lambda<Unit> implements Function0<Unit> {
    private final GoodsSourceFactory sourceFactory;

    @Override
    public Unit invoke() {
        SearchGoodsSource source = sourceFactory.sources.getValue();
        if (null != source) {
            Function0<Unit> retryAction = source.getRetryAction();
            // Because the action is cleared before it runs, a second invoke before a new failure
            // finds nothing to run.
            source.setRetryAction(null);
            if (null != retryAction) {
                source.getRetryExecutor().execute(new CallbackRunnable(retryAction));
            }
        }

        return Unit.INSTANCE;
    }

    public LegacyRetryAction(GoodsSourceFactory sourceFactory) {
        super(0);
        this.sourceFactory = sourceFactory;
    }
}
