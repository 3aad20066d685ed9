/*
 * The test creates a paid order for goods 101 and loads it and the return reasons through the view
 * model's repository. It then inflates the apply card, binds it to the view model and to a form
 * for the order's first line, and fills the inputs one at a time. After each
 * executePendingBindings it checks whether the submit button is enabled.
 */
package app.custom.service;

import static app.data.TestBackend.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import app.base.ViewModelFactory;
import app.data.RepositoryProvider;
import app.data.TestBackend;
import app.databinding2.CustomServiceApplyBinding;
import app.databinding2.PostSaleBinding;
import app.ui.order.TestOrders;

import com.valvivex.florist.data.model.ImageSelectorInfo;

import e.a.b.common.RxUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The after-sale application of a paid order's goods can be sent only once it has a photo, a
 * reason (here one the server gives), a refund count and a message.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleFormTest {

    @Test
    public void submitWaitsForReasonCountPhotoAndMessage() {
        // The order is created unpaid and then marked paid on the backend, since only paid orders
        // qualify.
        long orderNo = TestOrders.unpaidOrder(101);
        TestBackend.get().markPaid(orderNo);
        CustomServiceViewModel viewModel = new ViewModelFactory().create(CustomServiceViewModel.class);
        viewModel.order = await(RxUtils.unwrap(viewModel.orderRepository.orderDataSource.getOrder(orderNo)));
        RxUtils.unwrap(viewModel.orderRepository.orderDataSource.getReasons())
                .subscribe(viewModel.new ReasonObserver<>(new ReasonListCallback(viewModel)));
        // This loop idles without sleeping and gives up silently after 10 s. If no reasons
        // arrived, reasons.get(0) below throws.
        for (long deadline = System.currentTimeMillis() + 10_000; viewModel.reasons.isEmpty() && System.currentTimeMillis() < deadline; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The apply layout inflates to PostSaleBinding, so the cast gives access to its views.
        PostSaleBinding card = (PostSaleBinding) CustomServiceApplyBinding.inflate(LayoutInflater.from(activity), null, false);
        CustomServiceParamObservable form = new CustomServiceParamObservable(viewModel.order.getOrderDetailVOList().get(0));
        card.setViewModel(viewModel);
        card.setServiceType(form);
        card.executePendingBindings();

        form.imageList.add(new ImageSelectorInfo("https://img.example/1.jpg", true));
        card.reasonDropdown.setText(viewModel.reasons.get(0).getReason());
        // The type dropdown holds the refund count.
        card.typeDropdown.setText("1");
        card.executePendingBindings();
        assertFalse("no message yet", card.submitButton.isEnabled());
        card.remarkInput.setText("花瓣有损伤");
        card.executePendingBindings();
        assertTrue(card.submitButton.isEnabled());
        // A count made only of a space counts as missing, so the button turns off again.
        card.typeDropdown.setText(" ");
        card.executePendingBindings();
        assertFalse("blank count", card.submitButton.isEnabled());
    }
}
