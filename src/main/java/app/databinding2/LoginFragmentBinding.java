/*
 * Abstract binding for the login fragment. inflate builds it from fragment_login, and the
 * constructor keeps five of the passed views in public fields for the fragment to use. The view
 * model goes in through the abstract setViewModel and is read back with getViewModel.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.login.LoginViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvivex.florist.R;

public abstract class LoginFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button loginButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextInputEditText accountInput;
    @NonNull
    public final TextInputEditText passwordInput;
    // protected: Kotlin's binding.viewModel = ... then goes through the setter
    protected LoginViewModel viewModel;

    public LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar
        , TextInputLayout accountLayout
        , ConstraintLayout rootLayout
        , Button loginButton
        , ProgressBar progressBar
        , Button secondaryButton
        , TextInputEditText accountInput
        , TextView titleText
        , Toolbar toolbar
        , TextInputEditText passwordInput
        , TextInputLayout passwordLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The references are final, so a fragment can hold them for as long as the binding lives.
        this.loginButton = loginButton;
        this.progressBar = progressBar;
        this.secondaryButton = secondaryButton;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
    }

    public static LoginFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater. If the layout's binding class did not extend
        // this type, the cast would throw ClassCastException.
        return (LoginFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns viewModel as held, which is null until it is assigned.
     */
    public LoginViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implemented by the concrete binding; it accepts null.
     */
    public abstract void setViewModel(@Nullable LoginViewModel mViewModel);
}
