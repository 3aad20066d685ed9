package app.distribution;

import kotlin.jvm.internal.Intrinsics;

/**
 * 配送方式仓库
 */
public final class DistributionModeRepository {

    public final DistributionModeDataSource distributionModeDataSource;

    /**
     * @param distributionModeDataSource the distribution mode data source
     */
    public DistributionModeRepository(DistributionModeDataSource distributionModeDataSource) {
        // A null data source fails construction, so distributionModeDataSource is never null after the constructor
        // returns.
        if (distributionModeDataSource != null) {
            this.distributionModeDataSource = distributionModeDataSource;
        } else {
            Intrinsics.throwNpe("distributionModeDataSource");
            throw null;
        }
    }

}
