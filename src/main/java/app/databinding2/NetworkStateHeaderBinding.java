/*
 * Abstract binding base for the item_network_state_header layout. inflate() inflates it with the
 * default binding component, and the concrete subclass hands the views to the constructor, which
 * keeps the icon, the message text and the retry button. The bound NetworkState sits in a public
 * field, and the abstract setNetworkState is declared to set it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import e.a.b.common.NetworkState;
import com.valvivex.florist.R;

public abstract class NetworkStateHeaderBinding extends ViewDataBinding {
    // variables
    public NetworkState networkState;
    // views
    public final ImageView iconImage;
    public final TextView messageText;
    public final Button retryButton;

    /**
     * The cast succeeds only if the generated binding for this layout extends this class.
     */
    public static NetworkStateHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (NetworkStateHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_network_state_header, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * spaceProgress is accepted but not stored, so only iconImage, messageText and retryButton are
     * reachable here.
     */
    public NetworkStateHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView icon
        , TextView message
        , ProgressBar spaceProgress
        , Button retryButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = icon;
        this.messageText = message;
        this.retryButton = retryButton;
    }
    public abstract void setNetworkState(NetworkState networkState);
}
