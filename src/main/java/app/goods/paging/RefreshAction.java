/*
 * Refresh callback in a Listing: it invalidates the source last posted by GoodsDataSourceFactory,
 * which makes the paging library call create again and reload from the start. It does nothing when
 * no source has been posted yet.
 */
package app.goods.paging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda<Unit> implements Function0<Unit> {
    private final GoodsDataSourceFactory sourceFactory;

    @Override
    public Unit invoke() {
        GoodsPositionalSource dataSource = sourceFactory.sourceLiveData.getValue();
        if (null != dataSource) {
            dataSource.invalidate();
        }

        return Unit.INSTANCE;
    }

    public RefreshAction(GoodsDataSourceFactory sourceFactory) {
        super(0);
        this.sourceFactory = sourceFactory;
    }
}
