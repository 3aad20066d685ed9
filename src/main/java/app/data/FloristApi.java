package app.data;

import androidx.lifecycle.LiveData;

import com.valvivex.florist.data.model.AddAddressParam;
import com.valvivex.florist.data.model.Address;
import com.valvivex.florist.data.model.CartResult;
import com.valvivex.florist.data.model.EditShoppingCart;
import com.valvivex.florist.data.model.FilterAttrs;
import com.valvivex.florist.data.model.Goods;
import com.valvivex.florist.data.model.GoodsDetail;
import com.valvivex.florist.data.model.HomeItem;
import com.valvivex.florist.data.model.ListData;
import com.valvivex.florist.data.model.LiveShowDetail;
import com.valvivex.florist.data.model.MQTTKey;
import com.valvivex.florist.data.model.OrderAddByShoppingCart;
import com.valvivex.florist.data.model.OrderCommentResult;
import com.valvivex.florist.data.model.OrderList;
import com.valvivex.florist.data.model.OrderPay;
import com.valvivex.florist.data.model.OrderResult;
import com.valvivex.florist.data.model.OrderReview;
import com.valvivex.florist.data.model.PostSale;
import com.valvivex.florist.data.model.Reason;
import com.valvivex.florist.data.model.SendMessageParam;
import com.valvivex.florist.data.model.ShoppingCartParam;
import com.valvivex.florist.data.model.ShoppingCartsBatchDeleteParam;
import com.valvivex.florist.data.model.ShoppingCartsDeleteParam;
import com.valvivex.florist.data.model.ShoppingCount;
import com.valvivex.florist.data.model.ShoppingCountAndLocation;
import com.valvivex.florist.data.model.Url;
import com.valvivex.library.data.model.AddressRegion;
import com.valvivex.library.data.model.ApiResponse;
import com.valvivex.library.data.model.Category;
import com.valvivex.library.data.model.ChangePassword;
import com.valvivex.library.data.model.ForgetPassword;
import com.valvivex.library.data.model.LoggedInUser;
import com.valvivex.library.data.model.LoginRequestParam;
import com.valvivex.library.data.model.Message;
import com.valvivex.library.data.model.NickNameParam;
import com.valvivex.library.data.model.RegisterRequestParam;
import com.valvivex.library.data.model.SendCaptchaParam;
import com.valvivex.library.data.model.VerifySMSCode;

import java.util.List;
import java.util.Map;

import io.reactivex.Maybe;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paths are relative and kept exactly as written, including the trailing slash in location/user/.
 * Each {name} in a path matches the string on its parameter annotation, so change both together.
 * Some pairs share one path and differ only by method annotation: getOrder and deleteOrder use
 * order/shop/{orderNo}, and getPostSale and updatePostSale use order/postSale/postSales/{id}.
 * Filters such as categoryId, brandId, shopId and the order status values
 * are boxed so callers can pass null. count and page are primitives and cannot be null. Argument
 * order differs: queryGoods takes count then page, while getShopOrders takes page then count.
 * getFilterAttrs returns LiveData instead of the Maybe type used by most methods here.
 */
public interface FloristApi {

    // 用户注册
    @POST("user/register")
    Maybe<ApiResponse<LoggedInUser>> register(@Body RegisterRequestParam p);

    // 获取验证码
    @POST("user/getSMScode")
    Maybe<ApiResponse<String>> sendCaptcha(@Body SendCaptchaParam p);

    // 验证验证码
    @POST("user/verifySMSCode")
    Maybe<ApiResponse<String>> verifySmsCode(@Body VerifySMSCode p);

    // 用户登录
    @POST("user/myUser/login")
    Maybe<ApiResponse<LoggedInUser>> login(@Body LoginRequestParam p);

    // 忘记密码
    @POST("user/forget/password")
    Maybe<ApiResponse<LoggedInUser>> resetPassword(@Body ForgetPassword p);

