/*
 * Abstract binding base that receives eight views from its subclass and keeps four of them as text
 * fields; it has no inflate method and no bound variable.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemsBinding extends ViewDataBinding {
    // views
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView statusText;
    public final TextView titleText;

    public TextItemsBinding(Object bindingComponent, View root, int localFieldCount
        , Button button
        , TextView distanceText
        , TextView newText
        , TextView shopNameText
        , TextView titleText
        , TextView typeText
        , TextView unitText
        , TextView valueText
        ) {
        super(bindingComponent, root, localFieldCount);
        // Fields are filled from differently named arguments: subtitleText from distanceText,
        // valueText from newText and statusText from shopNameText; only titleText matches its
        // argument.
        this.subtitleText = distanceText;
        this.valueText = newText;
        this.statusText = shopNameText;
        this.titleText = titleText;
    }
}
