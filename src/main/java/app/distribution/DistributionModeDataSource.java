/*
 * Contract for loading the available delivery modes as a Maybe of an ApiResponse-wrapped list.
 */
package app.distribution;

import com.valvivex.florist.data.model.DistributionMode;
import com.valvivex.library.data.model.ApiResponse;

import java.util.List;

import io.reactivex.Maybe;

public interface DistributionModeDataSource {

    /**
     * @return 返回配送方式列表
     */
    Maybe<ApiResponse<List<DistributionMode>>> getDistributionModes();

}
