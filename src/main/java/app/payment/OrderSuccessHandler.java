/*
 * Success callback for placing an order. It collects each shop order's number from the result into
 * a long array, formats the order total, and navigates from the given view to the payment-choice
 * screen with both. If the result has no shop list, nothing happens.
 */
package app.payment;

import android.view.View;

import com.valvivex.florist.data.model.OrderResult;
import com.valvivex.florist.data.model.OrderShopVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderSuccessHandler extends Lambda<Unit> implements Function1<OrderResult, Unit> {

    public final View view;

    public OrderSuccessHandler(View view) {
        super(1);
        this.view = view;
    }

    @Override
    public Unit invoke(OrderResult it) {
        long[] orderNumbers;
        Iterable orderShopList = it.getOrderShopList();
        if (orderShopList != null) {
            // The initial capacity is the list's size when it is a Collection, and 10 otherwise.
            ArrayList destination = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(orderShopList, 10));
            Iterator shopIterator = orderShopList.iterator();

            while(shopIterator.hasNext()) {
                OrderShopVO shop = (OrderShopVO)shopIterator.next();
                destination.add(Long.valueOf(shop.getOrderNo()));
            }

            // Unboxes the numbers into a primitive array in list order; an empty shop list gives
            // an empty array and still navigates.
            orderNumbers = new long[destination.size()];
            int index = 0;
            Iterator numberIterator = destination.iterator();

            while(numberIterator.hasNext()) {
                orderNumbers[index++] = ((Number)numberIterator.next()).longValue();
            }
        } else {
            orderNumbers = null;
        }

        if (orderNumbers != null) {
            Object[] formatArgs = new Object[]{Double.valueOf(it.getOrderAmountTotal())};
            // Locale.US fixes a decimal point and two places, so 12.5 becomes "12.50" whatever the
            // device locale is.
            String amount = String.format(Locale.US, "%.2f", Arrays.copyOf(formatArgs, formatArgs.length));
            Intrinsics.checkExpressionValueIsNotNull(amount, "java.lang.String.format(format, *args)");
            ActionSettlementToChoosePayment action = new ActionSettlementToChoosePayment(orderNumbers, amount);
            // Finds the controller from the captured view; this throws if the view is not inside a
            // navigation host.
            androidx.navigation.Navigation.findNavController(view).navigate(action);
        }

        return Unit.INSTANCE;
    }


}
