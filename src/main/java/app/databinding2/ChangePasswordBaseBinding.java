/*
 * Abstract binding base for the change-password screen: it exposes the three password edit texts
 * and the ChangePasswordViewModel that a subclass binds through setChangePasswordModel, and
 * inflate builds it from fragment_change_password.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.valvivex.florist.R;
import app.payment.ChangePasswordViewModel;

public abstract class ChangePasswordBaseBinding extends ViewDataBinding {
  /**
   * Read directly by the concrete binding's text watchers and click handler, and null until a
   * model is set.
   */
  public ChangePasswordViewModel mChangePasswordModel;

  public final TextInputEditText confirmPasswordInput;

  public final TextInputEditText newPasswordInput;

  public final TextInputEditText oldPasswordInput;

  /**
   * Argument order matters: the first edit text becomes confirmPasswordInput, the second
   * newPasswordInput and the third oldPasswordInput. The three TextInputLayouts and the Toolbar
   * are accepted but not kept.
   */
  public ChangePasswordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.textfield.TextInputEditText textInputEditText
      , com.google.android.material.textfield.TextInputLayout textInputLayout
      , com.google.android.material.textfield.TextInputEditText textInputEditText1
      , com.google.android.material.textfield.TextInputLayout textInputLayout1
      , com.google.android.material.textfield.TextInputEditText textInputEditText2
      , com.google.android.material.textfield.TextInputLayout textInputLayout2
      , androidx.appcompat.widget.Toolbar toolbar
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordInput = textInputEditText;
    this.newPasswordInput = textInputEditText1;
    this.oldPasswordInput = textInputEditText2;
  }
  public abstract void setChangePasswordModel(ChangePasswordViewModel changePasswordModel);

  public ChangePasswordViewModel getChangePasswordModel() {
    return mChangePasswordModel;
  }

  public static ChangePasswordBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ChangePasswordBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

}
