/*
 * Implements OrderDataSource over FloristApi: most methods null-check their reference arguments
 * and forward to one endpoint. createOrder turns the cart array and address into cart ids plus an
 * address id. comment wraps the review array in an OrderReview, getOrders spreads the query into
 * four status filters, and uploadImage builds a multipart part from the file. No state is kept
 * beyond the api reference.
 */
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

import kotlin.collections.ArraysKt;

import io.reactivex.Maybe;

import kotlin.jvm.internal.Intrinsics;

import app.data.FloristApi;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public final class OrderRemoteDataSource implements OrderDataSource {

    @Override
    public Maybe<ApiResponse<OrderResult>> createOrder(CartResult[] shoppingCarts, Address address, String shippingCharge) {
        // Carts, address and shippingCharge must all be non-null; any null one throws with its
        // parameter name.
        if (shoppingCarts == null) {
            Intrinsics.throwNpe("shoppingCarts");
            throw null;
        }
        if (address == null) {
            Intrinsics.throwNpe("address");
            throw null;
        }
        if (shippingCharge == null) {
            Intrinsics.throwNpe("shippingCharge");
            throw null;
        }
        FloristApi floristApi = this.api;
        Iterable carts = ArraysKt.asList(shoppingCarts);
        // Sized to the cart count so filling it never resizes.
        ArrayList<Long> cartIds = new ArrayList<>(shoppingCarts.length);
        // Ids keep array order: carts with ids 5 and 9 yield [5, 9], and an empty array sends an
        // empty id list.
        for (CartResult cart : (Iterable<CartResult>) carts) {
            cartIds.add(cart.getId());
        }
        // The request carries only the address id and the cart ids.
        return floristApi.addOrderFromCart(new OrderAddByShoppingCart(address.getId(), cartIds));
    }

    @Override
    public Maybe<ApiResponse<List<Reason>>> getReasons() {
        return this.api.getPostSaleReasons();
    }

    @Override
    public Maybe<ApiResponse<OrderCommentResult>> comment(long orderId, Integer[] review) {
        if (review == null) {
            Intrinsics.throwNpe("review");
            throw null;
        }
        // The review array is passed as is inside an OrderReview with the order id; its length is
        // not checked here.
        return this.api.submitReview(new OrderReview(orderId, review));
    }

    @Override
    public Maybe<ApiResponse<PostSale>> postSale(PostSale postSale) {
        if (postSale == null) {
            Intrinsics.throwNpe("postSale");
            throw null;
        }
        return this.api.submitPostSale(postSale);
    }

    /**
     * @return 返回纯字符串表示取消成功
     */
    @Override
    public Maybe<ApiResponse<String>> deleteOrder(long orderId) {
        // Order deletion uses the deleteOrder endpoint; OrderImageUploader.cancelOrder reaches it
        // through this method.
        return this.api.deleteOrder(orderId);
    }


    @Override
    public Maybe<ApiResponse<Address>> editOrder(long orderId, Address address) {
        if (address == null) {
            Intrinsics.throwNpe("address");
            throw null;
        }
        // The updated address is sent to updateOrderAddress keyed by orderId, not by the address's
        // own id.
        return this.api.updateOrderAddress(orderId, address);
    }

    /**
     * 加载订单列表
     *
     * @return 返回一页的订单列表集合
     */
    @Override
    public Maybe<ApiResponse<ListData<OrderList>>> getOrders(int page, int pageSize, OrderQuery orderQuery) {
        if (orderQuery == null) {
            Intrinsics.throwNpe("orderQuery");
            throw null;
        }
        FloristApi floristApi = this.api;
        // page and pageSize pass through unchanged; the query's pay, logistics, post-sale and user
        // operation statuses become separate request arguments.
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
    public Maybe<ApiResponse<String>> uploadImage(File file) {
        if (file == null) {
            Intrinsics.throwNpe("file");
            throw null;
        }
        MediaType mediaType = MediaType.parse("image/*");
        RequestBody body = RequestBody.create(mediaType, file);
        String name = file.getName();
        // 构造 multipart 表单字段 "file" 的 Content-Disposition 头; the filename parameter is
        // appended only when the file name is non-null.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", name, body);
        FloristApi floristApi = this.api;
        Intrinsics.checkNotNullExpressionValue(part, "part");
        return floristApi.uploadFile(part);
    }

    @Override
    public Maybe<ApiResponse<PostSale>> getPostSale(long orderId) {
        return this.api.getPostSale(orderId);
    }

    /**
     * 更新售后订单
     */
    @Override
    public Maybe<ApiResponse<PostSale>> editPostSale(long orderId, PostSale postSale) {
        if (postSale == null) {
            Intrinsics.throwNpe("postSale");
            throw null;
        }
        return this.api.updatePostSale(orderId, postSale);
    }

    @Override
    public Maybe<ApiResponse<OrderList>> getOrder(long orderId) {
        return this.api.getOrder(orderId);
    }

    @Override
    public Maybe<ApiResponse<String>> deletePostSale(long orderId) {
        // Deleting a post-sale request maps to the cancelPostSale endpoint.
        return this.api.cancelPostSale(orderId);
    }

    /**
     * @param api the API
     */
    public OrderRemoteDataSource(FloristApi api) {
        // A null api throws, so every method can use api without checks.
        if (api != null) {
            this.api = api;
        } else {
            Intrinsics.throwNpe("api");
            throw null;
        }
    }

    public final FloristApi api;
}
