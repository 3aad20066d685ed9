/*
 * Declares the handles and view-model slot for the phone number input screen and inflates its
 * layout. Of the ten views passed in, only the submit button, phone number input, agreement switch
 * and the view passed as textView are kept, the last one as tipsText. setViewModel is left to the
 * subclass, which uses the view model to fill these views and read them back.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvivex.florist.R;

import app.login.InputPhoneNumberViewModel;

public abstract class PhoneNumberFragmentBinding extends ViewDataBinding {

    public final Button submitButton;

    public final TextInputEditText phoneNumberInput;

    public final Switch signAgreementSwitch;

    public final TextView tipsText;

    public InputPhoneNumberViewModel mViewModel;

    /**
     * Arguments arrive in the order the subclass reads them from its bindings array; several share
     * the TextView type, so a swapped order still compiles but binds the wrong view.
     */
    public PhoneNumberFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout inputPhoneNumber, Button submitButton, TextInputEditText phoneNumberInput, TextInputLayout phoneNumberLayout, TextView step, Switch signAgreementSwitch, TextView textView, TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.phoneNumberInput = phoneNumberInput;
        this.signAgreementSwitch = signAgreementSwitch;
        this.tipsText = textView;
    }

    public abstract void setViewModel(InputPhoneNumberViewModel viewModel);

    /**
     * Returns the last view model set, or null before setViewModel.
     */
    public InputPhoneNumberViewModel getViewModel() {
        return mViewModel;
    }

    public static PhoneNumberFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (PhoneNumberFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.input_phone_number_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
