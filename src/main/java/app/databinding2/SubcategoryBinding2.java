/*
 * Declares the binding for a subcategory item layout, holding the Category it shows and the click
 * listener for it; concrete subclasses implement the two setters.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import com.valvivex.library.data.model.Category;

public abstract class SubcategoryBinding2 extends ViewDataBinding {
    public Category mCategory;
    public View.OnClickListener mClickListener;

    /**
     * Inflates item_subcategory with the default binding component, attaching to root only when
     * attachToRoot is true.
     */
    public static SubcategoryBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SubcategoryBinding2>inflateInternal(inflater, R.layout.item_subcategory, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public SubcategoryBinding2(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setCategory(Category category);
}
