/*
 * Binds a SettlementViewModel to a header whose two text views show the name and description of
 * the view model's distributionMode. The header container gets a click listener that drops
 * repeated clicks and calls choosingDistributionMode. Setting the view model, a change to
 * distributionMode and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and rewrites only what they cover. Bit 0x1 means the
 * mode changed, 0x2 a new view model and 0x4 a full refresh; the listener follows only 0x2 and
 * 0x4, while text and visibility follow all three.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.DistributionMode;

import app.home.ClickGuard;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HeaderSettlementBindingImpl extends HeaderSettlementFragmentBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // variables
    public HeaderSettlementBindingImpl.ThrottledClickListener mViewModelChoosingDistributionModeKotlinAppPaymentSettlementViewModelViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before the
     * first pass.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView mboundView2;

    static {
        // Places the view with id R.id.textView35 at index 3 of the bindings array, which the
        // constructor hands on as the third view argument.
        sViewsWithIds.put(R.id.textView35, 3);
    }

    public HeaderSettlementBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 4 is the size of the bindings array: index 0 is the root container, 1 the description
        // text, 2 the unnamed text view and 3 the view listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HeaderSettlementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent, root, 1,
            (ConstraintLayout) bindings[0],
            (TextView) bindings[1],
            (TextView) bindings[3]);
        // Tags are cleared after mapBindings has read them, and the closing invalidateAll makes
        // the first executeBindings write every view.
        this.headerContainer.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        app.payment.SettlementViewModel viewModel = this.mViewModel;
        HeaderSettlementBindingImpl.ThrottledClickListener androidViewViewOnClickListenerNewEntryViewModelChoosingDistributionModeAndroidViewViewOnClickListener = null;
        int viewModelDistributionModeNeNullVisibility = 0;
        java.lang.String viewModelDistributionModeDescription;
        java.lang.String distributionModeName;

        if ((dirtyFlags & 7L) != 0) {
            ObservableField viewModelDistributionMode1;
            if (viewModel != null) {
                viewModelDistributionMode1 = viewModel.distributionMode;
            } else {
                viewModelDistributionMode1 = null;
            }
            // Registers the observable as local field 0, so its changes arrive in onFieldChange
            // with localFieldId 0. A null argument registers nothing.
            updateRegistration(0, viewModelDistributionMode1);

            DistributionMode viewModelDistributionMode;
            if (viewModelDistributionMode1 != null) {
                viewModelDistributionMode = (DistributionMode) viewModelDistributionMode1.get();
            } else {
                viewModelDistributionMode = null;
            }

            if (viewModelDistributionMode != null) {
                viewModelDistributionModeDescription = viewModelDistributionMode.getDescription();
                distributionModeName = viewModelDistributionMode.getName();
            } else {
                viewModelDistributionModeDescription = null;
                distributionModeName = null;
            }

            boolean viewModelDistributionModeIsNull = viewModelDistributionMode == null;
            if ((dirtyFlags & 7L) != 0) {
                if (viewModelDistributionModeIsNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // The visibility starts at 0, which is View.VISIBLE, so both texts show when a mode is
            // set and are hidden with GONE when it is null.
            if (viewModelDistributionModeIsNull) {
                viewModelDistributionModeNeNullVisibility = android.view.View.GONE;
            }

            // Only a new view model or a full refresh reaches this. A mode change alone leaves the
            // local listener null, and the setOnClickListener step below is skipped, so the
            // attached listener stays.
            if ((dirtyFlags & 6L) != 0 && viewModel != null) {
                androidViewViewOnClickListenerNewEntryViewModelChoosingDistributionModeAndroidViewViewOnClickListener = mViewModelChoosingDistributionModeKotlinAppPaymentSettlementViewModelViewViewOnClickListener;
                if (androidViewViewOnClickListenerNewEntryViewModelChoosingDistributionModeAndroidViewViewOnClickListener == null) {
                    androidViewViewOnClickListenerNewEntryViewModelChoosingDistributionModeAndroidViewViewOnClickListener = new HeaderSettlementBindingImpl.ThrottledClickListener();
                    mViewModelChoosingDistributionModeKotlinAppPaymentSettlementViewModelViewViewOnClickListener = androidViewViewOnClickListenerNewEntryViewModelChoosingDistributionModeAndroidViewViewOnClickListener;
                }
                androidViewViewOnClickListenerNewEntryViewModelChoosingDistributionModeAndroidViewViewOnClickListener.value = viewModel;
            }
        } else {
            viewModelDistributionModeDescription = null;
            distributionModeName = null;
        }
        // When this runs with a null view model the local listener is null, and the header's click
        // handler is removed.
        if ((dirtyFlags & 6L) != 0) {
            this.headerContainer.setOnClickListener(androidViewViewOnClickListenerNewEntryViewModelChoosingDistributionModeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 7L) != 0) {
            // Example: a mode with name N and description D sets descriptionText to N and
            // mboundView2 to D, both visible; a null mode writes null to both and hides them.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDistributionModeDescription);
            this.mboundView2.setVisibility(viewModelDistributionModeNeNullVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, distributionModeName);
            this.descriptionText.setVisibility(viewModelDistributionModeNeNullVisibility);
        }
    }

    @Override
    public void setViewModel(@Nullable app.payment.SettlementViewModel Variable) {
        // The field is written before bit 0x2 is set so the pass scheduled by requestRebind reads
        // the new model; 62 is the same id that setVariable accepts.
        this.mViewModel = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * fieldId 0 is the id an ObservableField sends from set, so such changes mark bit 0x1 and
     * return true to request a rebind; other ids return false.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 62) {
            setViewModel((app.payment.SettlementViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the distributionMode registration, is observed.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField viewModelDistributionMode = (ObservableField) object;
        return onChangeViewModel(fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping other pending bits. 0x4 alone passes both the 7
            // and 6 masks, so listener, text and visibility are all rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    public static class ThrottledClickListener implements android.view.View.OnClickListener{
        /**
         * Assigned in executeBindings only when the view model is non-null; onClick uses it
         * without a null check.
         */
        public app.payment.SettlementViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            app.payment.SettlementViewModel value = this.value;
            // Builds an AspectJ join point whose argument is the clicked view, then scans the
            // arguments and keeps the last View found as the view to throttle on.
            JoinPoint joinPoint = Factory.makeJP(app.payment.SettlementViewModel.clickJoinPoint, value, value, arg0);
            ClickGuard.aspectOf();
            Object[] args = ((org.aspectj.lang.ProceedingJoinPoint) joinPoint).getArgs();
            View clickedView = null;
            for (Object arg : args) {
                if (arg instanceof View) {
                    clickedView = (View) arg;
                }
            }
            if (clickedView != null) {
                ClickGuard.onClickIntercepted();
                // The time of the last accepted click is kept as a Long tag on the view under
                // R.id.click_time. A missing or non-Long tag counts as 0, so the first click
                // passes.
                Object tag = clickedView.getTag(R.id.click_time);
                Long lastClick = (Long) (!(tag instanceof Long) ? null : tag);
                long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
                long currentTimeMillis = System.currentTimeMillis();
                // a click within 600 ms of the previous one on the same view is ignored
                if (currentTimeMillis - lastClickTime > 600) {
                    // Example: after a click accepted at 10,000 ms, one at 10,500 is dropped (500
                    // is not over 600) without touching the tag. One at 10,700 passes and stores
                    // 10,700, so the window counts from the last accepted click.
                    clickedView.setTag(R.id.click_time, Long.valueOf(currentTimeMillis));
                    value.choosingDistributionMode(arg0);
                }
            }
        }
    }
}
