/*
 * Binds one category entry to a single root TextView. setCategory and setClickListener each store
 * their variable, set a dirty bit and request a rebind. executeBindings then writes the category
 * name and the click listener onto that view, and setVariable routes ids 5 and 11 to those two
 * setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvivex.library.data.model.Category;

public class CategoryItemBinding extends SubcategoryBinding2 {

    /**
     * The root view, which is also the only bound view, taken from bindings slot 0.
     */
    public final android.widget.TextView mboundView0;

    // bit 0x1: category set, 0x2: click listener set, 0x4: rebind everything
    public long mDirtyFlags = -1L;

    public CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for a single slot and passes no id map, so only the root TextView is
        // collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // No local fields are reserved: nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is covered by both masks used in executeBindings (0x5 and 0x6), so the next pass
            // rewrites both the text and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 11 sets the click listener and id 5 the category; any other id is left unhandled and
        // returns false.
        if (variableId == 11) {
            setClickListener((View.OnClickListener) variable);
        } else if (variableId == 5) {
            setCategory((com.valvivex.library.data.model.Category) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setCategory(com.valvivex.library.data.model.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvivex.library.data.model.Category Category = mCategory;
        View.OnClickListener ClickListener = mClickListener;
        java.lang.String value = null;
        // The text depends on bits 0x1 and 0x4 and the listener on 0x2 and 0x4, so a new category
        // leaves the listener alone and a new listener leaves the text alone.
        long categoryFlags = dirtyFlags & 0x5L;

        // A null category leaves value null, so the text is cleared when the text block runs.
        if (categoryFlags != 0 && Category != null) {
            value = Category.getName();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(ClickListener);
        }
        if (categoryFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, value);
        }
    }
}
