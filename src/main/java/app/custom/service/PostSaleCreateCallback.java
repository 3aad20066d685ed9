/*
 * Callback that runs with a string result and records a copy of the captured PostSale under the
 * captured post-sale id. The copy takes 1 as its eighth constructor argument and every other field
 * from the captured post-sale. It is paired with false in the view model's postSaleResults map.
 */
package app.custom.service;

import com.valvivex.florist.data.model.PostSale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PostSaleCreateCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final long $postSaleId;
    public final PostSale $postSale;
    public final CustomServiceViewModel viewModel;


    public PostSaleCreateCallback(long j, CustomServiceViewModel customServiceViewModel, PostSale postSale) {
        super(1);
        this.$postSaleId = j;
        this.viewModel = customServiceViewModel;
        this.$postSale = postSale;
    }

    @Override
    public Unit invoke(String ob) {
        // A new PostSale is built instead of modifying the captured one. An entry with the same id
        // is replaced.
        this.viewModel.postSaleResults.put(Long.valueOf(this.$postSaleId), new Pair<>(false, new PostSale(this.$postSale.getImgs(), this.$postSale.getOrderDetailId(), this.$postSale.getOrderShopId(), this.$postSale.getReasonId(), this.$postSale.getRefundAmount(), this.$postSale.getRefundGoodsCount(), this.$postSale.getUserMessage(), 1, this.$postSale.isFinished(), this.$postSale.getReason(), this.$postSale.getGuiltyParty(), this.$postSale.getId(), this.$postSale.getRefundTime(), this.$postSale.getCreateTime(), this.$postSale.getShopMessage(), this.$postSale.getStatus())));
        return Unit.INSTANCE;
    }
}
