/*
 * Recomputes the order total whenever the settlement view model's observed property changes. It
 * reads the current receive address, flattens every checked cart in the selected groups into count
 * and goods-id pairs, and asks the remote source for the total price; TotalPriceUpdater receives
 * the reply. With no address set, no request is sent.
 */
package app.payment;

import androidx.databinding.Observable;

import com.valvivex.florist.data.model.Address;
import com.valvivex.florist.data.model.CartResult;
import com.valvivex.florist.data.model.CheckedCartGroup;
import com.valvivex.florist.data.model.ShoppingCount;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import e.a.b.common.RxUtils;

public final class ShoppingCountCallback extends Observable.OnPropertyChangedCallback {
    public ShoppingCountCallback(SettlementViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        SettlementViewModel viewModel = this.viewModel;
        Address address = (Address)viewModel.receiveAddress.get();
        if (address != null) {
            long addressId = address.getId();
            CheckedCartGroup[] shoppingCarts = viewModel.selectedItems;
            // selectedItems must be assigned before any change fires; otherwise a Kotlin
            // UninitializedPropertyAccessException is thrown.
            if (shoppingCarts == null) {
                Intrinsics.throwUninitializedPropertyAccessException("shoppingCarts");
            }

            ArrayList shoppingCartArray = new ArrayList();

            // Flattens the groups in order; for example, groups with 2 and 3 checked carts give 5
            // entries.
            for (CheckedCartGroup element : shoppingCarts) {
                kotlin.collections.CollectionsKt.addAll(shoppingCartArray, element.getCheckedCarts());
            }

            ArrayList<ShoppingCount> shoppingCount = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(shoppingCartArray, 10));

            for (CartResult cart : (ArrayList<CartResult>)shoppingCartArray) {
                // Each cart becomes a ShoppingCount made of its quantity and its goods id.
                shoppingCount.add(new ShoppingCount(cart.getCount(), cart.getGoods().getId()));
            }

            // The reply goes through the view model's RequestObserver to a TotalPriceUpdater bound
            // to the same view model.
            RxUtils.composeData(viewModel.goodsRepository.remoteSource.getTotalPrice(addressId, shoppingCount),
                    "goodsRemoteDataSource.ge\u2026e(DataMaybeTransformer())")
                    .subscribe(viewModel.new RequestObserver(new TotalPriceUpdater(viewModel)));
        }

    }

    public final SettlementViewModel viewModel;
}
