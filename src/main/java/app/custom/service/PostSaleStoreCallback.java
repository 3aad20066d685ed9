/*
 * Callback that stores each PostSale it receives in the view model's postSaleResults map under the
 * post-sale's own id, paired with false.
 */
package app.custom.service;

import com.valvivex.florist.data.model.PostSale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PostSaleStoreCallback extends Lambda<Unit> implements Function1<PostSale, Unit> {
    public final CustomServiceViewModel viewModel;

    public PostSaleStoreCallback(CustomServiceViewModel customServiceViewModel) {
        super(1);
        this.viewModel = customServiceViewModel;
    }

    @Override
    public Unit invoke(PostSale it) {
        PostSale postSale = (PostSale) it;
        // A later post-sale with the same id replaces the earlier entry.
        this.viewModel.postSaleResults.put(postSale.getId(), new Pair<>(false, postSale));
        return Unit.INSTANCE;
    }
}
