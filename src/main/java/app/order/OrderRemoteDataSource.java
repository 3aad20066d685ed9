package app.order;

import com.valvivex.florist.data.model.Address;
import com.valvivex.florist.data.model.CartResult;
import com.valvivex.florist.data.model.ListData;
import com.valvivex.florist.data.model.OrderAddByShoppingCart;
import com.valvivex.florist.data.model.OrderCommentResult;
import com.valvivex.florist.data.model.OrderList;
import com.valvivex.florist.data.model.OrderQuery;
import com.valvivex.florist.data.model.OrderResult;
import com.valvivex.florist.data.model.OrderReview;
import com.valvivex.florist.data.model.PostSale;
import com.valvivex.florist.data.model.Reason;
import com.valvivex.library.data.model.ApiResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import l.b0.t_2;

import m.a.g;

import o.p.c.h;

import app.data.FloristApi;

import q.d0;
import q.s_2;
import q.v;
import q.w;

public final class OrderRemoteDataSource implements OrderDataSource {

    @Override
    public g<ApiResponse<OrderResult>> createOrder(CartResult[] shoppingCarts, Address address, String shippingCharge) {
        if (shoppingCarts == null) {
            h.a("shoppingCarts");
            throw null;
        }
        if (address == null) {
            h.a("address");
            throw null;
        }
        if (shippingCharge == null) {
            h.a("shippingCharge");
            throw null;
        }
        FloristApi floristApi = this.api;
        Iterable carts = t_2.a(shoppingCarts);
        // Cart IDs are collected in iteration order of the shoppingCarts array.
        ArrayList<Long> cartIds = new ArrayList<>(t_2.a(carts, 10));
        for (CartResult cart : (Iterable<CartResult>) carts) {
            cartIds.add(cart.getId());
        }
        // The request is built from the address ID and the collected cart IDs.
        return floristApi.addOrderFromCart(new OrderAddByShoppingCart(address.getId(), cartIds));
    }

    @Override
    public g<ApiResponse<List<Reason>>> getReasons() {
        return this.api.getPostSaleReasons();
    }

    @Override
    public g<ApiResponse<OrderCommentResult>> commentOrder(long orderId, Integer[] review) {
        if (review == null) {
            h.a("review");
            throw null;
        }
        // The review array is passed to OrderReview as given, together with orderId.
        return this.api.submitReview(new OrderReview(orderId, review));
    }

    @Override
    public g<ApiResponse<PostSale>> applyPostSale(PostSale postSale) {
        if (postSale == null) {
            h.a("postSale");
            throw null;
        }
        return this.api.submitPostSale(postSale);
    }

    /**
     * @return 返回纯字符串表示取消成功
     */
    @Override
    public g<ApiResponse<String>> cancelOrder(long orderId) {
        // Cancelling an order goes through the API's deleteOrder call.
        return this.api.deleteOrder(orderId);
    }


    @Override
    public g<ApiResponse<Address>> updateOrderAddress(long orderId, Address address) {
        if (address == null) {
            h.a("address");
            throw null;
        }
        // The whole address object is sent for the given order.
        return this.api.updateOrderAddress(orderId, address);
    }

    /**
     * 加载订单列表
     *
     * @return 返回一页的订单列表集合
     */
    @Override
    public g<ApiResponse<ListData<OrderList>>> getOrders(int page, int pageSize, OrderQuery orderQuery) {
        if (orderQuery == null) {
            h.a("orderQuery");
            throw null;
        }
        FloristApi floristApi = this.api;
        // page and pageSize pass through unchanged; the four status filters come from orderQuery.
        return floristApi.getShopOrders(page, pageSize,
                orderQuery.getPayStatus(),
                orderQuery.getLogisticsStatus(),
                orderQuery.getPostSaleStatus(),
                orderQuery.getUserOperationStatus()
        );
    }

    /**
     * 上传图片文件
     *
     * @param file file of image
     * @return 返回URL
     */
    @Override
    public g<ApiResponse<String>> uploadImage(File file) {
        if (file == null) {
            h.a("file");
            throw null;
        }
        v mediaType = v.b("image/*");
        // The request body is built from the file itself.
        d0 body = new d0(mediaType, file);
        String name = file.getName();
        // 构造 multipart 表单字段 "file" 的 Content-Disposition 头
        StringBuilder builder = new StringBuilder("form-data; name=");
        w.a(builder, "file");
        // The filename parameter is appended only when the file name is non-null.
        if (name != null) {
            builder.append("; filename=");
            w.a(builder, name);
        }
        w.b part = ((w.b) null).a(s_2.a(new String[]{"Content-Disposition", builder.toString()}), body);
        FloristApi floristApi = this.api;
        h.a(part, "part");
        return floristApi.uploadFile(part);
    }

    @Override
    public g<ApiResponse<PostSale>> getPostSale(long orderId) {
        return this.api.getPostSale(orderId);
    }

    /**
     * 更新售后订单
     */
    @Override
    public g<ApiResponse<PostSale>> updatePostSale(long orderId, PostSale postSale) {
        if (postSale == null) {
            h.a("postSale");
            throw null;
        }
        return this.api.updatePostSale(orderId, postSale);
    }

    @Override
    public g<ApiResponse<OrderList>> getOrder(long orderId) {
        return this.api.getOrder(orderId);
    }

    @Override
    public g<ApiResponse<String>> deletePostSale(long orderId) {
        // Deleting a post-sale application goes through the API's cancelPostSale call.
        return this.api.cancelPostSale(orderId);
    }

    /**
     * @param api the API
     */
    public OrderRemoteDataSource(FloristApi api) {
        if (api != null) {
            this.api = api;
        } else {
            h.a("api");
            throw null;
        }
    }

    public final FloristApi api;
}
