/*
 * Abstract binding for the network-state footer item built from item_network_state_footer. It
 * exposes the error text, loading progress and retry button, and takes a NetworkState through an
 * abstract setter.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import e.a.b.common.NetworkState;

public abstract class NetworkStateFooterBinding extends ViewDataBinding {

    @NonNull
    public final TextView errorText;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final Button retryButton;
    /**
     * A public field that nothing in this class assigns, so reads see null until the state is set.
     */
    public NetworkState mNetworkState;

    public NetworkStateFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView errorText
        , ProgressBar loadingProgress
        , Button retryButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorText = errorText;
        this.loadingProgress = loadingProgress;
        this.retryButton = retryButton;
    }

    public static NetworkStateFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The cast needs the layout's binding class to extend
        // this type, or it throws ClassCastException.
        return ((NetworkStateFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_network_state_footer, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
    }
    public abstract void setNetworkState(@Nullable NetworkState mNetworkState);
}
