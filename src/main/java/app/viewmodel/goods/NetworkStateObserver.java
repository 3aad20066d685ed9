/*
 * Applies a new network state from ShopActivity's goods list to its adapter. It works out whether
 * the status header row and the footer row appeared, disappeared or only changed, then sends the
 * matching RecyclerView notification for each.
 */
package app.viewmodel.goods;

import androidx.lifecycle.Observer;

import app.cart.list.GoodsAdapter;

import com.valvivex.florist.ui.live.ShopActivity;

import kotlin.jvm.internal.Intrinsics;

import e.a.b.common.NetworkState;

public final class NetworkStateObserver<T> implements Observer<NetworkState> {
    public final ShopActivity activity;

    @Override
    public void onChanged(NetworkState newState) {
        GoodsAdapter adapter = this.activity.adapter;
        // The activity must assign its adapter before this observer is registered, or the first
        // state change throws.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // hasHeader and hasFooter are read both before and after listState is replaced, so a row
        // appearing or vanishing can be told apart from a plain state update.
        NetworkState oldState = adapter.listState;
        boolean previousExtraRow = adapter.hasHeader();
        boolean previousFooter = adapter.hasFooter();
        adapter.listState = newState;
        boolean hasHeader = adapter.hasHeader();
        boolean hasFooter = adapter.hasFooter();
        // The status header stands at position 1, below the shop header.
        if (previousExtraRow != hasHeader) {
            if (previousExtraRow) {
                adapter.notifyItemRemoved(1);
            } else {
                adapter.notifyItemInserted(1);
            }
        } else if (hasHeader && !Intrinsics.areEqual(oldState, newState)) {
            // The row exists both before and after, so it is rebound only when the state value
            // itself differs.
            adapter.notifyItemChanged(1);
        }

        if (previousFooter != hasFooter) {
            // The footer position comes from getItemCount() read after listState changed: a
            // removed footer stood at that count, an inserted one stands just below it.
            int itemCount = adapter.getItemCount();
            if (previousFooter) {
                adapter.notifyItemRemoved(itemCount);
            } else {
                // For example, if the count is 22 after the change, the new footer is announced at
                // position 21.
                itemCount--;
                adapter.notifyItemInserted(itemCount);
            }
        } else if (hasFooter && !Intrinsics.areEqual(oldState, newState)) {
            adapter.notifyItemChanged(adapter.getItemCount() - 1);
        }
    }

    public NetworkStateObserver(ShopActivity activity) {
        this.activity = activity;
    }
}
