/*
 * Declares the binding for one filter-sort row: inflate builds it from the item layout, the
 * concrete subclass implements the two setters, and the getters return the FilterAttrs and
 * GoodsViewModel held in the public fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import com.valvivex.florist.view.SortTextView;

import androidx.databinding.DataBindingUtil;

public abstract class FilterSortItemBinding extends ViewDataBinding {

    @NonNull
    public final SortTextView sortTextView;

    /**
     * Both fields are public and start null; the getters below read them back and return null
     * until something assigns them.
     */
    public com.valvivex.florist.data.model.FilterAttrs mFilterAttrs;
    public app.category.GoodsViewModel mHandler;
    public static FilterSortItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FilterSortItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_sort, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public FilterSortItemBinding(Object bindingComponent, View root, int localFieldCount
         ,SortTextView sortTextView){
        super(bindingComponent, root, localFieldCount);
        this.sortTextView = sortTextView;
    }
    public abstract void setFilterAttrs(@Nullable com.valvivex.florist.data.model.FilterAttrs filterAttrs);
    public abstract void setHandler(@Nullable app.category.GoodsViewModel handler);

    public com.valvivex.florist.data.model.FilterAttrs getFilterAttrs() {
        return mFilterAttrs;
    }

    public app.category.GoodsViewModel getHandler() {
        return mHandler;
    }

}
