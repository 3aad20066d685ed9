/*
 * Binds a login form to a LoginViewModel and its LoginParam, in both directions. Setting the view
 * model, or a change to a LoginParam property, ORs bits into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and pushes only the values whose
 * masks match: the two text fields, secondaryButton's enabled state and the button click
 * listeners. Text typed into the fields flows back into LoginParam through the two
 * InverseBindingListener fields. The listener on loginButton throttles repeated clicks and
 * navigates to the forget-password destination with the current phone number.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.ClickGuard;
import app.login.ActionLoginToForgetPassword;
import app.login.LoginViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvivex.florist.R;
import com.valvivex.florist.data.model.LoginParam;

public class LoginBinding extends LoginFragmentBinding  {

    /**
     * Maps ids of views with no binding expressions to slots 5 to 11 of the 12-slot array. Slots 0
     * to 4 hold the root and the bound views, which the constructor casts.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.container, 5);
        VIEW_IDS.put(R.id.appBarLayout, 6);
        VIEW_IDS.put(com.luck.picture.lib.R.id.toolbar, 7);
        VIEW_IDS.put(com.aliyun.player.R.id.title, 8);
        VIEW_IDS.put(R.id.usernameLayout, 9);
        VIEW_IDS.put(R.id.contact_number, 10);
        VIEW_IDS.put(com.luck.picture.lib.R.id.loading, 11);
    }

    /**
     * Both listeners are created on first use and reused across rebinds; later passes only replace
     * their viewModel field.
     */
    public PhoneClickListener phoneClickListener;
    public LoginClickHandler loginClickListener;
    // Dirty bits of the pending bindings
    public long mDirtyFlags = -1L;
    public final ScrollView scrollContainer;

    public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }

    private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 watches the view model's LoginParam.
        super(bindingComponent, root, 1,
            (AppBarLayout) bindings[6],
            (TextInputLayout) bindings[10],
            (ConstraintLayout) bindings[5],
            (Button) bindings[3],
            (ProgressBar) bindings[11],
            (Button) bindings[4],
            (TextInputEditText) bindings[2],
            (TextView) bindings[8],
            (Toolbar) bindings[7],
            (TextInputEditText) bindings[1],
            (TextInputLayout) bindings[9]
        );
        this.loginButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.scrollContainer = (ScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.accountInput.setTag(null);
        this.passwordInput.setTag(null);
        // Stores this binding on the root under the dataBinding tag, so it can be found from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings. This single bit therefore refreshes
            // every bound view, and it is the only bit that installs the text watchers.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phoneNumber;
        java.lang.String password;
        LoginViewModel viewModel = this.viewModel;
        boolean dataValid = false;
        PhoneClickListener mViewModelOnClickAndroidViewViewOnClickListener1;
        LoginClickHandler mViewModelLoginAndroidViewViewOnClickListener;

        // 63 covers all six bits; when none are set, nothing is read from the view model. Example:
        // a password change ORs 0x18. Mask 43 (0x2B) then rebinds the accountInput text and mask
        // 51 (0x33) recomputes secondaryButton's enabled state, while masks 34, 39 and 32 stay
        // idle.
        if ((dirtyFlags & 63L) != 0) {
            // Without a view model, both listeners stay null, which clears the click listeners on
            // the two buttons under mask 34.
            if ((dirtyFlags & 34L) != 0 && viewModel != null) {
                mViewModelOnClickAndroidViewViewOnClickListener1 = this.phoneClickListener;
                if (mViewModelOnClickAndroidViewViewOnClickListener1 == null) {
                    mViewModelOnClickAndroidViewViewOnClickListener1 = new PhoneClickListener();
                    this.phoneClickListener = mViewModelOnClickAndroidViewViewOnClickListener1;
                }
                mViewModelOnClickAndroidViewViewOnClickListener1.viewModel = viewModel;

                mViewModelLoginAndroidViewViewOnClickListener = this.loginClickListener;
                if (mViewModelLoginAndroidViewViewOnClickListener == null) {
                    mViewModelLoginAndroidViewViewOnClickListener = new LoginClickHandler();
                    this.loginClickListener = mViewModelLoginAndroidViewViewOnClickListener;
                }
                mViewModelLoginAndroidViewViewOnClickListener.viewModel = viewModel;
            } else {
                mViewModelOnClickAndroidViewViewOnClickListener1 = null;
                mViewModelLoginAndroidViewViewOnClickListener = null;
            }

            com.valvivex.florist.data.model.LoginParam loginParam1 = null;
            if (viewModel != null) {
                loginParam1 = viewModel.loginParam;
            }
            // Re-registers slot 0 on every pass, so property changes from the current LoginParam
            // reach onFieldChange; a null LoginParam drops the registration.
            updateRegistration(0, loginParam1);

            if ((dirtyFlags & 51L) != 0 && loginParam1 != null) {
                dataValid = loginParam1.getDataValid();
            }
            if ((dirtyFlags & 43L) != 0 && loginParam1 != null) {
                password = loginParam1.getPassword();
            } else {
                password = null;
            }
            if ((dirtyFlags & 39L) != 0 && loginParam1 != null) {
                phoneNumber = loginParam1.getPhoneNumber();
            } else {
                phoneNumber = null;
            }
        } else {
            phoneNumber = null;
            mViewModelOnClickAndroidViewViewOnClickListener1 = null;
            mViewModelLoginAndroidViewViewOnClickListener = null;
            password = null;
        }
        if ((dirtyFlags & 34L) != 0) {
            this.loginButton.setOnClickListener(mViewModelOnClickAndroidViewViewOnClickListener1);
            this.secondaryButton.setOnClickListener(mViewModelLoginAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 51L) != 0) {
            this.secondaryButton.setEnabled(dataValid);
        }
        if ((dirtyFlags & 43L) != 0) {
            // accountInput shows the password value, and passwordListener writes edits in this
            // field back through setPassword, so both directions use the same pair.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountInput, password);
        }
        if ((dirtyFlags & 32L) != 0) {
            // The watchers are attached only when bit 0x20 is set, that is after construction or
            // invalidateAll, not on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, this.passwordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.phoneListener);
        }
        if ((dirtyFlags & 39L) != 0) {
            // passwordInput is paired with the phone number: it shows getPhoneNumber here, and
            // phoneListener writes its edits through setPhoneNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, phoneNumber);
        }
    }
    /**
     * Forwards a secondaryButton click to the view model's login, passing the clicked view.
     * viewModel is set by executeBindings before the listener is attached.
     */
    public static class LoginClickHandler implements android.view.View.OnClickListener{
        public LoginViewModel viewModel;
        public LoginClickHandler (){ }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.login(arg0);
        }
    }
    /**
     * Handles loginButton clicks. It builds an AspectJ join point for the forget-password call,
     * takes the last View among its arguments, drops repeated clicks on that view, and then
     * navigates.
     */
    public static class PhoneClickListener implements android.view.View.OnClickListener{
        public LoginViewModel viewModel;
        @Override
        public void onClick(android.view.View view) {
            LoginViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                // A null view model ends in a NullPointerException thrown by throw null.
                throw null;
            }
            // Only the join point's argument list is used, to find the clicked view.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(LoginViewModel.forgetPasswordJoinPoint, viewModel, viewModel, view);
            ClickGuard.aspectOf();
            Object[] args = ((org.aspectj.lang.ProceedingJoinPoint) joinPoint).getArgs();
            View clickedView = null;
            for (Object arg : args) {
                if (arg instanceof View) {
                    clickedView = (View) arg;
                }
            }
            if (clickedView != null) {
                // Ignores repeated clicks within 600 ms
                Object tag = clickedView.getTag(R.id.click_time);
                // A missing or non-Long tag counts as time 0, so the first click passes. Example:
                // with 1000 ms stored, a click at 1500 ms gives 500, which is not over 600, so it
                // is dropped. A click at 1601 ms gives 601, passes and stores 1601.
                Long lastClick = (Long) (!(tag instanceof Long) ? null : tag);
                long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - lastClickTime > 600) {
                    clickedView.setTag(R.id.click_time, Long.valueOf(currentTimeMillis));
                    if (view == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe("view");
                        throw null;
                    }
                    // The phone number is read at click time, so the destination receives whatever
                    // LoginParam holds at that moment.
                    String phoneNumber = viewModel.loginParam.getPhoneNumber();
                    ActionLoginToForgetPassword action = new ActionLoginToForgetPassword(phoneNumber);
                    androidx.navigation.Navigation.findNavController(view).navigate(action);
                }
            }
        }
    }
    public androidx.databinding.InverseBindingListener passwordListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // The field's text is stored only when both the view model and its LoginParam exist;
            // otherwise the edit stays only in the view.
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LoginBinding.this.accountInput);
            final LoginViewModel viewModelObj = LoginBinding.this.viewModel;
            if (viewModelObj != null) {
                com.valvivex.florist.data.model.LoginParam loginParamObj = viewModelObj.loginParam;
                if (loginParamObj != null) {
                    loginParamObj.setPassword(value);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener phoneListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LoginBinding.this.passwordInput);
            final LoginViewModel viewModelObj = LoginBinding.this.viewModel;
            if (viewModelObj != null) {
                com.valvivex.florist.data.model.LoginParam loginParamObj = viewModelObj.loginParam;
                if (loginParamObj != null) {
                    loginParamObj.setPhoneNumber(value);
                }
            }
        }
    };

    @Override
    public void setViewModel(final LoginViewModel viewModel) {
        // Bit 0x2 feeds the listener, password, phone and validity masks. Property 62 is then
        // announced and executeBindings is scheduled.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Maps LoginParam property ids to dirty bits: 0 (whole object) to 0x1, 46 to 0x14 (phone text
     * plus validity), 44 to 0x18 (password text plus validity), and 16 to 0x10 (validity only).
     * Any other id returns false, so no rebind is requested.
     */
    public final boolean onFieldChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                mDirtyFlags |= 0x14L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                mDirtyFlags |= 0x18L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 62) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0, the LoginParam, is ever registered, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                LoginParam loginParam = (LoginParam) object;
                return onFieldChange(fieldId);
        }
        return false;
    }
}
