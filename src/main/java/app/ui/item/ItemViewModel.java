/*
 * Holds the state of one goods item page: the goods, its detail, the user's cart line for it, and
 * the add-to-cart button's enabled flag and label. loadGoods fetches the goods and detail by
 * shopId and, once the login check emits a non-null value, the cart line; handlers write each
 * result into the observable fields. updateButtonState derives the button from goods status, stock
 * and cart count, so it has to run after those fields change. addGoodsToCart edits the cart line,
 * and its result goes through CartResultUpdater, or ItemErrorHandler on failure.
 */
package app.ui.item;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.valvivex.florist.data.model.CartResult;
import com.valvivex.florist.data.model.Goods;
import com.valvivex.florist.data.model.GoodsDetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.base.CartViewModel;
import app.goods.paging.GoodsPagingRepository;
import app.user.repository.UserRepository;
import florist.cart.ShoppingCartRepository;

import e.a.b.common.RxUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

public final class ItemViewModel extends CartViewModel {

    public static final JoinPoint.StaticPart addToCartJoinPoint;
    /**
     * Used as the goods id for every request here; when it is null, loadGoods does nothing and
     * addGoodsToCart throws.
     */
    public Long shopId;
    public ObservableField<Goods> goods;
    public ObservableField<CartResult> cartResult;
    public ObservableField<GoodsDetail> goodsDetail;
    /**
     * Starts true, and updateButtonState makes it false when status or stock is unknown, when
     * status is not 1, or when stock is zero.
     */
    public ObservableBoolean canAddToCart;
    public ObservableField<String> statusMessage;
    public final GoodsPagingRepository goodsRepository;

