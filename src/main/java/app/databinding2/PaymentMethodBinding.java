/*
 * Binds a payment method's name and icon into one text view of a row. setPaymentMethod or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings then writes the name as
 * the text and places the icon as the start compound drawable, keeping the other three compound
 * drawables. A null payment method clears both the text and the start drawable.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.PaymentMethod;

public class PaymentMethodBinding extends ItemPaymentMethodListBinding {

    /**
     * Lists views that have an id but no binding expression. guideline2 goes to index 2 of the
     * mapped array so the constructor can pass it to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline2, 2);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView nameView;
    public long dirtyFlags = -1L;

    public PaymentMethodBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // Three slots: the root at 0, the name view at 1 and the guideline at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PaymentMethodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.valvivex.florist.data.model.PaymentMethod paymentMethod = this.paymentMethod;
        // Either bit triggers the update: 0x1 from setPaymentMethod or 0x2 from invalidateAll.
        long dirtyFlagsPaymentMethodNotNull = dirtyFlags & 0x3L;
        java.lang.String paymentMethodName;
        int paymentMethodIcon;
        // An icon id of 0, including the null payment method case, counts as no icon, which clears
        // the start drawable.
        if (dirtyFlagsPaymentMethodNotNull != 0 && paymentMethod != null) {
            paymentMethodName = paymentMethod.getName();
            paymentMethodIcon = paymentMethod.getIcon();
        } else {
            paymentMethodName = null;
            paymentMethodIcon = 0;
        }
        if (dirtyFlagsPaymentMethodNotNull != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, paymentMethodName);
            TextView textView = this.nameView;
            if (textView == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe("textView");
                throw null;
            }
            // Show the payment icon at the start of the name
            Drawable drawable = paymentMethodIcon != 0 ? textView.getContext().getDrawable(paymentMethodIcon) : null;
            // setCompoundDrawablesRelative, unlike its WithIntrinsicBounds variant, draws with the
            // drawable's existing bounds. Without setting them here, the icon would have no size.
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            // Reads the drawables in start, top, end, bottom order and passes slots 1 to 3 back
            // unchanged, so only the start slot is replaced.
            Drawable[] compoundDrawables = textView.getCompoundDrawablesRelative();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compoundDrawables, "textView.compoundDrawablesRelative");
            textView.setCompoundDrawablesRelative(drawable, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
        }
    }

    @Override
    public void setPaymentMethod(PaymentMethod paymentMethod) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // value.
        this.paymentMethod = paymentMethod;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 45, the id setPaymentMethod announces, is accepted. Other ids return false.
        if (variableId != 45) {
            return false;
        }
        setPaymentMethod((PaymentMethod) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
