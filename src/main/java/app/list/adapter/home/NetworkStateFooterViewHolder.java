/*
 * Footer row holder that shows a NetworkState through data binding and forwards retry clicks to an
 * optional listener. create inflates the footer layout for the parent without attaching it. bind,
 * or its alias bindTo, sets a new state and applies it at once.
 */
package app.list.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.NetworkStateFooterBinding;

import e.a.b.common.NetworkState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateFooterViewHolder extends RecyclerView.ViewHolder {
    public final Function1<View, Unit> clickListener;
    public final NetworkStateFooterBinding binding;

    public NetworkStateFooterViewHolder(NetworkStateFooterBinding networkStateFooterBinding, Function1<? super View, Unit> function1) {
        super(networkStateFooterBinding.getRoot());
        if (networkStateFooterBinding != null) {
            this.binding = networkStateFooterBinding;
            // May be null, in which case retry clicks are ignored.
            this.clickListener = (Function1<View, Unit>) function1;
            networkStateFooterBinding.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Function1<View, Unit> listener = NetworkStateFooterViewHolder.this.clickListener;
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

    public static final NetworkStateFooterViewHolder create(ViewGroup viewGroup, Function1<? super View, Unit> function1) {
        if (viewGroup != null) {
            // attachToParent is false because RecyclerView adds the item view itself.
            NetworkStateFooterBinding inflate = NetworkStateFooterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "ItemNetworkStateFooterBi…  false\n                )");
            return new NetworkStateFooterViewHolder(inflate, function1);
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
