/*
 * Data binding that exposes six text views of an order detail block, among them order date, order
 * number, delivery and payment fields and a copy control. It holds an OrderDetailViewModel that a
 * subclass stores through setViewModel, and it has no inflate method of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextGroupBinding extends ViewDataBinding {
    @NonNull
    public final TextView orderDateText;
    @NonNull
    public final TextView orderNoText;
    @NonNull
    public final TextView logisticsWayText;
    @NonNull
    public final TextView payWayText;
    @NonNull
    public final TextView payTimeText;
    @NonNull
    public final TextView copyButton;

    public app.ui.order.OrderDetailViewModel viewModel;

    /**
     * Fields are assigned by position, not by name: countText becomes orderDateText, titleText
     * orderNoText, subtitleText logisticsWayText, valueText payWayText, statusText payTimeText and
     * priceText copyButton.
     */
    public TextGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView countText, TextView titleText, TextView subtitleText, TextView valueText,
        TextView statusText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderDateText = countText;
        this.orderNoText = titleText;
        this.logisticsWayText = subtitleText;
        this.payWayText = valueText;
        this.payTimeText = statusText;
        this.copyButton = priceText;
    }

    public abstract void setViewModel(@Nullable app.ui.order.OrderDetailViewModel viewModel);
}