    // 退出登录
    @GET("user/logout")
    Maybe<ApiResponse<String>> logout();

    // 上传文件
    @POST("misc/upload")
    @Multipart
    Maybe<ApiResponse<String>> uploadFile(@Part MultipartBody.Part file);

    // 设置头像
    @POST("user/common/updateHeadImg")
    Maybe<ApiResponse<String>> updateHeadImg(@Body Url url);

    // 设置昵称
    @POST("user/common/update/nickname")
    Maybe<ApiResponse<String>> updateNickname(@Body NickNameParam u);

    // 修改密码
    @POST("user/common/updatePassword")
    Maybe<ApiResponse<String>> updatePassword(@Body ChangePassword p);

    // 获取用户信息
    @GET("user/common/userStatus")
    Maybe<ApiResponse<LoggedInUser>> getUserStatus();

    // 获取首页的子页面
    @GET("indexDetails/using")
    Maybe<ApiResponse<List<HomeItem>>> getHomeItems();

    // 根据名称搜索商品
    @GET("goods/name/search/{keyword}")
    Maybe<ApiResponse<ListData<Goods>>> searchGoods(@Path("keyword") String k);

    // 获取根分类
    @GET("category/root")
    Maybe<ApiResponse<List<Category>>> getRootCategories();

    // 获取子分类
    @GET("category/child/{parentId}")
    Maybe<ApiResponse<List<Category>>> getChildCategories(@Path("parentId") long id);

    // 获取商品
    @GET("goods/{goodsId}")
    Maybe<ApiResponse<Goods>> getGoods(@Path("goodsId") long g);

    // 查询商品列表
    @GET("goods/query")
    Maybe<ApiResponse<ListData<Goods>>> queryGoods(@Query("count") int count, @Query("page") int page, @Query("categoryId") Long cid, @Query("tag") String tag, @Query("brandId") Long bid, @Query("shopId") Long sid);
    /**
     * Same path as queryGoods but returns Call instead of Maybe. The fifth parameter is shopId and
     * there is no brandId parameter. Extra conditions come from the map.
     */
    @GET("goods/query")
    Call<ApiResponse<ListData<Goods>>> queryGoodsCall(@Query("count") int count, @Query("page") int page, @Query("categoryId") Long cid, @Query("tag") String tag, @Query("shopId") Long sid, @QueryMap Map<String, String> conditions);

    // 获取商品详情
    @GET("goods/detail/{goodsId}")
    Maybe<ApiResponse<GoodsDetail>> getGoodsDetail(@Path("goodsId") long g);

    // 根据购物车和位置信息计算运费
    @POST("goods/utils/logisticsFee")
    Maybe<ApiResponse<Double>> getLogisticsFee(@Body ShoppingCountAndLocation s);

    // 获取所有的地址列表
    @GET("location/user/")
    Maybe<ApiResponse<List<Address>>> getAddresses();

    // 修改地址
    @PUT("location/edit/{id}")
    Maybe<ApiResponse<String>> updateLocation(@Path("id") long id, @Body Address p);

    // 添加地址
    @POST("location/add")
    Maybe<ApiResponse<Address>> addAddress(@Body AddAddressParam p);

    // 删除地址
    @DELETE("location/delete/{locationId}")
    Maybe<ApiResponse<String>> deleteLocation(@Path("locationId") long id);

    // 获取属性值信息
    @GET("goods/filter/attrs/{categoryId}")
    LiveData<ApiResponse<List<FilterAttrs>>> getFilterAttrs(@Path("categoryId") long categoryId);

    // MQTT通道信息
    @GET("alilive/chatBox/mqtt/key")
    Maybe<ApiResponse<MQTTKey>> getMqttKey();

    /**
     * Sends a chat box message. The response carries the resulting Message.
     */
    @POST("alilive/chatBox/message")
    Maybe<ApiResponse<Message>> sendChatMessage(@Body SendMessageParam m);

