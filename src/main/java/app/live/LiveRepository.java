package app.live;

import kotlin.jvm.internal.Intrinsics;

public final class LiveRepository {

    public final LiveDataSource liveDataSource;

    /**
     * @param liveDataSource the live data source
     */
    public LiveRepository(LiveDataSource liveDataSource) {
        // A null data source fails construction; liveDataSource is never null afterwards.
        if (liveDataSource != null) {
            this.liveDataSource = liveDataSource;
        } else {
            Intrinsics.throwNpe("liveDataSource");
            throw null;
        }
    }
}
