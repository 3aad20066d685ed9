/*
 * Abstract data-binding holder for the count-choosing screen: it keeps the confirm button, close
 * icon and number picker as final view fields and holds a bindable count view model, while the
 * setter that pushes that model into the layout is left to a subclass.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.item.ChooseCountViewModel;
import com.valvivex.florist.R;

public abstract class ChooseCountFragmentBinding extends ViewDataBinding {
    @Bindable
    public ChooseCountViewModel mCountItem;

    public final Button confirmButton;

    public final ImageView closeIcon;

    public final NumberPicker countPicker;

    /**
     * Inflates R.layout.choose_count_fragment through inflateInternal with the default binding
     * component from DataBindingUtil, so callers get the binding and its root view in one call.
     */
    public static ChooseCountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.choose_count_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public ChooseCountFragmentBinding(Object bindingComponent, View root, int localFieldCount, Button confirmButton, ImageView closeIcon, ConstraintLayout unitPrice, NumberPicker countPicker, TextView origin) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.closeIcon = closeIcon;
        this.countPicker = countPicker;
    }

    public abstract void setCountItem(@Nullable ChooseCountViewModel countItem);
}
