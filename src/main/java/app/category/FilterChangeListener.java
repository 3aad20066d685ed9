/*
 * Observer that rebuilds a GoodsViewModel's query parameter whenever the source it watches
 * changes. It runs buildQueryParam and pushes the result into queryParam.
 */
package app.category;

import androidx.lifecycle.Observer;

public final class FilterChangeListener implements Observer {
    // 0 reacts to the sort attributes, 1 to the initialize parameter
    public final int index;
    public final Object owner;

    @Override
    public final void onChanged(Object value) {
        // Both indices run the same rebuild. Any other index reaches throw null, which raises a
        // NullPointerException.
        switch(this.index) {
            case 0: {
                // The owner is held as Object and cast here, so it must be a GoodsViewModel or a
                // ClassCastException follows.
                GoodsViewModel viewModel = (GoodsViewModel) this.owner;
                viewModel.queryParam.setValue(GoodsViewModel.buildQueryParam(viewModel));
                return;
            }
            case 1: {
                GoodsViewModel viewModel = (GoodsViewModel) this.owner;
                viewModel.queryParam.setValue(GoodsViewModel.buildQueryParam(viewModel));
                return;
            }
            default:
                throw null;
        }
    }

    public FilterChangeListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
