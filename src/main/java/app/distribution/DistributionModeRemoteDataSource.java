/*
 * Supplies delivery modes without a network request: getDistributionModes emits a fixed response
 * holding one merchant-arranged mode, and the constructor only null-checks its api argument.
 */
package app.distribution;

import com.valvivex.florist.data.model.DistributionMode;
import com.valvivex.library.data.model.ApiResponse;

import java.util.List;

import kotlin.collections.CollectionsKt;

import io.reactivex.Maybe;

import kotlin.jvm.internal.Intrinsics;

import app.data.FloristApi;

public final class DistributionModeRemoteDataSource implements DistributionModeDataSource {

    @Override
    public Maybe<ApiResponse<List<DistributionMode>>> getDistributionModes() {
        // Maybe.just emits as soon as it is subscribed, so callers always receive the same
        // single-element list and never an error or an empty result.
        Maybe<ApiResponse<List<DistributionMode>>> result = Maybe.just(
                new ApiResponse<>("", 0,
                        CollectionsKt.listOf(new DistributionMode(0, "商家自选", "配送物流由商家提供，如有疑问，你可以稍后联系商家")), "", true)
        );
        Intrinsics.checkNotNullExpressionValue(result, "Maybe.just(\n            …e\n            )\n        )");
        return result;
    }

    /**
     * @param api the api
     */
    public DistributionModeRemoteDataSource(FloristApi api) {
        if (api == null) {
            Intrinsics.throwNpe("api");
            throw null;
        }
    }

}
