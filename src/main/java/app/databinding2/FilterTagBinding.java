/*
 * Declares the binding for the filter tag item layout, which carries a GoodsViewModel and a
 * FilterAttrs that concrete subclasses store through the abstract setters and that callers read
 * back through the getters.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.FilterAttrs;

import app.category.GoodsViewModel;

public abstract class FilterTagBinding extends ViewDataBinding {
    protected GoodsViewModel viewModel;
    protected FilterAttrs filterAttrs;

    /**
     * Inflates item_filter_tag with the default binding component; when attachToRoot is true the
     * inflated view is added to root.
     */
    public static FilterTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FilterTagBinding>inflateInternal(inflater, R.layout.item_filter_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public FilterTagBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFilterAttrs(FilterAttrs filterAttrs);

    public abstract void setViewModel(GoodsViewModel viewModel);

    public FilterAttrs getFilterAttrs() {
        return filterAttrs;
    }

    public GoodsViewModel getViewModel() {
        return viewModel;
    }
}
