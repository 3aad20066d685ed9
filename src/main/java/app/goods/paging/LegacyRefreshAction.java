/*
 * Refresh callback for GoodsSourceFactory listings: it invalidates the search source currently
 * held in the factory's sources LiveData, so the paging library asks the factory for a new one. It
 * does nothing before any source exists.
 */
package app.goods.paging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LegacyRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    private final GoodsSourceFactory sourceFactory;

    @Override
    public Unit invoke() {
        SearchGoodsSource dataSource = sourceFactory.sources.getValue();
        if (null != dataSource) {
            dataSource.invalidate();
        }

        return Unit.INSTANCE;
    }

    public LegacyRefreshAction(GoodsSourceFactory sourceFactory) {
        super(0);
        this.sourceFactory = sourceFactory;
    }
}
