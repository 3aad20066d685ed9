/*
 * Holds the password input and the next button of input_password_fragment for the concrete
 * binding, and inflates that layout through the data-binding runtime. The subclass's setViewModel
 * stores the InputPasswordViewModel that getViewModel returns.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.valvivex.florist.R;

import app.login.InputPasswordViewModel;

/**
 * Abstract binding for input_password_fragment, the password step of registration: the password
 * input and the next button.
 */
public abstract class InputPasswordFragmentBinding extends ViewDataBinding {
    public final TextInputEditText passwordInput;

    public final Button submitButton;

    // protected: Kotlin's binding.viewModel = ... then goes through the setter
    protected InputPasswordViewModel viewModel;

    public InputPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText passwordInput, Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordInput = passwordInput;
        this.submitButton = submitButton;
    }

    public InputPasswordViewModel getViewModel() {
        return viewModel;
    }

    /**
     * In the shown implementation the setter stores the model, sets its dirty bit and requests a
     * rebind. The views change only when executeBindings runs.
     */
    public abstract void setViewModel(InputPasswordViewModel viewModel);

    /**
     * The cast holds only if the runtime maps input_password_fragment to a subclass of this type.
     */
    public static InputPasswordFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (InputPasswordFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.input_password_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
