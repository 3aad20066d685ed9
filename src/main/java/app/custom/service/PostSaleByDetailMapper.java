/*
 * RxJava mapping function that turns an order detail item into the request that loads its
 * post-sale. The post-sale is fetched by the item's post-sale id from the data source of the view
 * model's order repository.
 */
package app.custom.service;

import com.valvivex.florist.data.model.OrderDetailVO;

import app.order.OrderImageUploader;

import e.a.b.common.RxUtils;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PostSaleByDetailMapper<T, R> implements Function {
    public final CustomServiceViewModel viewModel;

    public PostSaleByDetailMapper(CustomServiceViewModel customServiceViewModel) {
        this.viewModel = customServiceViewModel;
    }

    @Override
    public Object apply(Object detail) {
        OrderDetailVO detailVo = (OrderDetailVO) detail;
        if (detailVo != null) {
            OrderImageUploader orderImageUploader = this.viewModel.orderRepository;
            Long orderPostSaleId = detailVo.getOrderPostSaleId();
            // An item without a post-sale id throws here; HasPostSaleFilter accepts only items
            // that have one.
            if (orderPostSaleId != null) {
                long it = orderPostSaleId.longValue();
                // The result is the data source's getPostSale stream passed through
                // RxUtils.withDataTransformer.
                return RxUtils.withDataTransformer(orderImageUploader.orderDataSource.getPostSale(it), "orderDataSource.getPostS…e(DataMaybeTransformer())");
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe("detailVo");
        throw null;
    }
}
