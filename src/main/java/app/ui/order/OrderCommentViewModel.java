package app.ui.order;

import com.valvivex.florist.data.model.OrderCommentResult;
import com.valvivex.florist.data.model.OrderList;

import app.order.OrderImageUploader;

import e.a.b.common.Event;
import e.a.b.common.RequestViewModel;

import shared.util.RxUtils;

/**
 * order comment view model
 */
public final class OrderCommentViewModel extends RequestViewModel {

    public OrderList order;
    public final OrderImageUploader orderRepository;
    public final l.m.p_2 commentStatus;
    /**
     * Four slots, all null until filled. submit sends the array as it stands, nulls included.
     */
    public Integer[] ratings;

    public OrderCommentViewModel(OrderImageUploader orderRepository) {
        super();
        if (orderRepository == null) {
            o.p.c.h.a("orderRepository");
            throw null;
        }
        this.orderRepository = orderRepository;
        this.commentStatus = new l.m.p_2(1);
        this.ratings = new Integer[4];
    }

    /**
     * order must be set first, or this throws instead of sending. The ratings check fails only if
     * the public field was set to null.
     */
    public final void submit() {
        OrderImageUploader orderRepository = OrderCommentViewModel.this.orderRepository;
        OrderList order = OrderCommentViewModel.this.order;
        if (order != null) {
            long orderNo = order.getOrderNo();
            Integer[] ratings = OrderCommentViewModel.this.ratings;
            if (ratings != null) {

                final class SubmitResultHandler extends o.p.c.i implements o.p.b.l_2<OrderCommentResult, o.l_2> {
                    @Override
                    public Object a(Object p1) {
                        OrderCommentResult result = (OrderCommentResult) p1;
                        // Any successful result posts a true event. The result content is not
                        // read.
                        OrderCommentViewModel.this.events.b(new Event<>(true));
                        return o.l_2.a;
                    }

                    public SubmitResultHandler() {
                        super(1);
                    }
                }

                // The order number is read at call time, so a later change to order does not
                // affect a request already sent.
                RxUtils.applyTransformer(orderRepository.orderDataSource.comment(orderNo, ratings), "orderDataSource.comment(\u2026e(DataMaybeTransformer())")
                        .a(new CallbackObserver(new SubmitResultHandler()));
                return;
            }
            o.p.c.h.a("review");
            throw null;
        }
        o.p.c.h.b("order");
        throw null;
    }
}
