/*
 * Header row holder that shows a NetworkState through data binding and forwards retry clicks to an
 * optional listener. create inflates the header layout for the parent without attaching it. bind,
 * or its alias bindTo, sets a new state and applies it at once.
 */
package app.list.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.NetworkStateHeaderBinding;

import e.a.b.common.NetworkState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateHeaderViewHolder extends RecyclerView.ViewHolder {
    public final Function1<View, Unit> clickListener;
    public final NetworkStateHeaderBinding binding;

    public NetworkStateHeaderViewHolder(NetworkStateHeaderBinding networkStateHeaderBinding, Function1<? super View, Unit> function1) {
        super(networkStateHeaderBinding.getRoot());
        if (networkStateHeaderBinding != null) {
            this.binding = networkStateHeaderBinding;
            // May be null, in which case retry clicks are ignored.
            this.clickListener = (Function1<View, Unit>) function1;
            networkStateHeaderBinding.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Function1<View, Unit> listener = NetworkStateHeaderViewHolder.this.clickListener;
                    if (listener != null) {
                        Intrinsics.checkExpressionValueIsNotNull(view, "it");
                        listener.invoke(view);
                    }
                }
            });
        } else {
            Intrinsics.throwNpe("dataBinding");
            throw null;
        }
    }

    public static final NetworkStateHeaderViewHolder create(ViewGroup viewGroup, Function1<? super View, Unit> function1) {
        if (viewGroup != null) {
            // attachToParent is false because RecyclerView adds the item view itself.
            NetworkStateHeaderBinding inflate = NetworkStateHeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "ItemNetworkStateHeaderBi…  false\n                )");
            return new NetworkStateHeaderViewHolder(inflate, function1);
        }
        Intrinsics.throwNpe("parent");
        throw null;
    }

    public final void bind(NetworkState networkState) {
        this.binding.setNetworkState(networkState);
        // Executing pending bindings now makes the new state show before the row is next drawn,
        // instead of a frame later.
        this.binding.executePendingBindings();
    }

    // bind under the name NetworkStatePagedAdapter calls
    public final void bindTo(NetworkState networkState) {
        bind(networkState);
    }
}
