package app.distribution;

import com.valvivex.florist.data.model.DistributionMode;
import com.valvivex.library.data.model.ApiResponse;

import java.util.List;

import l.b0.t_2;

import m.a.g;

import o.p.c.h;

import app.data.FloristApi;

public final class DistributionModeRemoteDataSource implements DistributionModeDataSource {

    @Override
    public g<ApiResponse<List<DistributionMode>>> getDistributionModes() {
        // No request is sent: the response is built locally from one fixed DistributionMode for
        // merchant-chosen delivery.
        g<ApiResponse<List<DistributionMode>>> result = g.a(
                new ApiResponse<>("", 0,
                        t_2.d(new DistributionMode(0, "商家自选", "配送物流由商家提供，如有疑问，你可以稍后联系商家")), "", true)
        );
        h.a(result, "Maybe.just(\n            …e\n            )\n        )");
        return result;
    }

    /**
     * @param api the api
     */
    public DistributionModeRemoteDataSource(FloristApi api) {
        // A null api fails construction, as in the other remote data sources.
        if (api == null) {
            h.a("api");
            throw null;
        }
    }

}
