package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Six text views bound to an OrderDetailViewModel. There is no static inflate here, so instances
 * come from the generic data binding entry points.
 */
public abstract class TextGroupBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView priceText;

    public app.ui.order.OrderDetailViewModel mViewModel;

    public TextGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView countText, TextView titleText, TextView subtitleText, TextView valueText,
        TextView statusText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.statusText = statusText;
        this.priceText = priceText;
    }

    /**
     * This is the only bound variable.
     */
    public abstract void setViewModel(@Nullable app.ui.order.OrderDetailViewModel viewModel);
}
