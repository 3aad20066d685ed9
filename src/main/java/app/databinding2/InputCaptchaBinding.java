/*
 * Abstract binding base for the captcha entry screen. It keeps the code input and the resend and
 * submit buttons, and holds the InputCaptchaViewModel that subclasses bind through
 * setCaptchaModel; inflate builds it from input_captcha_fragment.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lwjfork.code.CodeEditText;
import com.valvivex.florist.R;
import app.login.InputCaptchaViewModel;

public abstract class InputCaptchaBinding extends ViewDataBinding {
  // protected: Kotlin's binding.captchaModel = ... then goes through the setter
  protected InputCaptchaViewModel captchaModel;

  public final CodeEditText captchaInput;

  public final Button resendButton;

  public final Button submitButton;

  /**
   * Receives nine views but keeps three: the app bar, constraint layout, three text views and
   * toolbar are accepted and dropped.
   */
  public InputCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.appbar.AppBarLayout appBarLayout
      , com.lwjfork.code.CodeEditText captchaInput
      , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
      , android.widget.Button resendButton
      , android.widget.TextView textView
      , android.widget.TextView textView2
      , android.widget.Button submitButton
      , android.widget.TextView textView3
      , androidx.appcompat.widget.Toolbar toolbar
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captchaInput = captchaInput;
    this.resendButton = resendButton;
    this.submitButton = submitButton;
  }
  /**
   * Returns null until a captchaModel has been assigned.
   */
  public InputCaptchaViewModel getCaptchaModel() {
    return captchaModel;
  }

  public abstract void setCaptchaModel(InputCaptchaViewModel captchaModel);

  /**
   * Uses the default binding component; the cast succeeds only if the generated binding for
   * input_captcha_fragment extends this class.
   */
  public static InputCaptchaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (InputCaptchaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.input_captcha_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

}
