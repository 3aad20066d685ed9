package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import base.network.NetworkState;
import com.valvivex.florist.R;

/**
 * Abstract binding for R.layout.item_network_state_header. The subclass renders the NetworkState
 * given to setNetworkState.
 */
public abstract class NetworkStateHeaderBinding extends ViewDataBinding {
    // variables
    public NetworkState mNetworkState;
    // views
    public final ImageView icon;
    public final TextView message;
    public final Button retryButton;

    public static NetworkStateHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (NetworkStateHeaderBinding) ViewDataBinding.a(inflater, R.layout.item_network_state_header, root, attachToRoot, l.m.g.b);
    }
    /**
     * spaceProgress is accepted but not stored, so only icon, message and retryButton are
     * reachable here.
     */
    public NetworkStateHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView icon
        , TextView message
        , ProgressBar spaceProgress
        , Button retryButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.message = message;
        this.retryButton = retryButton;
    }
    public abstract void setNetworkState(NetworkState networkState);
}
