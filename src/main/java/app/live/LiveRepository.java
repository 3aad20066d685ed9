package app.live;

import o.p.c.h;

public final class LiveRepository {

    public final LiveDataSource dataSource;

    /**
     * @param liveDataSource the live data source
     */
    public LiveRepository(LiveDataSource liveDataSource) {
        // A null data source fails construction; dataSource is never null afterwards.
        if (liveDataSource != null) {
            this.dataSource = liveDataSource;
        } else {
            h.a("liveDataSource");
            throw null;
        }
    }
}
