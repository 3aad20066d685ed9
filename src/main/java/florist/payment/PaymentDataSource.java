/*
 * Contract for paying an order and listing the available payment methods, each returned as a Maybe
 * of an ApiResponse envelope.
 */
package florist.payment;

import com.valvivex.florist.data.model.OrderPay;
import com.valvivex.florist.data.model.PaymentMethod;
import com.valvivex.library.data.model.ApiResponse;

import io.reactivex.Maybe;

public interface PaymentDataSource {

    Maybe<ApiResponse<String>> pay(OrderPay orderPay);

    Maybe<ApiResponse<PaymentMethod[]>> getPaymentMethods();
}
