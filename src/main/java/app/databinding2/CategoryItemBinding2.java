/*
 * Binds a Category and a click listener onto a three-view item layout: a constraint root, a name
 * text and an image. Setters store the value, set a dirty bit (0x1 for the category, 0x2 for the
 * listener) and request a rebind, while invalidateAll sets 0x4 to force everything.
 * executeBindings later takes and clears the bits under the lock and pushes only the values whose
 * bits are set. Setters can therefore be called several times before one pass applies them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import com.valvivex.library.data.model.Category;

public class CategoryItemBinding2 extends ItemTopCategoryBinding {

    public final ConstraintLayout rootLayout;
    /**
     * Bit mask of pending work, guarded by synchronized(this); the constructor's invalidateAll
     * replaces this starting value with 0x4.
     */
    public long dirtyFlags = -1L;


    public CategoryItemBinding2(
            final DataBindingComponent bindingComponent,
            final android.view.View root
    ) {
        // mapBindings walks the inflated root and fills a 3-slot array: slot 0 is the root layout,
        // slot 1 the name TextView and slot 2 the image, as the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root,
                3/*numBindings*/, null,
                null));
    }

    private CategoryItemBinding2(
            final DataBindingComponent bindingComponent,
            final android.view.View root,
            final Object[] bindings
    ) {
        // The 0 is the count of observed local fields; none are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.categoryImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryName.setTag(null);
        // Registering this binding on the root view under the library's id lets data binding find
        // it again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a setter running during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Category category = this.category;
        View.OnClickListener clickListener = this.clickListener;

        java.lang.String categoryShowCaseImg = null;
        java.lang.String categoryName = null;

        // 0x5 covers a category change or a full invalidation; a null category leaves name and
        // image URL null, so both views are cleared.
        if ((dirtyFlags & 0x5L) != 0) {

                if (category != null) {
                    categoryName = category.getName();
                    categoryShowCaseImg = category.getShowCaseImg();
                }
        }
        // 0x6 covers a listener change or a full invalidation; a null listener removes the root's
        // click handler.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same gray drawable is passed for both drawable arguments.
            app.listener.BindingAdapters.bindImage(this.categoryImage, categoryShowCaseImg, ViewDataBinding.getDrawableFromResource(this.categoryImage, R.drawable.bg_gray), ViewDataBinding.getDrawableFromResource(this.categoryImage, R.drawable.bg_gray));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, categoryName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 11 and 5 are the ones the setters report through notifyPropertyChanged; any other id
        // returns false so the caller knows it was not handled.
        if (variableId == 11) {
            setClickListener((View.OnClickListener) variable);
        } else if (variableId == 5) {
            setCategory((Category) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setCategory(Category category) {
        this.category = category;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the 0x4 left by the constructor until the
            // first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