    // 获取通道
    @GET("alilive/chatBox/channel/{roomId}")
    Maybe<ApiResponse<String>> getChannel(@Path("roomId") long id);

    // 获取直播间详情
    @GET("alilive/stream/link/{roomId}")
    Maybe<ApiResponse<LiveShowDetail>> getLiveShowDetail(@Path("roomId") long id);

    // 获取购物车列表
    @GET("shopping/cart/user")
    Maybe<ApiResponse<List<CartResult>>> getCarts();

    // 添加购物车商品
    @POST("shopping/cart/goods/add")
    Maybe<ApiResponse<ShoppingCount>> addCartGoods(@Body ShoppingCartParam p);

    // 删除购物车商品
    @POST("shopping/cart/goods/number/delete")
    Maybe<ApiResponse<String>> deleteCartGoods(@Body ShoppingCartsDeleteParam p);

    // 批量删除购物车商品
    @POST("shopping/cart/goods/number/batch/delete")
    Maybe<ApiResponse<String>> batchDeleteCartGoods(@Body ShoppingCartsBatchDeleteParam p);

    // 修改购物车中的商品数量
    @POST("shopping/cart/goods/edit")
    Maybe<ApiResponse<CartResult>> editCartGoods(@Body EditShoppingCart p);

    // 获取订单列表
    @GET("order/shop/orders")
    Maybe<ApiResponse<ListData<OrderList>>> getShopOrders(@Query(value = "page") int p, @Query(value = "count") int count, @Query(value = "payStatus") Integer payStatus, @Query(value = "logisticsStatus") Integer logisticsStatus, @Query(value = "postSaleStatus") Integer postSaleStatus, @Query(value = "userOperationStatus") Integer userOperationStatus);

    // 获取订单信息
    @GET("order/shop/{orderNo}")
    Maybe<ApiResponse<OrderList>> getOrder(@Path("orderNo") long id);

    // 通过购物车商品提交订单
    @POST("order/user/shoppingCart/add")
    Maybe<ApiResponse<OrderResult>> addOrderFromCart(@Body OrderAddByShoppingCart p);

    // 删除订单
    @DELETE("order/shop/{orderNo}")
    Maybe<ApiResponse<String>> deleteOrder(@Path("orderNo") long id);

    // 修改订单地址
    @PUT("location/edit/order/{orderNo}")
    Maybe<ApiResponse<Address>> updateOrderAddress(@Path("orderNo") long orderNo, @Body Address l);

    // 评论订单
    @POST("order/review/reviews")
    Maybe<ApiResponse<OrderCommentResult>> submitReview(@Body OrderReview p);

    // 支付订单
    @POST("trade/pay")
    Maybe<ApiResponse<String>> payOrder(@Body OrderPay p);

    // 获取售后原因列表
    @GET("order/postSale/reasons")
    Maybe<ApiResponse<List<Reason>>> getPostSaleReasons();

    // 申请售后单
    @POST("order/postSale/postSales")
    Maybe<ApiResponse<PostSale>> submitPostSale(@Body PostSale p);

    // 获取订单的售后单信息
    @GET("order/postSale/postSales/{id}")
    Maybe<ApiResponse<PostSale>> getPostSale(@Path("id") long id);

    // 修改订单售后申请
    @PUT("order/postSale/postSales/{id}")
    Maybe<ApiResponse<PostSale>> updatePostSale(@Path("id") long id, @Body PostSale p);

    // 取消订单售后单
    @PUT("order/postSale/cancel/{id}")
    Maybe<ApiResponse<String>> cancelPostSale(@Path("id") long id);

    // 获取根地区
    @GET("utils/regions/root")
    Maybe<ApiResponse<List<AddressRegion>>> getRootRegions();

    // 获取子地区
    @GET("utils/regions/{parentId}")
    Maybe<ApiResponse<List<AddressRegion>>> getChildRegions(@Path("parentId") long id);
}
