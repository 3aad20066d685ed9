/*
 * Creates a fresh positional paging source each time the paging library asks for one. Each source
 * gets the shared remote source, the retry executor and the stored filters, and is then published
 * through sourceLiveData so that retry, refresh and network-state observers can reach the current
 * source. Only the first source created is told it is the initial load; later ones, such as those
 * made after an invalidation, are not.
 */
package app.goods.paging;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import java.util.Map;
import java.util.concurrent.Executor;

import androidx.lifecycle.MutableLiveData;

public final class GoodsDataSourceFactory extends DataSource.Factory<Integer, GoodsGroup> {
    private final GoodsRemoteDataSource remoteSource;
    private final Executor retryExecutor;
    private Long categoryId;
    private Long brandId;
    private Long shopId;
    private String tag;
    private Map<String, String> params;
    /**
     * True until the first create call, then false for the rest of the factory's life.
     */
    private boolean initialLoad;

    final MutableLiveData<GoodsPositionalSource> sourceLiveData;

    public GoodsDataSourceFactory(@NonNull GoodsRemoteDataSource goodsDataSource,
                                  @NonNull Executor retryExecutor,
                                  Long categoryId, Long brandId, Long shopId, String tag, Map<String, String> params) {
        this.remoteSource = goodsDataSource;
        this.retryExecutor = retryExecutor;
        this.categoryId = categoryId;
        this.brandId = brandId;
        this.shopId = shopId;
        this.tag = tag;
        this.params = params;
        this.initialLoad = true;
        this.sourceLiveData = new MutableLiveData<>();
    }

    @Override
    public DataSource<Integer, GoodsGroup> create() {
        GoodsPositionalSource source = new GoodsPositionalSource(remoteSource, retryExecutor, initialLoad);
        // Only the first source created gets the initial-load flag
        initialLoad = false;
        source.setMinPrice(categoryId);
        source.setSortOrder(tag);
        source.setMaxPrice(shopId);
        source.setFilters(params);
        // postValue lets create run off the main thread, but the value reaches observers and
        // getValue later, so a retry or refresh issued in between still acts on the previous
        // source.
        sourceLiveData.postValue(source);
        return source;
    }
}
