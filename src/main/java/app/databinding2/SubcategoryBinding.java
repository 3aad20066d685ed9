/*
 * Abstract binding for the fragment_subcategory layout. It exposes the RecyclerView and a
 * SubcategoryViewModel field, and a subclass implements setViewModel to push the view model's
 * category list and selected category into the views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.category.SubcategoryViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.valvivex.florist.R;

public abstract class SubcategoryBinding extends ViewDataBinding {

    public SubcategoryViewModel mViewModel;
    public final RecyclerView recyclerView;

    public SubcategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, RecyclerView recyclerView, Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(app.category.SubcategoryViewModel ViewModel);

    /**
     * Inflates fragment_subcategory with the default binding component; the cast requires that
     * layout's binding to be a SubcategoryBinding.
     */
    public static SubcategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (SubcategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subcategory, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
