/*
 * Binds the payment result screen: the message text shows the result's total goods amount
 * formatted into a string resource, and the action button navigates back. Nothing is observed;
 * setViewModel and setResult each OR in a bit and request a rebind, and executeBindings updates
 * only the views tied to the bits that were set. The button's listener is a cached object whose
 * view model is swapped on rebind and which drops repeated taps within 600 ms before calling
 * navigateUp.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.ClickGuard;
import app.ui.order.OrderResultViewModelAspect;
import com.valvivex.florist.R;
import com.valvivex.florist.data.model.CheckResult;
import androidx.databinding.DataBindingComponent;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PayResultBindingImpl extends OrderResultFragmentBinding  {

    /**
     * Places the two untagged text views at binding slots 3 and 4, so mapBindings can find them by
     * id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView59, 3);
        sViewsWithIds.put(R.id.textView60, 4);
    }

    public PayResultClickListener mViewModelOnClickListener;
    public final ConstraintLayout mboundView0;
    public PayResultBindingImpl(DataBindingComponent l_db, View root) {
        this(l_db, root, ViewDataBinding.mapBindings(l_db, root, 5, null, sViewsWithIds));
    }
    private PayResultBindingImpl(DataBindingComponent l_db, View root, Object[] bindings) {
        // Zero local fields, because both inputs are plain variables and nothing is registered for
        // change callbacks.
        super(l_db, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.actionButton.setTag((String)null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((String)null);
        this.messageText.setTag((String)null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the init flag; both the 0x5 and 0x6 masks include it, so the first pass
                // sets the listener and the message.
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
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                break;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OrderResultViewModelAspect ViewModel) {
        // Bit 0x1 selects the listener section of executeBindings, which uses the 0x5 mask.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setResult(@Nullable CheckResult Result) {
        // Bit 0x2 selects the message section, which uses the 0x6 mask.
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 43 is the id this binding reports for the result variable, as setVariable shows.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 62) {
            setViewModel((OrderResultViewModelAspect) variable);
        } else if (variableId == 43) {
            setResult((CheckResult) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes made while binding are applied by
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMResultSafeUnboxGetGoodsAmountTotal = null;
        com.valvivex.florist.data.model.CheckResult result = mResult;
        app.databinding2.PayResultBindingImpl.PayResultClickListener viewModelAndroidViewViewOnClickAndroidViewViewViewOnClickListener = null;
        double androidxDatabindingViewDataBindingSafeUnboxMResultGetGoodsAmountTotal1 = 0.0;
        app.ui.order.OrderResultViewModelAspect viewModel = mViewModel;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model the listener stays null, which removes any click handler from
                // the button.
                if (viewModel != null) {
                    // reuse the cached click listener
                    viewModelAndroidViewViewOnClickAndroidViewViewViewOnClickListener = mViewModelOnClickListener;
                    if (viewModelAndroidViewViewOnClickAndroidViewViewViewOnClickListener == null) {
                        viewModelAndroidViewViewOnClickAndroidViewViewViewOnClickListener = new PayResultClickListener();
                        mViewModelOnClickListener = viewModelAndroidViewViewOnClickAndroidViewViewViewOnClickListener;
                    }
                    viewModelAndroidViewViewOnClickAndroidViewViewViewOnClickListener.value = viewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null result leaves the amount at 0.0, so the tip is still formatted, for
                // example showing a total of 0.0 rather than staying blank.
                if (result != null) {
                    // read result.getGoodsAmountTotal()
                    androidxDatabindingViewDataBindingSafeUnboxMResultGetGoodsAmountTotal1 = result.getGoodsAmountTotal();
                }

                // read messageText.getResources().getString(R.string.pay_result_tip, result.getGoodsAmountTotal())
                androidxDatabindingViewDataBindingSafeUnboxMResultSafeUnboxGetGoodsAmountTotal = messageText.getResources().getString(R.string.pay_result_tip, java.lang.Double.valueOf(androidxDatabindingViewDataBindingSafeUnboxMResultGetGoodsAmountTotal1));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.actionButton.setOnClickListener(viewModelAndroidViewViewOnClickAndroidViewViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, androidxDatabindingViewDataBindingSafeUnboxMResultSafeUnboxGetGoodsAmountTotal);
        }
    }
    // Listener Stub Implementations
    public static class PayResultClickListener implements android.view.View.OnClickListener{
        public app.ui.order.OrderResultViewModelAspect value;
        @Override
        public void onClick(android.view.View arg0) {
            OrderResultViewModelAspect viewModel = this.value;
            // Builds a join point holding the model and the clicked view so the click guard can
            // read the view from its arguments.
            JoinPoint joinPoint = Factory.makeJP(OrderResultViewModelAspect.clickStaticPart, viewModel, viewModel, arg0);
            ClickGuard.aspectOf();
            Object[] args = ((org.aspectj.lang.ProceedingJoinPoint) joinPoint).getArgs();
            View clickedView = null;
            // If no argument is a View, the click is ignored.
            for (Object arg : args) {
                if (arg instanceof View) {
                    clickedView = (View) arg;
                }
            }
            if (clickedView != null) {
                ClickGuard.checkClick();
                Object tag = clickedView.getTag(R.id.click_time);
                // A tag that is not a Long counts as no earlier click, giving a last time of 0 and
                // letting the click pass.
                Long lastClick = (Long) (!(tag instanceof Long) ? null : tag);
                long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
                long currentTimeMillis = System.currentTimeMillis();
                // ignore repeated clicks within 600 ms
                if (currentTimeMillis - lastClickTime > 600) {
                    clickedView.setTag(R.id.click_time, Long.valueOf(currentTimeMillis));
                    // Finds the NavController from the clicked view's hierarchy and pops the back
                    // stack by one destination.
                    androidx.navigation.Navigation.findNavController(arg0).navigateUp();
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): result
        flag 2 (0x4L): null
    flag mapping end*/
}
