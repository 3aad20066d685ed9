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

/**
 * Holds settlement state: receive address, distribution mode and its index, and the delivery-time
 * and payment-method texts.
 */
public final class SettlementViewModel extends RequestViewModel {
    public static final s.a.a.a.a_2 _selectReceiveAddressJoinPoint;
    public static final s.a.a.a.a_2 _choosingDistributionModeJoinPoint;
    public static final s.a.a.a.a_2 _orderPayJoinPoint;
    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public CheckedCartGroup[] selectedItems;
    public final DistributionModeRepository distributionModeRepository;
    public final AddressRepository addressBookRepository;
    public final OrderImageUploader orderRepository;
    public final ShoppingCartRepository shoppingCartRepository;
    public final GoodsPagingRepository goodsRepository;

    public l.m.o_2<Address> receiveAddress = new l.m.o_2<>();

    public l.m.o_2<DistributionMode> distributionMode = new l.m.o_2<>();

    /**
     * The mode index starts at 0, the first entry.
     */
    public l.m.p_2 selectedModeIndex = new l.m.p_2(0);

    /**
     * "-" is shown for delivery time and payment method until real values are written.
     */
    public final l.m.o_2<String> deliveryTime = new l.m.o_2<>("-");

    public final l.m.o_2<String> paymentMethod = new l.m.o_2<>("-");

    // AspectJ static join points for the click handlers
    static {
        // Join points are built once at class load. Each string must keep naming its handler and
        // View parameter, or the join point describes a method that no longer matches.
        s.a.b.a.b factory = new s.a.b.a.b("SettlementViewModel.kt", SettlementViewModel.class);
        _selectReceiveAddressJoinPoint = factory.a("method-execution", factory.a("11", "selectReceiveAddress", "com.valvivex.florist.ui.mine.SettlementViewModel", "android.view.View", "view", "", "void"), 0);
        _choosingDistributionModeJoinPoint = factory.a("method-execution", factory.a("11", "choosingDistributionMode", "com.valvivex.florist.ui.mine.SettlementViewModel", "android.view.View", "view", "", "void"), 0);
        _orderPayJoinPoint = factory.a("method-execution", factory.a("11", "orderPay", "com.valvivex.florist.ui.mine.SettlementViewModel", "android.view.View", "view", "", "void"), 0);
    }

    public SettlementViewModel(DistributionModeRepository distributionModeRepository, AddressRepository addressBookRepository, OrderImageUploader orderRepository, ShoppingCartRepository shoppingCartRepository, GoodsPagingRepository goodsRepository) {
        super();
        // Every repository is required. A null one ends construction, naming that parameter,
        // before any field is assigned.
        if (distributionModeRepository == null) {
            o.p.c.h.a("distributionModeRepository");
            throw null;
        }
        if (addressBookRepository == null) {
            o.p.c.h.a("addressBookRepository");
            throw null;
        }
        if (orderRepository == null) {
            o.p.c.h.a("orderRepository");
            throw null;
        }
        if (shoppingCartRepository == null) {
            o.p.c.h.a("shoppingCartRepository");
            throw null;
        }
        if (goodsRepository == null) {
            o.p.c.h.a("goodsRepository");
            throw null;
        }
        this.distributionModeRepository = distributionModeRepository;
        this.addressBookRepository = addressBookRepository;
        this.orderRepository = orderRepository;
        this.shoppingCartRepository = shoppingCartRepository;
        this.goodsRepository = goodsRepository;
    }
}
