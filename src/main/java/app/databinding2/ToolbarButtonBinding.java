/*
 * Attaches a confirm handler to the single button of an order-failure screen. setViewModel or
 * invalidateAll marks the binding dirty and requests a rebind. executeBindings then creates one
 * ConfirmClickListener, points it at the current view model and sets it on the button, or removes
 * the handler when the view model is null. A click that passes a 600 ms per-view debounce
 * navigates up one level in the navigation graph.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.R;

import app.home.ClickGuard;
import app.ui.order.OrderFailureViewModel;

public class ToolbarButtonBinding extends OrderFailureFragmentBinding {

    /**
     * Lists views with ids but no binding expressions: the toolbar goes to index 2 and textView59
     * to index 3. The toolbar's id is read from the imported R class and textView59's from the
     * app's R.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.valvivex.florist.R.id.textView59, 3);
    }

    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public ConfirmClickListener clickListener;
    public long dirtyFlags = -1L;

    public ToolbarButtonBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // Four slots: the root at 0, the button at 1, the toolbar at 2 and the text view at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ToolbarButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.Button) bindings[1], (android.widget.TextView) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        // Only the button and the root have their layout tags cleared. The toolbar and text view
        // are found by id through sViewsWithIds.
        this.button.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A setViewModel call during this pass
        // therefore re-marks the binding for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConfirmClickListener confirmListener = null;
        OrderFailureViewModel viewModel = this.viewModel;
        long dirtyFlagsViewModel = dirtyFlags & 0x3L;
        // With a null view model confirmListener stays null and the button loses its click
        // handler. The cached listener object is kept for reuse.
        if (dirtyFlagsViewModel != 0 && viewModel != null) {
            confirmListener = this.clickListener;
            if (confirmListener == null) {
                confirmListener = new ConfirmClickListener();
                this.clickListener = confirmListener;
            }
            confirmListener.viewModel = viewModel;
        }
        if (dirtyFlagsViewModel != 0) {
            this.button.setOnClickListener(confirmListener);
        }
    }

    public static class ConfirmClickListener implements android.view.View.OnClickListener {

        /**
         * executeBindings sets this before the listener is attached. A click while it is null
         * throws NullPointerException via throw null.
         */
        public OrderFailureViewModel viewModel;

        @Override
        public void onClick(android.view.View view) {
            OrderFailureViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                throw null;
            }
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(OrderFailureViewModel.ON_CONFIRM_PART, viewModel, viewModel, view);
            ClickGuard.aspectOf();
            Object[] args = ((org.aspectj.lang.ProceedingJoinPoint) joinPoint).getArgs();
            // The join point carries the clicked view as its only argument, so this loop finds
            // that view and the debounce applies to the button itself.
            View clickedView = null;
            for (Object arg : args) {
                if (arg instanceof View) {
                    clickedView = (View) arg;
                }
            }
            if (clickedView != null) {
                ClickGuard.guard();
                // Ignore repeated clicks on the same view within 600 ms
                Object tag = clickedView.getTag(com.valvivex.florist.R.id.click_time);
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
                long currentTimeMillis = System.currentTimeMillis();
                // Example: the first click compares against 0, passes and stores its time T. A
                // second click at T+500 is dropped without moving the stamp, while one at T+601
                // passes. Only accepted clicks move the stamp.
                if (currentTimeMillis - lastClickTime > 600) {
                    clickedView.setTag(com.valvivex.florist.R.id.click_time, Long.valueOf(currentTimeMillis));
                    if (view == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe("view");
                        throw null;
                    }
                    // Pops to the previous destination of the NavController that owns this view.
                    // If the view is outside a navigation host, findNavController throws
                    // IllegalStateException.
                    androidx.navigation.Navigation.findNavController(view).navigateUp();
                }
            }
        }
    }
    @Override
    public void setViewModel(OrderFailureViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 62, the id setViewModel announces, is accepted. Other ids return false.
        if (variableId != 62) {
            return false;
        }
        setViewModel((OrderFailureViewModel) variable);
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
                // Overwrites the flags with the initial bit. executeBindings() treats 0x1 and 0x2 alike.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
