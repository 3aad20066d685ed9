/*
 * Wraps an OrderDataSource to upload image files, cancel orders and build a paged order Listing.
 * getOrders connects a fresh OrderDataSourceFactory to LivePagedListBuilder and exposes the
 * current source's loadState. It also passes two functions that either invalidate the source or
 * rerun its stored retry action on the executor.
 */
package app.order;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.data.Listing;

import com.valvivex.florist.data.model.OrderList;
import com.valvivex.florist.data.model.OrderQuery;

import java.io.File;
import java.util.concurrent.Executor;

import io.reactivex.Maybe;

import kotlin.jvm.internal.Intrinsics;

import e.a.b.common.NetworkState;
import e.a.b.common.RxUtils;

/**
 * 订单图片上传者
 */
public final class OrderImageUploader {

    public final OrderDataSource orderDataSource;
    public final Executor executor;

    /**
     * Both dependencies are required; executor becomes the retryExecutor of each order list.
     */
    public OrderImageUploader(OrderDataSource orderDataSource, Executor networkExecutor) {
        if (orderDataSource != null) {
            this.orderDataSource = orderDataSource;
            if (networkExecutor != null) {
                this.executor = networkExecutor;
                return;
            }
            Intrinsics.throwNpe("networkExecutor");
            throw null;
        }
        Intrinsics.throwNpe("orderDataSource");
        throw null;
    }

    /**
     * 上传图片
     *
     * @return 返回图片地址
     */
    public final Maybe<String> uploadImage(File file) {
        if (file == null) {
            Intrinsics.throwNpe("file");
            throw null;
        }
        return RxUtils.unwrapData(this.orderDataSource.uploadImage(file), "orderDataSource.uploadIm…e(DataMaybeTransformer())");
    }

    /**
     * 分页加载订单列表; refresh reloads from the first page, retry repeats the failed load.
     */
    public final Listing<OrderList> getOrders(OrderQuery orderQuery, int pageSize) {
        OrderDataSourceFactory sourceFactory = new OrderDataSourceFactory(this.orderDataSource, orderQuery, this.executor);
        // The initial load hint equals pageSize, so with pageSize 20 the first load asks for 20
        // items instead of the default three pages. Placeholders are off, so the list grows only
        // as pages arrive.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(pageSize)
                .setEnablePlaceholders(false).setInitialLoadSizeHint(pageSize).build();
        // switchMap follows the newest source, so loadState keeps reporting after an invalidation
        // replaces the source.
        LiveData<NetworkState> loadState = Transformations.switchMap(sourceFactory.sourceLiveData, source -> source.loadState);
        // The same loadState is passed twice; OrderDataSourceRetrier invalidates the current
        // source, while OrderDataSourceInvalidator reruns its saved retry action.
        return new Listing<>(new LivePagedListBuilder<>(sourceFactory, config).build(), loadState, loadState,
                new OrderDataSourceRetrier(sourceFactory), new OrderDataSourceInvalidator(sourceFactory));
    }

    /**
     * 取消订单
     *
     * @return 返回纯字符串表示取消成功
     */
    public final Maybe<String> cancelOrder(long orderNo) {
        // Cancelling maps to deleteOrder, with the order number passed as the id.
        return RxUtils.unwrapData(this.orderDataSource.deleteOrder(orderNo));
    }
}
