/*
 * Sends order payments through FloristApi but builds the payment-method list locally. Callers get
 * the same ApiResponse shape either way, so code reading the methods does not depend on where they
 * come from.
 */
package florist.payment;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.OrderPay;
import com.valvivex.florist.data.model.PaymentMethod;
import com.valvivex.library.data.model.ApiResponse;

import app.data.FloristApi;

import io.reactivex.Maybe;

public final class PaymentDataSourceImpl implements PaymentDataSource {
    public final FloristApi api;

    public PaymentDataSourceImpl(final FloristApi api) {
        this.api = api;
    }

    @Override
    public Maybe<ApiResponse<String>> pay(final OrderPay orderPay) {
        return api.payOrder(orderPay);
    }

    @Override
    public Maybe<ApiResponse<PaymentMethod[]>> getPaymentMethods() {
        // No network call is made: this returns a ready-made response holding a single Alipay
        // entry with id "3" and its icon, so adding a method means changing this array.
        return Maybe.just(
                new ApiResponse<>(
                        "", 1,
                        new PaymentMethod[]{
                                new PaymentMethod("3", "支付宝支付", R.drawable.icon_alipay)
                        },
                        "", true
                )
        );
    }
}
