/*
 * Holds the state of the order rating screen and sends the ratings for one order. The caller sets
 * order and fills ratings, which is also reachable as options, before calling submit. submit posts
 * the ratings with the order number. Through the handler given to CallbackObserver, it then puts a
 * true Event into mutableComplete for the screen to react to.
 */
package app.ui.order;

import com.valvivex.florist.data.model.OrderCommentResult;
import com.valvivex.florist.data.model.OrderList;

import app.order.OrderImageUploader;

import e.a.b.common.Event;
import e.a.b.common.RequestViewModel;

import e.a.b.common.RxUtils;

/**
 * order comment view model
 */
public final class OrderCommentViewModel extends RequestViewModel {

    public OrderList order;
    public final OrderImageUploader orderRepository;
    public final androidx.databinding.ObservableInt commentStatus;
    /**
     * Four slots, all null until the rating steps fill them; submit passes the whole array to
     * comment.
     */
    public Integer[] ratings;
    // The rating steps write into the same array under this name.
    public Integer[] options;

    public OrderCommentViewModel(OrderImageUploader orderRepository) {
        super();
        if (orderRepository == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("orderRepository");
            throw null;
        }
        this.orderRepository = orderRepository;
        this.commentStatus = new androidx.databinding.ObservableInt(1);
        this.ratings = new Integer[4];
        this.options = this.ratings;
    }

    public final void submit() {
        OrderImageUploader orderRepository = OrderCommentViewModel.this.orderRepository;
        OrderList order = OrderCommentViewModel.this.order;
        // order must be assigned before submit; otherwise an uninitialized-property exception is
        // thrown below.
        if (order != null) {
            long orderNo = order.getOrderNo();
            Integer[] ratings = OrderCommentViewModel.this.ratings;
            // ratings is null only if something reassigns it to null; then a null-pointer
            // exception naming review is thrown.
            if (ratings != null) {

                final class SubmitResultHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<OrderCommentResult, kotlin.Unit> {
                    @Override
                    public kotlin.Unit invoke(OrderCommentResult p1) {
                        OrderCommentResult result = (OrderCommentResult) p1;
                        // The result's content is not used; reaching this handler is enough to
                        // post completion.
                        OrderCommentViewModel.this.mutableComplete.setValue(new Event<>(true));
                        return kotlin.Unit.INSTANCE;
                    }

                    public SubmitResultHandler() {
                        super(1);
                    }
                }

                RxUtils.applyTransformer(orderRepository.orderDataSource.comment(orderNo, ratings), "orderDataSource.comment(\u2026e(DataMaybeTransformer())")
                        .subscribe(new CallbackObserver(new SubmitResultHandler()));
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwNpe("review");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("order");
        throw null;
    }
}
