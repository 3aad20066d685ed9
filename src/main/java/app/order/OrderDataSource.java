package app.order;

import com.valvivex.florist.data.model.Address;
import com.valvivex.florist.data.model.CartResult;
import com.valvivex.florist.data.model.ListData;
import com.valvivex.florist.data.model.OrderCommentResult;
import com.valvivex.florist.data.model.OrderList;
import com.valvivex.florist.data.model.OrderQuery;
import com.valvivex.florist.data.model.OrderResult;
import com.valvivex.florist.data.model.PostSale;
import com.valvivex.florist.data.model.Reason;
import com.valvivex.library.data.model.ApiResponse;

import java.io.File;
import java.util.List;

import io.reactivex.Maybe;

/**
 * 订单相关数据API
 */
public interface OrderDataSource {

    /**
     * 发布订单
     *
     * @return 返回订单结果对象
     */
    Maybe<ApiResponse<OrderResult>> createOrder(CartResult[] shoppingCarts, Address address, String shippingCharge);

    /**
     * 获取原因列表
     *
     * @return 返回原因列表
     */
    Maybe<ApiResponse<List<Reason>>> getReasons();

    /**
     * 提交订单售后申请
     *
     * @return 返回售后结果对象
     */
    Maybe<ApiResponse<PostSale>> postSale(PostSale postSale);

    /**
     * 商品评论
     *
     * @return 返回评论结果
     */
    Maybe<ApiResponse<OrderCommentResult>> comment(long orderId, Integer[] review);

    /**
     * 上传图片文件
     *
     * @param file file of image
     * @return 返回URL
     */
    Maybe<ApiResponse<String>> uploadImage(File file);

    /**
     * 获取售后订单信息
     */
    Maybe<ApiResponse<PostSale>> getPostSale(long orderId);

    /**
     * 删除售后申请
     */
    Maybe<ApiResponse<String>> deletePostSale(long orderId);

    /**
     * 更新售后订单
     */
    Maybe<ApiResponse<PostSale>> editPostSale(long orderId, PostSale postSale);

    /**
     * 获取订单详情
     */
    Maybe<ApiResponse<OrderList>> getOrder(long orderId);

    /**
     * @return 返回纯字符串表示取消成功
     */
    Maybe<ApiResponse<String>> deleteOrder(long orderId);

    /**
     * 更新订单地址
     *
     * @return 返回地址对象
     */
    Maybe<ApiResponse<Address>> editOrder(long orderId, Address address);

    /**
     * 加载订单列表
     *
     * @return 返回一页的订单列表集合
     */
    Maybe<ApiResponse<ListData<OrderList>>> getOrders(int page, int pageSize, OrderQuery orderQuery);

}
