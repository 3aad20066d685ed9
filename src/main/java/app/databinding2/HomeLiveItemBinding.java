/*
 * Declares the abstract binding for one home live list item: an action button, a cover image, a
 * player container and a title text view, plus a bindable view holder used as the listener. Rows
 * are created through inflate, and the view holder is handed in through the abstract setListener
 * that a concrete subclass supplies.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart.list.HomeAdapter;
import com.valvivex.florist.R;
import androidx.databinding.DataBindingUtil;

public abstract class HomeLiveItemBinding extends ViewDataBinding  {

    // protected: Kotlin's binding.listener = ... then goes through the setter
    @Bindable
    protected HomeAdapter.HomeLiveViewHolder listener;

    public final Button actionButton;
    public final ImageView imageView;
    public final FrameLayout playerContainer;
    public final TextView titleText;

    /**
     * Inflates item_home_live through the binding machinery with the default component, so the
     * returned object is the concrete subclass registered for that layout and can be cast to this
     * type.
     */
    public static HomeLiveItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (HomeLiveItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_live, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public HomeLiveItemBinding(Object component, View root, int localFieldCount
        , Button actionButton
        , ImageView coverImage
        , FrameLayout playerContainer
        , TextView tvLiveInfo
        , TextView tvLiveTitle
        ) {
        super(component, root, localFieldCount);
        this.actionButton = actionButton;
        this.imageView = coverImage;
        this.playerContainer = playerContainer;
        this.titleText = tvLiveInfo;
    }
    public HomeAdapter.HomeLiveViewHolder getListener() {
        return listener;
    }

    /**
     * Abstract so that the concrete binding can record the new holder and schedule its own rebind.
     */
    public abstract void setListener(@Nullable HomeAdapter.HomeLiveViewHolder Listener);

}
