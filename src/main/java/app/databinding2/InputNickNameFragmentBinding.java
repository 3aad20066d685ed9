/*
 * Declares the binding type for input_nick_name_fragment: it exposes the submit button and the
 * nickname input, holds the view model in a public field read by getViewModel(), and leaves
 * setViewModel() to a subclass. inflate() builds it through ViewDataBinding.inflateInternal with
 * the default binding component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.login.InputNickNameViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvivex.florist.R;

public abstract class InputNickNameFragmentBinding extends ViewDataBinding {
    public final Button submitButton;

    public final TextInputEditText nicknameInput;

    public InputNickNameViewModel mViewModel;

    /**
     * Of the nine views passed in, only submitButton and nicknameInput are stored; the rest reach
     * this class only as constructor arguments.
     */
    public InputNickNameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, TextInputLayout contactNumber, ConstraintLayout container,
        Button submitButton, TextInputEditText nicknameInput, TextView step, TextView subtitle,
        TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.nicknameInput = nicknameInput;
    }

    public InputNickNameViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(InputNickNameViewModel viewModel);

    /**
     * attachToRoot is passed through, so with true the inflated view is added to root.
     */
    public static InputNickNameFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return (InputNickNameFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.input_nick_name_fragment, root,
            attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
