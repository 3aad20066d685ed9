/*
 * Backs the payment-method screen with the order numbers to pay, a bindable list of methods and a
 * row click listener. A click skips the header row and wraps selectedOrderNos in an OrderPay. It
 * then sends the OrderPay through the repository's data source. GotoPayFunction, handed to the
 * observer, posts the string it receives to payResult, which the screen reads through
 * payResultLive.
 */
package app.payment;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LiveData;

import com.valvivex.florist.data.model.OrderPay;
import com.valvivex.florist.data.model.PaymentMethod;

import florist.payment.PaymentRepository;
import e.a.b.common.Event;
import e.a.b.common.RequestViewModel;
import e.a.b.common.RxUtils;

public final class ChoosePaymentViewModel extends RequestViewModel {
  /**
   * Null until a caller assigns it; while it is null, row clicks start no payment.
   */
  public Long[] selectedOrderNos;
  public final PaymentRepository paymentMethodRepository;
  public ObservableArrayList<PaymentMethod> paymentMethods;
  // paymentMethods under the name the list binding reads
  public final ObservableArrayList<PaymentMethod> items;
  public final androidx.lifecycle.MutableLiveData<Event<String>> payResult;
  public final LiveData<Event<String>> payResultLive;
  public final AdapterView.OnItemClickListener onItemClickListener;

  public ChoosePaymentViewModel(PaymentRepository paymentMethodRepository) {
    super();
    this.paymentMethodRepository = paymentMethodRepository;
    // items and paymentMethods start out as one list. paymentMethods is not final, so assigning it
    // a new list later would leave items pointing at the old one.
    items = paymentMethods = new ObservableArrayList<>();
    payResult = new androidx.lifecycle.MutableLiveData<>();
    payResultLive = payResult;
    onItemClickListener = new AdapterView.OnItemClickListener() {
      @Override
      public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The first row is a header, not a payment method
        if (position == 0) {
          return;
        }
        // Positions are shifted by the header row: position 1 maps to index 0 of paymentMethods,
        // and position 2 maps to index 1.
        PaymentMethod paymentMethod = paymentMethods.get(position - 1);
        Long[] orderNos = selectedOrderNos;
        if (orderNos != null) {
          OrderPay pay = new OrderPay(orderNos);
          RxUtils.composeData(paymentMethodRepository.paymentMethodDataSource.pay(pay),
                  "paymentMethodDataSource.\u2026e(DataMaybeTransformer())")
              .subscribe(ChoosePaymentViewModel.this.new DataMaybeObserver(
                  new GotoPayFunction(ChoosePaymentViewModel.this)));
        }
      }
    };
  }
}
