package app.payment;

import e.a.b.common.Event;

public final class AddAddressSaveObserver extends o.p.c.i implements o.p.b.l_2<String, o.l_2> {
    public final AddAddressViewModel $viewModel;

    public AddAddressSaveObserver(AddAddressViewModel addAddressViewModel) {
        super(1);
        this.$viewModel = addAddressViewModel;
    }

    @Override
    public Object a(Object obj) {
        String str = (String) obj;
        // The string is never read. Every emission posts a save event carrying true on the
        // completion stream.
        AddAddressViewModel.getSaveEvent(this.$viewModel).b(new Event(Boolean.valueOf(true)));
        return o.l_2.a;
    }
}
