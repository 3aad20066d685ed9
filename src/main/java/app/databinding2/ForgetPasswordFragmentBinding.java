/*
 * Data binding for the layout R.layout.forget_password_fragment that holds its phone-number input,
 * captcha layout and input, and next button, plus a ForgetPasswordViewModel that a subclass stores
 * through setViewModel. Callers get an instance from inflate, which inflates that layout and
 * returns the subclass cast to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvivex.florist.R;

import androidx.databinding.DataBindingUtil;

public abstract class ForgetPasswordFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText phoneNumberInput;
    @NonNull
    public final TextInputLayout captchaLayout;
    @NonNull
    public final TextInputEditText captchaInput;

    /**
     * Written by the subclass's setViewModel. This class has no getter for it, so it is read only
     * from subclasses or the package.
     */
    protected app.payment.ForgetPasswordViewModel viewModel;

    /**
     * Fields are filled by position, not by name. phoneNumberInput takes accountInput,
     * captchaLayout takes accountLayout, nextButton takes submitButton and captchaInput takes
     * captchaInput. appbar, container, title and toolbar are not kept.
     */
    public ForgetPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbar, TextInputEditText accountInput, TextInputLayout accountLayout,
        ConstraintLayout container, Button submitButton, TextInputEditText captchaInput,
        TextInputLayout captchaLayout, TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneNumberInput = accountInput;
        this.captchaLayout = accountLayout;
        this.nextButton = submitButton;
        this.captchaInput = captchaInput;
    }

    @NonNull
    public final Button nextButton;

    public abstract void setViewModel(@Nullable app.payment.ForgetPasswordViewModel viewModel);

    @NonNull
    public static ForgetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ForgetPasswordFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.forget_password_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
