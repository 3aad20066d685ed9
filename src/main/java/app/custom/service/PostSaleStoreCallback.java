package app.custom.service;

import com.valvivex.florist.data.model.PostSale;

import o.Pair;
import o.Unit;
import o.p.b.Function1;
import o.p.c.Lambda;

/**
 * Caches a fetched post-sale under its own id with false. An earlier entry with the same id is
 * replaced.
 */
public final class PostSaleStoreCallback extends Lambda implements Function1<PostSale, Unit> {
    public final CustomServiceViewModel viewModel;

    public PostSaleStoreCallback(CustomServiceViewModel customServiceViewModel) {
        super(1);
        this.viewModel = customServiceViewModel;
    }

    @Override
    public Object invoke(Object it) {
        PostSale postSale = (PostSale) it;
        this.viewModel.postSaleResults.put(postSale.getId(), new Pair<>(false, postSale));
        return Unit.INSTANCE;
    }
}
