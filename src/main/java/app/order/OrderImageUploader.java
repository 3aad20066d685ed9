package app.order;

import java.io.File;
import java.util.concurrent.Executor;

import m.a.g;

import o.p.c.h;

import util.RxUtils;

/**
 * 订单图片上传者
 */
public final class OrderImageUploader {

    public final OrderDataSource dataSource;
    public final Executor executor;

    public OrderImageUploader(OrderDataSource orderDataSource, Executor networkExecutor) {
        // Both arguments are required; construction fails on a null orderDataSource or
        // networkExecutor.
        if (orderDataSource != null) {
            this.dataSource = orderDataSource;
            if (networkExecutor != null) {
                this.executor = networkExecutor;
                return;
            }
            h.a("networkExecutor");
            throw null;
        }
        h.a("orderDataSource");
        throw null;
    }

    /**
     * 上传图片
     *
     * @return 返回图片地址
     */
    public final g<String> uploadImage(File file) {
        // A null file fails here, before the data source builds any multipart part.
        if (file == null) {
            h.a("file");
            throw null;
        }
        // Emits the unwrapped image address rather than the whole ApiResponse.
        return RxUtils.unwrapData(this.dataSource.uploadImage(file), "orderDataSource.uploadIm…e(DataMaybeTransformer())");
    }
}
