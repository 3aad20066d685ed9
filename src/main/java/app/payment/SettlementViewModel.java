/*
 * Holds the check-out screen's state: the cart groups selected for payment, the receive address,
 * the distribution mode and its index, and display texts for the delivery time and payment method.
 * SettlementDefaultAddressObserver and SettlementDistributionModeObserver write receiveAddress and
 * distributionMode once their lists load, and bound views read these fields. AspectJ join points
 * describe the handlers for choosing the address, choosing the distribution mode and paying.
 * choosingDistributionMode opens the mode list through navigation. All five repositories are
 * required and are stored as given.
 */
package app.payment;

import com.valvivex.florist.data.model.Address;
import com.valvivex.florist.data.model.CheckedCartGroup;
import com.valvivex.florist.data.model.DistributionMode;

import app.address.AddressRepository;
import app.distribution.DistributionModeRepository;
import app.goods.paging.GoodsPagingRepository;
import app.order.OrderImageUploader;
import e.a.b.common.RequestViewModel;
import florist.cart.ShoppingCartRepository;

public final class SettlementViewModel extends RequestViewModel {
    /**
     * Join points for selectReceiveAddress, choosingDistributionMode and orderPay, built once in
     * the static block for AspectJ advice.
     */
    public static final org.aspectj.lang.JoinPoint.StaticPart addressClickJoinPoint;
    public static final org.aspectj.lang.JoinPoint.StaticPart clickJoinPoint;
    public static final org.aspectj.lang.JoinPoint.StaticPart submitJoinPoint;
    /**
     * Not assigned in this class and null until set; getShoppingCarts returns this same array
     * object.
     */
    public CheckedCartGroup[] selectedItems;

    // selectedItems under the name the check-out binding reads
    public final CheckedCartGroup[] getShoppingCarts() {
        return selectedItems;
    }
    public final DistributionModeRepository distributionModeRepository;
    public final AddressRepository addressBookRepository;
    public final OrderImageUploader orderRepository;
    public final ShoppingCartRepository shoppingCartRepository;
    public final GoodsPagingRepository goodsRepository;

    /**
     * Stays null until SettlementDefaultAddressObserver finds an address flagged as default, and
     * stays null if none is.
     */
    public androidx.databinding.ObservableField<Address> receiveAddress = new androidx.databinding.ObservableField<>();

    /**
     * Set to the first loaded mode by SettlementDistributionModeObserver; it is null before that,
     * or if the list was empty.
     */
    public androidx.databinding.ObservableField<DistributionMode> distributionMode = new androidx.databinding.ObservableField<>();

    /**
     * Starts at 0, the first position.
     */
    public androidx.databinding.ObservableInt selectedModeIndex = new androidx.databinding.ObservableInt(0);

    /**
     * Shows "-" until a value is written. freight below is this same field object, so a write
     * through either name changes both.
     */
    public final androidx.databinding.ObservableField<String> deliveryTime = new androidx.databinding.ObservableField<>("-");

    /**
     * Shows "-" until a value is written.
     */
    public final androidx.databinding.ObservableField<String> paymentMethod = new androidx.databinding.ObservableField<>("-");

    // deliveryTime under the name the freight callback writes: the check-out binding shows it as the freight
    public final androidx.databinding.ObservableField<String> freight = deliveryTime;

    // AspectJ static join points for the click handlers
    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("SettlementViewModel.kt", SettlementViewModel.class);
        addressClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "selectReceiveAddress", "com.valvivex.florist.ui.mine.SettlementViewModel", "android.view.View", "view", "", "void"), 0);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "choosingDistributionMode", "com.valvivex.florist.ui.mine.SettlementViewModel", "android.view.View", "view", "", "void"), 0);
        submitJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "orderPay", "com.valvivex.florist.ui.mine.SettlementViewModel", "android.view.View", "view", "", "void"), 0);
    }

    // The check-out header opens the list of distribution modes.
    public final void choosingDistributionMode(android.view.View view) {
        // findNavController fails unless the view sits inside a navigation host.
        androidx.navigation.Navigation.findNavController(view).navigate(com.valvivex.florist.R.id.choosingDistributionModeFragment);
    }

    public SettlementViewModel(DistributionModeRepository distributionModeRepository, AddressRepository addressBookRepository, OrderImageUploader orderRepository, ShoppingCartRepository shoppingCartRepository, GoodsPagingRepository goodsRepository) {
        super();
        // Parameters are checked in declaration order, so the first null one is the one named in
        // the exception.
        if (distributionModeRepository == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("distributionModeRepository");
            throw null;
        }
        if (addressBookRepository == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("addressBookRepository");
            throw null;
        }
        if (orderRepository == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("orderRepository");
            throw null;
        }
        if (shoppingCartRepository == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("shoppingCartRepository");
            throw null;
        }
        if (goodsRepository == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("goodsRepository");
            throw null;
        }
        this.distributionModeRepository = distributionModeRepository;
        this.addressBookRepository = addressBookRepository;
        this.orderRepository = orderRepository;
        this.shoppingCartRepository = shoppingCartRepository;
        this.goodsRepository = goodsRepository;
    }
}
