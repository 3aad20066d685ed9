package app.ui.order;

import e.a.b.common.Event;

public final class ShowToastHandler extends o.p.c.i implements o.p.b.l_2<String, o.l_2> {

    public final OrderDetailViewModel viewModel;

    @Override
    public Object a(Object p1) {
        // The message string is not read. Only a true event is posted to the view model's events.
        String msg = (String) p1;
        OrderDetailViewModel.getEvents(viewModel).b(new Event<>(true));
        return o.l_2.a;
    }

    public ShowToastHandler(OrderDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
