/*
 * Unwraps an API response to the goods-group list it carries, as a map function for LiveData or
 * paging transformations.
 */
package app.goods.paging;

import androidx.arch.core.util.Function;

import com.valvivex.library.data.model.ApiResponse;

import java.util.List;

public final class GoodsListMapper<I, O> implements Function<ApiResponse<List<GoodsGroup>>, List<GoodsGroup>> {
    @Override
    public final List<GoodsGroup> apply(ApiResponse<List<GoodsGroup>> resp) {
        return resp.getData();
    }
}
