/*
 * Takes a message string but ignores the text. It only posts a true Event into the detail view
 * model's mutableComplete, which it reaches through getEvents.
 */
package app.ui.order;

import e.a.b.common.Event;

public final class ShowToastHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {

    public final OrderDetailViewModel viewModel;

    @Override
    public kotlin.Unit invoke(String p1) {
        String msg = (String) p1;
        OrderDetailViewModel.getEvents(viewModel).setValue(new Event<>(true));
        return kotlin.Unit.INSTANCE;
    }

    public ShowToastHandler(OrderDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
