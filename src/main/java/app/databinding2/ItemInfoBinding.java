/*
 * Holds the text views of an information row so callers can reach them by name; the image view and
 * the modify view are passed in but not kept, and no variable or inflate helper is declared.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {

    public final TextView countText;

    public final TextView priceText;

    public final TextView statusText;

    public final TextView timeText;

    public final TextView titleText;

    public ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView imageView3, TextView priceText, TextView modify, TextView countText, TextView timeText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.priceText = priceText;
        this.countText = countText;
        this.timeText = timeText;
        this.statusText = statusText;
    }
}
