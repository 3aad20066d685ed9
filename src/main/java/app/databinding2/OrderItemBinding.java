/*
 * Binds an order row that takes no variables, so every bind writes the same fixed texts. Title and
 * value are cleared, the subtitle shows 0 and the status shows the bill string formatted with 0
 * and 0.0. Because setVariable and onFieldChange always decline, invalidateAll is the only thing
 * that sets dirty bits.
 */
package app.databinding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;

import app.listener.BindingAdapters;

public class OrderItemBinding extends TextItemsBinding {
    /**
     * Slots 5 to 8 are found by view id; the root at 0 and slots 1 to 4 come from binding tags.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    static {
        viewIndexes.put(R.id.title_order_id, 5);
        viewIndexes.put(R.id.title_order_date, 6);
        viewIndexes.put(R.id.button11, 7);
        viewIndexes.put(R.id.textView82, 8);
    }

    public OrderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexes));
    }

    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[7], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        valueText.setTag(null);
        statusText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        String billText;
        String zeroText;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        billText = null;
        zeroText = null;
        // Mask 5 covers bits 1 and 4; invalidateAll sets 4, so each invalidation writes the texts
        // once and later passes with no bits do nothing.
        long changed = dirty & 5L;
        if (changed != 0L) {
            Resources resources = this.statusText.getResources();
            // The format string is read from the status view's resources with arguments 0 and 0.0,
            // so its placeholders must take an integer and then a floating-point value.
            billText = resources.getString(R.string.bill, 0, 0.0);
            zeroText = String.valueOf(0L);
        }

        if (changed != 0L) {
            // Null text clears the title and value on each bind.
            BindingAdapters.setText(this.titleText, (CharSequence) null);
            BindingAdapters.setText(this.subtitleText, zeroText);
            BindingAdapters.setText(this.valueText, (CharSequence) null);
            BindingAdapters.setText(this.statusText, billText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so data offered through setVariable is never shown.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
