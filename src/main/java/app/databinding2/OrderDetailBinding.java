/*
 * Abstract binding for an order detail row that keeps the name, date, amount and status text views
 * as final fields; it has no inflate helper and no bindable variable.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailBinding extends ViewDataBinding {

    public final TextView nameText;

    public final TextView dateText;

    public final TextView amountText;

    public final TextView statusText;

    /**
     * The FrameLayout argument comes before the four text views; the implementing class passes
     * them in this order.
     */
    public OrderDetailBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout button
              , TextView nameText
              , TextView dateText
              , TextView amountText
              , TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
    }
}
