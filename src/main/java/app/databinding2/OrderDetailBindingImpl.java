/*
 * Concrete binding for the order detail row. The constructor maps a seven-slot view array, and
 * because the binding accepts no variables, every pass of executeBindings after invalidateAll
 * writes fixed defaults: zero for the amount, a zero money string for the status, a grade string
 * with a null argument for the date, and no text for the name.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvivex.florist.R;

public class OrderDetailBindingImpl extends OrderDetailBinding  {

    // ===========================
    //       Static (inited)
    // ===========================

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 6 is looked up by ID; slots 0–5 come from the binding tags mapBindings finds
        // in the layout.
        sViewsWithIds.put(R.id.textView51, 6);
    }

    // ===========================
    //        Binding data
    // ===========================

    public long dirtyFlags = -1;

    // ===========================
    //        UI components
    // ===========================

    public final ConstraintLayout rootLayout;
    public final AppCompatCheckBox checkBox;

    // ===========================
    //             <init>
    // ===========================

    public OrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 the root layout, 1 the check box, 2–5 the four text views, 6 the frame
        // passed as the parent's button argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private OrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        checkBox = (AppCompatCheckBox) bindings[1];
        // Clears the binding tags mapBindings used to locate these views.
        checkBox.setTag(null);
        nameText.setTag(null);
        dateText.setTag(null);
        amountText.setTag(null);
        statusText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    // ===========================
    //        Binding
    // ===========================

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit; executeBindings tests it through both the 0x5 and 0x6
            // masks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear the flags under the lock so a request arriving mid-pass sets a fresh
        // bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so the defaults
        // below are computed and written; with flags 0 nothing is written.
        long defaultsDirty = dirtyFlags & 0x5L;
        String amount;
        String money;
        String grade;
        if (defaultsDirty != 0) {
            amount = String.valueOf(0);
            money = statusText.getResources().getString(R.string.money, Double.valueOf(0.0));
            // The one-element array passes a single null format argument to the grade string.
            grade = dateText.getResources().getString(R.string.grade, new Object[]{null});
        } else {
            money = null;
            grade = null;
            amount = null;
        }
        // Parameter null check left by an inlined Kotlin binding adapter
        if ((dirtyFlags & 0x6L) != 0 && checkBox == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("checkBox");
            throw null;
        }
        if (defaultsDirty != 0) {
            checkBox.setTag(null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, (CharSequence) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, grade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(amountText, amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, money);
        }
    }
}
