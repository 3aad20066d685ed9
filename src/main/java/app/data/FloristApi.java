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

import q.w;

import t.m0.a;
import t.m0.j;
import t.m0.m_2;
import t.m0.n_2;
import t.m0.o_2;
import t.m0.q_2;
import t.m0.r_2;
import t.m0.s_2;

/**
 * Paths are relative and kept exactly as written, including the trailing slash in location/user/.
 * Each {name} in a path matches the string on its parameter annotation, so change both together.
 * Some pairs share one path and differ only by method annotation: getOrder and deleteOrder use
 * order/shop/{orderNo}, and getPostSale and updatePostSale use order/postSale/postSales/{id}. The
 * unqualified m_2, n_2, a and similar names are the imported t.m0 annotations, the same as the
 * fully qualified ones. Filters such as categoryId, brandId, shopId and the order status values
 * are boxed so callers can pass null. count and page are primitives and cannot be null. Argument
 * order differs: queryGoods takes count then page, while getShopOrders takes page then count.
 * getFilterAttrs returns LiveData instead of the m.a.g type used by most methods here.
 */
public interface FloristApi {

    // 用户注册
    @t.m0.m_2("user/register")
    m.a.g<ApiResponse<LoggedInUser>> register(@t.m0.a RegisterRequestParam p);

    // 获取验证码
    @t.m0.m_2("user/getSMScode")
    m.a.g<ApiResponse<String>> sendCaptcha(@t.m0.a SendCaptchaParam p);

    // 验证验证码
    @t.m0.m_2("user/verifySMSCode")
    m.a.g<ApiResponse<String>> verifySmsCode(@t.m0.a VerifySMSCode p);

    // 用户登录
    @t.m0.m_2("user/myUser/login")
    m.a.g<ApiResponse<LoggedInUser>> login(@t.m0.a LoginRequestParam p);

    // 忘记密码
    @m_2("user/forget/password")
    m.a.g<ApiResponse<LoggedInUser>> resetPassword(@t.m0.a ForgetPassword p);

    // 退出登录
    @t.m0.e_2("user/logout")
    m.a.g<ApiResponse<String>> logout();

    // 上传文件
    @m_2("misc/upload")
    @j
    m.a.g<ApiResponse<String>> uploadFile(@o_2 w.b file);

    // 设置头像
    @m_2("user/common/updateHeadImg")
    m.a.g<ApiResponse<String>> updateHeadImg(@t.m0.a Url url);

    // 设置昵称
    @m_2("user/common/update/nickname")
    m.a.g<ApiResponse<String>> updateNickname(@a NickNameParam u);

    // 修改密码
    @m_2("user/common/updatePassword")
    m.a.g<ApiResponse<String>> updatePassword(@a ChangePassword p);

    // 获取用户信息
    @t.m0.e_2("user/common/userStatus")
    m.a.g<ApiResponse<LoggedInUser>> getUserStatus();

    // 获取首页的子页面
    @t.m0.e_2("indexDetails/using")
    m.a.g<ApiResponse<List<HomeItem>>> getHomeItems();

    // 根据名称搜索商品
    @t.m0.e_2("goods/name/search/{keyword}")
    m.a.g<ApiResponse<ListData<Goods>>> searchGoods(@q_2("keyword") String k);

    // 获取根分类
    @t.m0.e_2("category/root")
    m.a.g<ApiResponse<List<Category>>> getRootCategories();

    // 获取子分类
    @t.m0.e_2("category/child/{parentId}")
    m.a.g<ApiResponse<List<Category>>> getChildCategories(@q_2("parentId") long id);

    // 获取商品
    @t.m0.e_2("goods/{goodsId}")
    m.a.g<ApiResponse<Goods>> getGoods(@q_2("goodsId") long g);

    // 查询商品列表
    @t.m0.e_2("goods/query")
    m.a.g<ApiResponse<ListData<Goods>>> queryGoods(@r_2("count") int count, @r_2("page") int page, @r_2("categoryId") Long cid, @r_2("tag") String tag, @r_2("brandId") Long bid, @r_2("shopId") Long sid);
    /**
     * Same path as queryGoods but returns t.b instead of m.a.g. The fifth parameter is shopId and
     * there is no brandId parameter. Extra conditions come from the map.
     */
    @t.m0.e_2("goods/query")
    t.b<ApiResponse<ListData<Goods>>> queryGoodsCall(@r_2("count") int count, @r_2("page") int page, @r_2("categoryId") Long cid, @r_2("tag") String tag, @r_2("shopId") Long sid, @s_2 Map<String, String> conditions);

    // 获取商品详情
    @t.m0.e_2("goods/detail/{goodsId}")
    m.a.g<ApiResponse<GoodsDetail>> getGoodsDetail(@q_2("goodsId") long g);

    // 根据购物车和位置信息计算运费
    @m_2("goods/utils/logisticsFee")
    m.a.g<ApiResponse<Double>> getLogisticsFee(@t.m0.a ShoppingCountAndLocation s);

    // 获取所有的地址列表
    @t.m0.e_2("location/user/")
    m.a.g<ApiResponse<List<Address>>> getAddresses();

