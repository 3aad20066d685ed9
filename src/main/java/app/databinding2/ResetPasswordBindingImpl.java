/*
 * Binds a ResetPasswordViewModel to a reset-password form with two-way text binding. setViewModel
 * raises dirty bit 0x2. Changes inside the model's ResetPasswordParam reach onFieldChange and
 * raise 0x1 for the whole object, 0x4 for newPassword, 0x8 for confirmPassword or 0x10 for
 * dataValid, and invalidateAll raises 0x20. executeBindings re-registers the param and updates
 * only the views whose masks meet the raised bits. Two InverseBindingListeners copy typed text
 * back into the param, and the submit button's ResetClickListener throttles clicks before calling
 * resetPassword.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.home.ClickGuard;
import app.payment.DismissCallback;
import app.payment.ResetPasswordViewModel;
import app.user.repository.UserRepository;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.luck.picture.lib.R;
import com.valvivex.florist.data.model.ResetPasswordParam;
import e.a.b.common.RxUtils;

public class ResetPasswordBindingImpl extends ResetPasswordFragmentBinding {

    /**
     * Maps view ids that have no binding expression to slots in the bindings array: toolbar to 4,
     * newPasswordLayout to 5 and confirmPasswordLayout to 6, which is why mapBindings is asked for
     * seven slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(com.valvivex.florist.R.id.newPasswordLayout, 5);
        sViewsWithIds.put(com.valvivex.florist.R.id.confirmPasswordLayout, 6);
    }
    // listeners
    public ResetClickListener mViewModelOnClickListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener confirmPasswordWatcher = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                 final String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ResetPasswordBindingImpl.this.confirmPasswordInput);
                 // viewModel
                 ResetPasswordViewModel viewModel = ResetPasswordBindingImpl.this.mViewModel;
                 if (viewModel != null) {
                     // read viewModel.resetPasswordParam
                     ResetPasswordParam viewModelResetPasswordParam = viewModel.resetPasswordParam;
                     if (viewModelResetPasswordParam != null) {
                         viewModelResetPasswordParam.setConfirmPassword(callbackArg_0);
                     }
                 }
            }
    };
    /**
     * Works like confirmPasswordWatcher but reads newPasswordInput and calls setNewPassword.
     */
    public androidx.databinding.InverseBindingListener newPasswordWatcher = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                 final String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ResetPasswordBindingImpl.this.newPasswordInput);
                 // viewModel
                 ResetPasswordViewModel viewModel = ResetPasswordBindingImpl.this.mViewModel;
                 if (viewModel != null) {
                     // read viewModel.resetPasswordParam
                     ResetPasswordParam viewModelResetPasswordParam = viewModel.resetPasswordParam;
                     if (viewModelResetPasswordParam != null) {
                         viewModelResetPasswordParam.setNewPassword(callbackArg_0);
                     }
                 }
            }
    };
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final CoordinatorLayout mboundView0;
    public final Button submitButton;

    public ResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that updateRegistration(0,
        // ...) uses for the ResetPasswordParam; slot 3 is the submit button, cast below.
        super(bindingComponent, root, 1
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[6]
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[5]
            , (Toolbar) bindings[4]
            );
        this.confirmPasswordInput.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton = (Button) bindings[3];
        this.submitButton.setTag(null);
        this.newPasswordInput.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with only the full-rebind bit 0x20, which every mask in executeBindings includes,
        // so the first pass writes every view and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public void setViewModel(ResetPasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 is part of every mask except the watcher one, so a new view model refreshes the
            // texts, the enabled state and the click listener without attaching the watchers
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 62 is the viewModel variable id, matching notifyPropertyChanged(62) in setViewModel.
        if (variableId != 62) {
            return false;
        }
        setViewModel((ResetPasswordViewModel) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ResetPasswordParam viewModelResetPasswordParam = (ResetPasswordParam) object;
                // Local field 0 is the ResetPasswordParam registered in executeBindings, and the
                // field id decides which bits are raised.
                return onChangeViewModelResetPasswordParam(fieldId);
        }
        return false;
    }
    /**
     * Returns true when the change dirties this binding; an unknown field id returns false, so the
     * runtime does not rebind.
     */
    public final boolean onChangeViewModelResetPasswordParam(int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // newPassword, which also affects dataValid
        else if (fieldId == 38) {
            synchronized(this) {
                    // Example: a newPassword change (id 38) raises 0x14. 0x14 & 0x27 and 0x14 &
                    // 0x33 are nonzero, so the new-password text and the button's enabled state
                    // are rewritten, while 0x14 & 0x2b is zero, so the confirm field is left
                    // alone.
                    mDirtyFlags |= 0x14L;
            }
            return true;
        }
        // confirmPassword, which also affects dataValid
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x18L;
            }
            return true;
        }
        // dataValid
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change arriving in mid-pass raises new bits and
            // triggers another pass rather than being swallowed.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ResetPasswordViewModel viewModel = mViewModel;
        // viewModel.resetPasswordParam
        ResetPasswordParam viewModelResetPasswordParam = null;
        // viewModel.resetPasswordParam.dataValid
        boolean viewModelResetPasswordParamDataValid = false;
        // viewModel.resetPasswordParam.newPassword
        String viewModelResetPasswordParamNewPassword = null;
        // viewModel.resetPasswordParam.confirmPassword
        String viewModelResetPasswordParamConfirmPassword = null;
        // click listener bound to viewModel
        ResetClickListener viewModelOnClickListener = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // The listener is rebound only when the view model changed or on a full rebind; with a
            // null view model it stays null, so the button's click listener is cleared further
            // down.
            if ((dirtyFlags & 0x22L) != 0 && viewModel != null) {
                viewModelOnClickListener = mViewModelOnClickListener;
                if (viewModelOnClickListener == null) {
                    viewModelOnClickListener = new ResetClickListener();
                    mViewModelOnClickListener = viewModelOnClickListener;
                }
                viewModelOnClickListener.value = viewModel;
            }
                // This read and the registration below run on any dirty bit, so a replaced param
                // object is picked up even when only a field bit was raised.
                if (viewModel != null) {
                    // read viewModel.resetPasswordParam
                    viewModelResetPasswordParam = viewModel.resetPasswordParam;
                }
            // observe the param for field changes
            updateRegistration(0, viewModelResetPasswordParam);

            // Mask per value: dataValid 0x33, confirmPassword 0x2b, newPassword 0x27; each is 0x1,
            // 0x2 and 0x20 plus that value's own field bit.
            if ((dirtyFlags & 0x33L) != 0) {
                    if (viewModelResetPasswordParam != null) {
                        // read viewModel.resetPasswordParam.dataValid
                        viewModelResetPasswordParamDataValid = viewModelResetPasswordParam.getDataValid();
                    }
            }
            if ((dirtyFlags & 0x2bL) != 0) {
                    if (viewModelResetPasswordParam != null) {
                        // read viewModel.resetPasswordParam.confirmPassword
                        viewModelResetPasswordParamConfirmPassword = viewModelResetPasswordParam.getConfirmPassword();
                    }
            }
            if ((dirtyFlags & 0x27L) != 0) {
                    if (viewModelResetPasswordParam != null) {
                        // read viewModel.resetPasswordParam.newPassword
                        viewModelResetPasswordParamNewPassword = viewModelResetPasswordParam.getNewPassword();
                    }
            }
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordInput, viewModelResetPasswordParamConfirmPassword);
        }
        // Watchers are attached only on the full-rebind pass, which invalidateAll() schedules from the
        // constructor, not on every field change.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, confirmPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, newPasswordWatcher);
        }
        // With no view model or no param, dataValid stays false and the button is disabled.
        if ((dirtyFlags & 0x33L) != 0) {
            this.submitButton.setEnabled(viewModelResetPasswordParamDataValid);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.submitButton.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordInput, viewModelResetPasswordParamNewPassword);
        }
    }

    /**
     * Click target for the submit button; executeBindings sets value before installing the
     * listener on the button.
     */
    public static class ResetClickListener implements View.OnClickListener {
        public ResetPasswordViewModel value;

        @Override
        public void onClick(View view) {
            ResetPasswordViewModel resetPasswordViewModel = this.value;
            // Builds an AspectJ join point from the view model's static updatePasswordJoinPoint,
            // with the view model as this and target and the clicked view as the single argument;
            // the arguments are then read back from it.
            org.aspectj.lang.JoinPoint makeJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ResetPasswordViewModel.updatePasswordJoinPoint, resetPasswordViewModel, resetPasswordViewModel, view);
            ClickGuard.lock();
            Object[] args = ((org.aspectj.lang.ProceedingJoinPoint) makeJoinPoint).getArgs();
            View clickedView = null;
            // If several arguments were Views, the last one would win; here the one argument is
            // the clicked view.
            for (Object obj : args) {
                if (obj instanceof View) {
                    clickedView = (View) obj;
                }
            }
            if (clickedView != null) {
                ClickGuard.unlock();
                // The last accepted click time is stored on the view itself under the click_time
                // tag, so the throttle applies per view.
                Object tag = clickedView.getTag(com.valvivex.florist.R.id.click_time);
                if (!(tag instanceof Long)) {
                    tag = null;
                }
                Long lastClick = (Long) tag;
                // A missing or non-Long tag counts as time 0, so the first click always passes.
                long lastClickTime = lastClick != null ? lastClick.longValue() : 0;
                // Only clicks more than 600 ms after the last accepted one go through. Example:
                // with the last accepted click at 1000 ms, a click at 1400 gives 400 and is
                // ignored, while one at 1700 gives 700, passes and stores 1700.
                long currentTimeMillis = System.currentTimeMillis();
                // ignore repeated clicks within 600 ms
                if (currentTimeMillis - lastClickTime > 600) {
                    clickedView.setTag(com.valvivex.florist.R.id.click_time, Long.valueOf(currentTimeMillis));
                    String newPassword = resetPasswordViewModel.resetPasswordParam.getNewPassword();
                    // No request is sent while the param's newPassword is null.
                    if (newPassword != null) {
                        UserRepository userRepository = resetPasswordViewModel.userRepository;
                        String phoneNumber = resetPasswordViewModel.confirmPassword;
                        String captcha = resetPasswordViewModel.newPassword;
                        // The request goes through RxUtils.transform and the view model's
                        // ResetSuccessObserver, and it is subscribed with an ErrorObserver that
                        // holds a DismissCallback built from the view model and the clicked view.
                        RxUtils.transform(userRepository.remoteDataSource.resetPassword(phoneNumber, captcha, newPassword), "remoteDataSource.resetPa\u2026e(DataMaybeTransformer())").compose(resetPasswordViewModel.new ResetSuccessObserver()).subscribe(resetPasswordViewModel.new ErrorObserver(new DismissCallback(resetPasswordViewModel, view)));
                    }
                }
            }
        }
    }
}
