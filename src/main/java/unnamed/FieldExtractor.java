package unnamed;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import app.goods.paging.SearchGoodsSource;
import e.a.b.common.NetworkState;

/**
 * Reads a search source's load state for SearchViewModel. The source keeps one state stream, so
 * both extractors give it.
 */
public final class FieldExtractor implements Function<SearchGoodsSource, LiveData<NetworkState>> {
    public static final FieldExtractor networkState = new FieldExtractor();
    public static final FieldExtractor refreshState = new FieldExtractor();

    @Override
    public LiveData<NetworkState> apply(SearchGoodsSource source) {
        return source.networkState;
    }
}
