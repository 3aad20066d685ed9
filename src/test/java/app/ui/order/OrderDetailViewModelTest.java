/*
 * Puts computation work on a virtual clock and runs io and main-thread work at once on the calling
 * thread, so each advanceTimeBy delivers the view model's one-second ticks before the next line
 * runs. The test creates an unpaid order for goods 106, applies it and starts the countdown. It
 * then marks the order paid on the backend and applies a copy whose deadline passed a second ago.
 */
package app.ui.order;

import static app.data.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.base.ViewModelFactory;
import app.data.RepositoryProvider;
import app.data.TestBackend;
import app.order.OrderImageUploader;

import com.valvivex.florist.data.model.OrderList;

import e.a.b.common.RxUtils;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The order page of an unpaid order shows its status and the time left to pay, refreshed every
 * second; once the time it holds has run out, each tick fetches the order again from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailViewModelTest {

    /**
     * The same clock is returned by the computation handler and advanced by the test.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        TestBackend.get();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // Trampoline runs io and main-thread work inline, so results are already in the LiveData
        // when the assertions read them.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Both plugin sets are reset so these handlers do not carry into other tests.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void countdownShowsTheTimeLeftAndReloadsTheOrderOnceItRunsOut() {
        OrderImageUploader orders = RepositoryProvider.getOrderRepository();
        OrderList order = await(RxUtils.unwrap(orders.orderDataSource.getOrder(TestOrders.unpaidOrder(106))));
        OrderDetailViewModel viewModel = new ViewModelFactory().create(OrderDetailViewModel.class);

        viewModel.applyOrder(order);
        viewModel.startCountdown();
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals("待付款", viewModel.list.getValue().getStatus());
        // The pattern accepts 29:50 through 30:00 left, because the real time spent creating the
        // order shifts the exact value.
        assertTrue(viewModel.text.getValue(), viewModel.text.getValue().matches("剩余(29:5\\d|30:00)"));

        TestBackend.get().markPaid(order.getOrderNo());
        // The copy matches the order in every argument except one, a time one second in the past,
        // which the countdown treats as already run out.
        viewModel.applyOrder(new OrderList(order.getOrderNo(), order.getCreateTime(), order.getPayTime(), order.getPayWay(),
                System.currentTimeMillis() - 1000, order.getPostSaleDeadline(), order.getPayStatus(), order.getLogisticsStatus(),
                order.getUserOperationStatus(), order.isReviewed(), order.getBuyCount(), order.getGoodsAmountTotal(),
                order.getLogisticsFee(), order.getOrderAmountTotal(), order.getShop(), order.getLocation(),
                order.getOrderDetailVOList(), order.getLogisticsWay(), order.getLogisticsName(), order.getLogisticsInfo()));
        // Applying the expired order clears the text at once; the next tick loads the order again
        // and reads the paid status from the backend.
        assertEquals("", viewModel.text.getValue());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals("待发货", viewModel.list.getValue().getStatus());
    }
}
