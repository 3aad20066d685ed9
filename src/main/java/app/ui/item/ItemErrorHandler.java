/*
 * Error callback for item requests. A BusinessException publishes its own error message through
 * the view model's error LiveData, and if that message's code is 1008 the goods are reloaded by
 * shopId and passed to GoodsChangeHandler. Any other throwable publishes an ErrorMessage with code
 * -1 and the network-error text.
 */
package app.ui.item;

import com.valvivex.library.data.model.BusinessException;
import com.valvivex.library.data.model.ErrorMessage;

import e.a.b.common.Event;
import e.a.b.common.RxUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public ItemErrorHandler(ItemViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Throwable e) {
        Intrinsics.checkParameterIsNotNull(e, "e");

        if (e instanceof BusinessException) {
            BusinessException businessException = (BusinessException)e;
            ItemViewModel.getProgress(this.viewModel).setValue(new Event(businessException.getErrorMessage()));
            if (businessException.getErrorMessage().getCode() == 1008) {
                ItemViewModel itemViewModel = this.viewModel;
                Long shopId = itemViewModel.shopId;
                // Without a shopId the reload is skipped, but the error message has already been
                // published.
                if (shopId != null) {
                    RxUtils.composeData(itemViewModel.goodsRepository.remoteSource.getGoods(shopId.longValue()),
                            "goodsRemoteDataSource.ge\u2026e(DataMaybeTransformer())")
                            .subscribe(this.viewModel.new RequestObserver(new GoodsChangeHandler(this.viewModel)));
                }
            }
        } else {
            ItemViewModel.getProgress(this.viewModel).setValue(new Event(new ErrorMessage(-1, "网络错误")));
        }

        return Unit.INSTANCE;
    }

    public final ItemViewModel viewModel;
}
