/*
 * Request view model holding the user repository, an order image uploader and one text value.
 */
package app.payment;

import androidx.lifecycle.LiveData;

import app.order.OrderImageUploader;
import app.user.repository.UserRepository;
import e.a.b.common.RequestViewModel;

public final class OrderViewModel extends RequestViewModel {
    public final OrderImageUploader orderRepository;
    public final UserRepository loginRepository;
    public final androidx.lifecycle.MutableLiveData<String> textLiveData;
    public final LiveData<String> text;

    public OrderViewModel(UserRepository loginRepository, OrderImageUploader orderRepository) {
        super();
        this.loginRepository = loginRepository;
        this.orderRepository = orderRepository;
        this.textLiveData = new androidx.lifecycle.MutableLiveData<>();
        // text is the same object as textLiveData, typed as LiveData so readers of text see no
        // setter; writes go through textLiveData.
        this.text = (LiveData) this.textLiveData;
    }
}
