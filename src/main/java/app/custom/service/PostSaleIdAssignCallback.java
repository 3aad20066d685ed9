/*
 * Callback that links a newly received PostSale to its goods line. It writes the post-sale's id
 * into the captured order detail, then stores the post-sale in the view model's postSaleResults
 * under that id, paired with false.
 */
package app.custom.service;

import com.valvivex.florist.data.model.OrderDetailVO;
import com.valvivex.florist.data.model.PostSale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PostSaleIdAssignCallback extends Lambda<Unit> implements Function1<PostSale, Unit> {
    public final OrderDetailVO $goods;
    public final CustomServiceViewModel viewModel;

    public PostSaleIdAssignCallback(CustomServiceViewModel customServiceViewModel, OrderDetailVO order) {
        super(1);
        this.viewModel = customServiceViewModel;
        this.$goods = order;
    }

    @Override
    public Unit invoke(PostSale created) {
        PostSale postSale = (PostSale) created;
        // Once the detail carries this id, HasPostSaleFilter accepts the line.
        this.$goods.setOrderPostSaleId(postSale.getId());
        this.viewModel.postSaleResults.put(postSale.getId(), new Pair<>(false, postSale));
        return Unit.INSTANCE;
    }
}
