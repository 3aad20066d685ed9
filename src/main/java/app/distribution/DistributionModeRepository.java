package app.distribution;

import o.p.c.h;

/**
 * 配送方式仓库
 */
public final class DistributionModeRepository {

    public final DistributionModeDataSource dataSource;

    /**
     * @param distributionModeDataSource the distribution mode data source
     */
    public DistributionModeRepository(DistributionModeDataSource distributionModeDataSource) {
        // A null data source fails construction, so dataSource is never null after the constructor
        // returns.
        if (distributionModeDataSource != null) {
            this.dataSource = distributionModeDataSource;
        } else {
            h.a("distributionModeDataSource");
            throw null;
        }
    }

}
