/*
 * Declares the binding for the top-category fragment layout: inflate creates it through the data
 * binding runtime, and the concrete subclass implements setViewModel for a CategoryViewModel and
 * binds the recycler view.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.valvivex.florist.R;

import app.category.CategoryViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentTopCategoryBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public CategoryViewModel mViewModel;
    public static FragmentTopCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentTopCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_top_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The app bar layout and toolbar are accepted but not stored; only the recycler view is kept
     * as a field.
     */
    public FragmentTopCategoryBinding(Object bindingComponent, View root, int localFieldCount
         ,AppBarLayout appBarLayout,RecyclerView recyclerView,Toolbar toolbar ){
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

}
