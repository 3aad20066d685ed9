/*
 * Function object that takes a freight cost and writes it to freight formatted to two decimals. It
 * writes freight plus the price of all checked cart items, in the same format, into paymentMethod.
 */
package app.payment;

import androidx.databinding.ObservableField;

import com.valvivex.florist.data.model.CartResult;
import com.valvivex.florist.data.model.CheckedCartGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TotalPriceUpdater extends Lambda<Unit> implements Function1<Double, Unit> {
    public final SettlementViewModel viewModel;

    public TotalPriceUpdater(SettlementViewModel settlementViewModel) {
        super(1);
        this.viewModel = settlementViewModel;
    }

    @Override
    public Unit invoke(Double d) {
        ObservableField<String> freight = this.viewModel.freight;
        String format = String.format("%.2f", new Object[]{d});
        freight.set(format);
        double d2 = 0.0d;
        // Sums count times goods price over every checked cart in every selected group; with no
        // selected items the sum stays 0 and the total equals the freight.
        for (CheckedCartGroup checkedCartGroup : this.viewModel.selectedItems) {
            double d3 = 0.0d;
            for (CartResult cartResult : checkedCartGroup.getCheckedCarts()) {
                d3 += ((double) (long) cartResult.getCount()) * cartResult.getGoods().getPrice();
            }
            d2 += d3;
        }
        ObservableField<String> paymentMethod = this.viewModel.paymentMethod;
        // Example: freight 10.0 and one group holding 2 items at 15.5 and 1 item at 8.0 gives 31.0
        // + 8.0 = 39.0, so the field shows 49.00.
        double doubleValue = d + d2;
        String format2 = String.format("%.2f", new Object[]{doubleValue});
        paymentMethod.set(format2);
        return Unit.INSTANCE;
    }
}
