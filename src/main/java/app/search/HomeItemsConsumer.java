/*
 * Replaces the view model's selectedItem contents with the received list in one clear-and-add.
 */
package app.search;

import java.util.List;

public final class HomeItemsConsumer<T> implements io.reactivex.functions.Consumer {
    public final HomeViewModel viewModel;

    public HomeItemsConsumer(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public void accept(Object obj) {
        List list = (List) obj;
        // Clearing first means a reload shows only the newest sections, never old ones appended
        // to.
        this.viewModel.selectedItem.clear();
        this.viewModel.selectedItem.addAll(list);
    }
}
