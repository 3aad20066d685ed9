/*
 * Creates a new SearchGoodsSource for the stored keyword each time the pager asks for a data
 * source, and publishes each new source through the sources LiveData. Only the first source
 * created gets firstLoad true, and each later one is treated as a reload.
 */
package app.goods.paging;

import com.valvivex.florist.data.model.Goods;

import java.util.concurrent.Executor;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import org.jetbrains.annotations.NotNull;

/**
 * 商品列表的pager模型生成工厂类
 */
public final class GoodsSourceFactory extends DataSource.Factory<Integer, Goods> {

    public final GoodsRemoteDataSource dataSource;

    public final Executor retryExecutor;

    public final MutableLiveData<SearchGoodsSource> sources;

    public boolean firstLoad;

    /**
     * Read on each create, so a keyword changed before the next create makes the new source search
     * for it.
     */
    public String keyword;

    public GoodsSourceFactory(GoodsRemoteDataSource goodsDataSource, Executor retryExecutor,
                              String keyword) {
        this.keyword = keyword;
        this.firstLoad = true;
        this.dataSource = goodsDataSource;
        this.retryExecutor = retryExecutor;
        this.sources = new MutableLiveData<>();
    }

    @NotNull
    @Override
    public DataSource<Integer, Goods> create() {
        SearchGoodsSource dataSource = new SearchGoodsSource(this.dataSource, this.retryExecutor,
                this.firstLoad, this.keyword);
        // Cleared after the first create, so sources made after an invalidation post reload
        // states.
        this.firstLoad = false;
        // postValue is used because create may run off the main thread.
        sources.postValue(dataSource);
        return dataSource;
    }

}