    // 修改地址
    @n_2("location/edit/{id}")
    m.a.g<ApiResponse<String>> updateLocation(@q_2("id") long id, @t.m0.a Address p);

    // 添加地址
    @m_2("location/add")
    m.a.g<ApiResponse<Address>> addAddress(@t.m0.a AddAddressParam p);

    // 删除地址
    @t.m0.b("location/delete/{locationId}")
    m.a.g<ApiResponse<String>> deleteLocation(@q_2("locationId") long id);

    // 获取属性值信息
    @t.m0.e_2("goods/filter/attrs/{categoryId}")
    LiveData<ApiResponse<List<FilterAttrs>>> getFilterAttrs(@q_2("categoryId") long categoryId);

    // MQTT通道信息
    @t.m0.e_2("alilive/chatBox/mqtt/key")
    m.a.g<ApiResponse<MQTTKey>> getMqttKey();

    /**
     * Sends a chat box message. The response carries the resulting Message.
     */
    @m_2("alilive/chatBox/message")
    m.a.g<ApiResponse<Message>> sendChatMessage(@a SendMessageParam m);

    // 获取通道
    @t.m0.e_2("alilive/chatBox/channel/{roomId}")
    m.a.g<ApiResponse<String>> getChannel(@q_2("roomId") long id);

    // 获取直播间详情
    @t.m0.e_2("alilive/stream/link/{roomId}")
    m.a.g<ApiResponse<LiveShowDetail>> getLiveShowDetail(@q_2("roomId") long id);

    // 获取购物车列表
    @t.m0.e_2("shopping/cart/user")
    m.a.g<ApiResponse<List<CartResult>>> getCarts();

    // 添加购物车商品
    @m_2("shopping/cart/goods/add")
    m.a.g<ApiResponse<ShoppingCount>> addCartGoods(@a ShoppingCartParam p);

    // 删除购物车商品
    @m_2("shopping/cart/goods/number/delete")
    m.a.g<ApiResponse<String>> deleteCartGoods(@a ShoppingCartsDeleteParam p);

    // 批量删除购物车商品
    @m_2("shopping/cart/goods/number/batch/delete")
    m.a.g<ApiResponse<String>> batchDeleteCartGoods(@a ShoppingCartsBatchDeleteParam p);

    // 修改购物车中的商品数量
    @m_2("shopping/cart/goods/edit")
    m.a.g<ApiResponse<CartResult>> editCartGoods(@a EditShoppingCart p);

    // 获取订单列表
    @t.m0.e_2("order/shop/orders")
    m.a.g<ApiResponse<ListData<OrderList>>> getShopOrders(@r_2(value = "page") int p, @r_2(value = "count") int count, @r_2(value = "payStatus") Integer payStatus, @r_2(value = "logisticsStatus") Integer logisticsStatus, @r_2(value = "postSaleStatus") Integer postSaleStatus, @r_2(value = "userOperationStatus") Integer userOperationStatus);

    // 获取订单信息
    @t.m0.e_2("order/shop/{orderNo}")
    m.a.g<ApiResponse<OrderList>> getOrder(@q_2("orderNo") long id);

    // 通过购物车商品提交订单
    @m_2("order/user/shoppingCart/add")
    m.a.g<ApiResponse<OrderResult>> addOrderFromCart(@a OrderAddByShoppingCart p);

    // 删除订单
    @t.m0.b("order/shop/{orderNo}")
    m.a.g<ApiResponse<String>> deleteOrder(@q_2("orderNo") long id);

    // 修改订单地址
    @n_2("location/edit/order/{orderNo}")
    m.a.g<ApiResponse<Address>> updateOrderAddress(@q_2("orderNo") long orderNo, @a Address l);

    // 评论订单
    @m_2("order/review/reviews")
    m.a.g<ApiResponse<OrderCommentResult>> submitReview(@a OrderReview p);

    // 支付订单
    @m_2("trade/pay")
    m.a.g<ApiResponse<String>> payOrder(@a OrderPay p);

    // 获取售后原因列表
    @t.m0.e_2("order/postSale/reasons")
    m.a.g<ApiResponse<List<Reason>>> getPostSaleReasons();

    // 申请售后单
    @m_2("order/postSale/postSales")
    m.a.g<ApiResponse<PostSale>> submitPostSale(@a PostSale p);

    // 获取订单的售后单信息
    @t.m0.e_2("order/postSale/postSales/{id}")
    m.a.g<ApiResponse<PostSale>> getPostSale(@q_2("id") long id);

    // 修改订单售后申请
    @n_2("order/postSale/postSales/{id}")
    m.a.g<ApiResponse<PostSale>> updatePostSale(@q_2("id") long id, @a PostSale p);

    // 取消订单售后单
    @n_2("order/postSale/cancel/{id}")
    m.a.g<ApiResponse<String>> cancelPostSale(@q_2("id") long id);

    // 获取根地区
    @t.m0.e_2("utils/regions/root")
    m.a.g<ApiResponse<List<AddressRegion>>> getRootRegions();

    // 获取子地区
    @t.m0.e_2("utils/regions/{parentId}")
    m.a.g<ApiResponse<List<AddressRegion>>> getChildRegions(@q_2("parentId") long id);
}
