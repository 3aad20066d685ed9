/*
 * Forwards each PagedList from the view model to ShopActivity's adapter.
 */
package app.viewmodel.goods;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import com.valvivex.florist.ui.live.ShopActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PagedListObserver<T> implements Observer<PagedList<T>> {
    public final ShopActivity activity;

    @Override
    public void onChanged(PagedList<T> pagedList) {
        PagedListAdapter adapter = this.activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // submitList diffs the new list against the current one off the main thread and then
        // updates the changed rows.
        adapter.submitList(pagedList);
    }

    public PagedListObserver(ShopActivity activity) {
        this.activity = activity;
    }
}
