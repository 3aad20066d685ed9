/*
 * Callback that stores a delivered PostSale in the view model's postSaleResults map. The key is
 * the id captured when the callback was built, not the post-sale's own id.
 */
package app.custom.service;

import com.valvivex.florist.data.model.OrderDetailVO;
import com.valvivex.florist.data.model.PostSale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApplyPostSaleIdCallback extends Lambda<Unit> implements Function1<PostSale, Unit> {
    public final long $id;
    public final PostSale $postSale;
    public final OrderDetailVO $goods;
    public final CustomServiceViewModel viewModel;

    public ApplyPostSaleIdCallback(long j, PostSale postSale, CustomServiceViewModel customServiceViewModel, OrderDetailVO order) {
        // Lambda arity 1, matching the single PostSale argument of Function1.
        super(1);
        this.$id = j;
        this.$postSale = postSale;
        this.viewModel = customServiceViewModel;
        this.$goods = order;

    }

    @Override
    public Unit invoke(PostSale postSale) {
        // The pair's first value is always false, and an entry already held under the same id is
        // replaced.
        this.viewModel.postSaleResults.put(this.$id, new Pair<>(false, (PostSale) postSale));
        return Unit.INSTANCE;
    }
}
