package app.distribution;

import com.valvivex.florist.data.model.DistributionMode;
import com.valvivex.library.data.model.ApiResponse;

import java.util.List;

import m.a.g;

/**
 * The remote implementation answers locally, without any request.
 */
public interface DistributionModeDataSource {

    /**
     * @return 返回配送方式列表
     */
    g<ApiResponse<List<DistributionMode>>> getDistributionModes();

}
