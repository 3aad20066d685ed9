package app.search;

import java.util.List;

public final class HomeItemsConsumer<T> implements m.a.v.c {
    public final HomeViewModel viewModel;

    public HomeItemsConsumer(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public void a(Object obj) {
        List list = (List) obj;
        this.viewModel.selectedItem.clear();
        this.viewModel.selectedItem.addAll(list);
    }
}
