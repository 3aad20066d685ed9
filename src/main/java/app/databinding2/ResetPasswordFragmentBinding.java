/*
 * Abstract binding for reset_password_fragment. It keeps the new-password and confirm-password
 * inputs as final fields and holds a ResetPasswordViewModel, which an implementation supplies
 * through setViewModel and getViewModel returns.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.payment.ResetPasswordViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvivex.florist.R;

public abstract class ResetPasswordFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText newPasswordInput;
    @NonNull
    public final TextInputEditText confirmPasswordInput;
    /**
     * Read by getViewModel; nothing in this class assigns it.
     */
    public ResetPasswordViewModel mViewModel;

    public ResetPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText newPasswordInput
        , TextInputLayout newPasswordLayout
        , TextInputEditText confirmPasswordInput
        , TextInputLayout confirmPasswordLayout
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
    }

    public static ResetPasswordFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater; the cast needs the layout's binding class to
        // extend this type.
        return ((ResetPasswordFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reset_password_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
    }
    public abstract void setViewModel(@Nullable ResetPasswordViewModel mViewModel);

    /**
     * Returns null before a view model has been assigned.
     */
    @Nullable
    public ResetPasswordViewModel getViewModel() {
        return mViewModel;
    }
}
