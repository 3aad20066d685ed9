/*
 * Abstract binding for one row of the item_distribution_mode_list layout, holding the
 * DistributionMode shown in it. A subclass implements setDistributionMode and redraws the row,
 * while getDistributionMode returns the stored field.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.DistributionMode;

public abstract class DistributionModeItemBinding extends ViewDataBinding {

    public DistributionMode mDistributionMode;

    public DistributionModeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setDistributionMode(com.valvivex.florist.data.model.DistributionMode DistributionMode);

    public DistributionMode getDistributionMode() {
        return mDistributionMode;
    }

    /**
     * Inflates the row layout with the default binding component and casts the result to this
     * type; attachToRoot controls whether the new row is added to root at once.
     */
    public static DistributionModeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (DistributionModeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_distribution_mode_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
