/*
 * Data binding for a category tile in R.layout.item_top_category, with an image view and a name
 * view. It holds a Category and a click listener, whose setters a subclass implements and binds.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;

import androidx.databinding.DataBindingUtil;

public abstract class ItemTopCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView categoryImage;
    @NonNull
    public final TextView categoryName;

    /**
     * Written by the subclass's setCategory; getCategory returns it, and it is null until set.
     */
    public com.valvivex.library.data.model.Category category;

    /**
     * Set only through setClickListener; unlike category it has no getter.
     */
    public android.view.View.OnClickListener clickListener;

    /**
     * Stores the image and name views that the subclass finds in the inflated layout.
     */
    public ItemTopCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView categoryImage, TextView categoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryImage = categoryImage;
        this.categoryName = categoryName;
    }

    public abstract void setCategory(@Nullable com.valvivex.library.data.model.Category category);

    @Nullable
    public com.valvivex.library.data.model.Category getCategory() {
        return category;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @NonNull
    public static ItemTopCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemTopCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_top_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