    static {
        // Built once when the class loads; it describes the execution of addToCart(View) returning
        // void.
        Factory factory = new Factory("ItemViewModel.kt", ItemViewModel.class);
        addToCartJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "addToCart", "com.valvivex.florist.ui.item.ItemViewModel",
                        "android.view.View", "view", "", "void"), 0);
    }

    // The goods page's add-to-cart guard reads the descriptor under this name.
    public static final JoinPoint.StaticPart addToCartStaticPart = addToCartJoinPoint;

    // Accessor used by the handlers in this package.
    public static final MutableLiveData getProgress(ItemViewModel viewModel) {
        return viewModel.mutableError;
    }

    // Derives the add-to-cart button state and its label from goods status, stock and cart count.
    public final void updateButtonState() {
        Goods currentGoods = this.goods.get();
        Integer status = currentGoods != null ? currentGoods.getStatus() : null;
        currentGoods = this.goods.get();
        Integer stock = currentGoods != null ? currentGoods.getStock() : null;
        CartResult currentCart = this.cartResult.get();
        Integer count = currentCart != null ? currentCart.getCount() : null;
        // Both status and stock must be known; otherwise the button is turned off and the label is
        // set blank.
        if (status != null && stock != null) {
            ObservableField<String> message;
            // Status 2 and any status other than 1 both give the off-shelf label; only status 1
            // can enable the button.
            if (status == 2) {
                this.canAddToCart.set(false);
                message = this.statusMessage;
                String offShelf = "商品已下架";
                // This compares by reference, so the set is skipped only when the field already
                // holds this same string instance; either way the method then ends.
                if ("商品已下架" != message.get()) {
                    message.set(offShelf);
                    return;
                }
            } else {
                if (status == 1) {
                    // A stock of 0 overrides any cart count.
                    if (stock == 0) {
                        this.canAddToCart.set(false);
                        message = this.statusMessage;
                        String soldOut = "商品已售完";
                        if ("商品已售完" != message.get()) {
                            message.set(soldOut);
                            return;
                        }
                    } else if (count == null) {
                        this.canAddToCart.set(true);
                        message = this.statusMessage;
                        String addToCart = "加入购物车";
                        if ("加入购物车" != message.get()) {
                            message.set(addToCart);
                            return;
                        }
                    } else {
                        // comparison is -1, 0 or 1 as the count is below, equal to or above stock.
                        // For example, stock 5 with count 7 gives 1 and the low-stock label, while
                        // count 5 gives 0 and the change-count label.
                        byte comparison;
                        int countValue = count;
                        if (countValue >= stock) {
                            comparison = (byte)(countValue == stock ? 0 : 1);
                        } else {
                            comparison = -1;
                        }

                        // The button stays enabled in both sub-cases; only the label differs.
                        this.canAddToCart.set(true);
                        if (comparison > 0) {
                            message = this.statusMessage;
                            String lowStock = "商品库存不足,请修改购买数量";
                            if ("商品库存不足,请修改购买数量" != message.get()) {
                                message.set(lowStock);
                                return;
                            }
                        } else {
                            message = this.statusMessage;
                            String changeCount = "修改购买数量";
                            if ("修改购买数量" != message.get()) {
                                message.set(changeCount);
                                return;
                            }
                        }
                    }
                } else {
                    this.canAddToCart.set(false);
                    message = this.statusMessage;
                    String offShelf = "商品已下架";
                    if ("商品已下架" != message.get()) {
                        message.set(offShelf);
                        return;
                    }
                }
            }
        } else {
            this.canAddToCart.set(false);
            ObservableField<String> message = this.statusMessage;
            String empty = "";
            // This is a reference check against ""; statusMessage starts null, so the first call
            // that reaches here sets the empty string.
            if ("" == message.get()) {
                return;
            }

            message.set(empty);
        }

    }

    /**
     * Sends count to editCartItem together with shopId; a null shopId throws NullPointerException
     * before any request is made.
     */
    public static final void addGoodsToCart(ItemViewModel viewModel, int count) {
        ItemErrorHandler errorHandler = new ItemErrorHandler(viewModel);
        ShoppingCartRepository repository = viewModel.shoppingCartRepository;
        Long shopId = viewModel.shopId;
        if (shopId == null) {
            Intrinsics.throwNpe();
        }
        // On success, CartResultUpdater refreshes the cart line and the button; on failure,
        // ItemErrorHandler publishes the error.
        repository.editCartItem(shopId, count).compose(viewModel.new RequestTransformer()).subscribe(viewModel.new RequestObserver(new CartResultUpdater(viewModel), (Function0)null, errorHandler, (Function1)null, false, 26));
    }

    /**
     * Loads the goods and its detail by shopId (the goods id) and, when logged in, the cart line
     * holding it. Each result refreshes the button state; nothing is loaded without a shopId.
     */
    public final void loadGoods() {
        Long goodsId = this.shopId;
        if (goodsId == null) {
            return;
        }
        // The goods and detail requests are subscribed separately, so their results can arrive in
        // either order.
        RxUtils.composeData(goodsRepository.remoteSource.getGoods(goodsId), "getGoods")
                .subscribe(new RequestObserver<>(new GoodsUpdateHandler(this)));
        RxUtils.composeData(goodsRepository.remoteSource.fetchGoodsDetail(goodsId), "fetchGoodsDetail")
                .subscribe(new RequestObserver<>(new GoodsDetailUpdater(this)));
        // Only this cart-line subscription is added to disposables; its errors are printed through
        // PrintStackTraceFunction, not shown to the user.
        disposables.add(loginRepository.checkLoggedIn().filter(NonNullPredicate.INSTANCE).flatMap(new CartResultMapper(this))
                .subscribe(new FunctionConsumer(new CartItemMatcher(this)), new FunctionConsumer(PrintStackTraceFunction.INSTANCE)));
    }

    public ItemViewModel(GoodsPagingRepository goodsRepository, ShoppingCartRepository shoppingCartRepository, UserRepository loginRepository) {
        super(shoppingCartRepository, loginRepository);
        Intrinsics.checkParameterIsNotNull(goodsRepository, "goodsRepository");
        Intrinsics.checkParameterIsNotNull(shoppingCartRepository, "shoppingCartRepository");
        Intrinsics.checkParameterIsNotNull(loginRepository, "loginRepository");
        this.goodsRepository = goodsRepository;
        ObservableField<Goods> goods;
        goods = new ObservableField<>();
        this.goods = goods;
        ObservableField<CartResult> cartResult = new ObservableField<>();
        this.cartResult = cartResult;
        ObservableField<GoodsDetail> goodsDetail = new ObservableField<>();
        this.goodsDetail = goodsDetail;
        // The button starts enabled and statusMessage starts null until updateButtonState first
        // runs.
        ObservableBoolean canAddToCart = new ObservableBoolean(true);
        this.canAddToCart = canAddToCart;
        ObservableField<String> statusMessage = new ObservableField<>();
        this.statusMessage = statusMessage;
    }

}
