/*
 * Forgot-password binding that keeps the phone and captcha inputs in two-way sync with the view
 * model's ForgetPasswordParam, shows the view model's helperText under the captcha field, and
 * enables the send-SMS and next buttons from the param's validity getters. Two observed slots feed
 * onFieldChange, which ORs bits into mDirtyFlags. executeBindings then clears the flags and
 * updates only the views whose masks match. Clicks go to the two static listener classes, which
 * executeBindings creates once, points at the current view model and attaches when the model is
 * set or on a full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvivex.florist.R;
import com.valvivex.florist.data.model.ForgetPasswordParam;
import app.home.ClickGuard;
import app.payment.CaptchaMapper;
import app.payment.DisableButtonAction;
import app.payment.ForgetPasswordViewModel;
import app.payment.PhoneCaptchaSubmitAction;
import app.payment.ForgetPasswordFieldObserver;
import app.payment.ForgetPasswordResetAction;
import app.user.repository.UserRepository;
import e.a.b.common.RxUtils;
import e.a.b.common.RxUtils.DataMaybeTransformer;

public class ForgetPasswordBinding extends ForgetPasswordFragmentBinding  {

  /**
   * Views with ids but no expressions, placed in slots 6 to 10 of the 11-entry array from
   * mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Cached across passes: executeBindings creates each listener once and afterwards only updates
   * its value field.
   */
  public SmsClickListener smsClickListener;

  public CaptchaClickListener captchaClickListener;

  /**
   * Copies the typed captcha into the param and does nothing while the model or param is null.
   * phoneNumberTextWatcher below does the same for the phone number.
   */
  public InverseBindingListener captchaTextWatcher = new InverseBindingListener() {
    @Override public void onChange() {
      String captcha = TextViewBindingAdapter.getTextString(captchaInput);
      ForgetPasswordViewModel viewModelValue = viewModel;
      if (viewModelValue != null) {
        ForgetPasswordParam param = viewModelValue.forgetPasswordParam;
        if (param != null) {
          param.setCaptcha(captcha);
        }
      }
    }
  };
  public InverseBindingListener phoneNumberTextWatcher = new InverseBindingListener() {
    @Override public void onChange() {
      String phoneNumber = TextViewBindingAdapter.getTextString(phoneNumberInput);
      ForgetPasswordViewModel viewModelValue = viewModel;
      if (viewModelValue != null) {
        ForgetPasswordParam param = viewModelValue.forgetPasswordParam;
        if (param != null) {
          param.setPhoneNumber(phoneNumber);
        }
      }
    }
  };
  /**
   * Starts with every bit set; the constructor's call to invalidateAll() replaces it with the full-rebind bit
   * 0x100.
   */
  public long mDirtyFlags = -1L;

  public final CoordinatorLayout coordinatorLayout;

  public final Button sendSmsButton;

  static {
    sViewsWithIds.put(R.id.appBarLayout, 6);
    sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 7);
    sViewsWithIds.put(R.id.inputPhoneNumber, 8);
    sViewsWithIds.put(com.aliyun.player.R.id.title, 9);
    sViewsWithIds.put(R.id.phoneNumberLayout, 10);
  }

  public ForgetPasswordBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  /**
   * Slot mapping: 0 root CoordinatorLayout, 1 phone input, 2 captcha layout, 3 captcha input, 4
   * send-SMS button, 5 next button, and 6 to 10 the views from sViewsWithIds.
   */
  private ForgetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable fields are tracked: slot 0 is helperText and slot 1 the param, matching the
    // switch in onFieldChange.
    super(bindingComponent, root, 2
        , (AppBarLayout) bindings[6]
        , (TextInputEditText) bindings[3]
        , (TextInputLayout) bindings[2]
        , (ConstraintLayout) bindings[8]
        , (Button) bindings[5]
        , (TextInputEditText) bindings[1]
        , (TextInputLayout) bindings[10]
        , (TextView) bindings[9]
        , (Toolbar) bindings[7]
        );
    this.captchaInput.setTag(null);
    this.captchaLayout.setTag(null);
    this.nextButton.setTag(null);
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.sendSmsButton = (Button) bindings[4];
    this.sendSmsButton.setTag(null);
    this.phoneNumberInput.setTag(null);
    // Registers this binding on the root so DataBindingUtil.getBinding can find it; invalidateAll
    // then queues the first full bind.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * 0x100 is part of every mask in executeBindings, so the next pass rebuilds all views, watchers
   * and listeners.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHelperText(fieldId);
      case 1 :
        return onChangeParamField(fieldId);
    }
    return false;
  }

  /**
   * Bit 0x1 appears only in the outer 0x1ff and in 0x105, so a helper text change updates nothing
   * but the captcha layout's helper text.
   */
  public final boolean onChangeHelperText(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  /**
   * Bits, traced from the masks: 0x2 whole param, 0x8 phone text, 0x10 captcha text, 0x20 phone
   * validity, 0x40 overall validity. fieldId 46 sets 0x68, so a phone change also rechecks both
   * validity flags. fieldId 4 sets 0x50 for the captcha text and overall validity. Ids 3 and 47
   * map to 0x20, and 16 maps to 0x40.
   */
  public final boolean onChangeParamField(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    if (fieldId == 46) {
        synchronized(this) {
            mDirtyFlags |= 0x68L;
            return true;
        }
    }
    if (fieldId == 4) {
        synchronized(this) {
            mDirtyFlags |= 0x50L;
            return true;
        }
    }
    if (fieldId == 3) {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
            return true;
        }
    }
    if (fieldId == 47) {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
            return true;
        }
    }
    if (fieldId == 16) {
        synchronized(this) {
            mDirtyFlags |= 0x40L;
            return true;
        }
    }
    return false;
  }

  /**
   * Flags are snapshotted and cleared under the lock, so changes during the pass wait for the next
   * one. Example: a phone edit fires fieldId 46, giving 0x68. Mask 0x10e matches through 0x8 and
   * resets the phone text. Masks 0x126 and 0x146 match through 0x20 and 0x40 and refresh both
   * buttons' enabled state. Mask 0x116 misses, so the captcha text is left alone.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ForgetPasswordViewModel viewModelValue = viewModel;
    boolean paramFieldDataValid = false;
    SmsClickListener smsListener;
    CaptchaClickListener captchaListener;
    String helperTextGet;
    String paramFieldCaptchaGet;
    boolean paramFieldPhoneNumberDataValid;
    String paramFieldPhoneNumberGet;

    if ((dirtyFlags & 0x1ffL) != 0L) {
        // 0x104 means the model was replaced or a full rebind is due. With a null model both
        // listeners stay null, and the buttons end up with no click listener.
        if ((dirtyFlags & 0x104L) != 0L && viewModelValue != null) {
            // reuse the listener instances and point them at the current view model
            smsListener = smsClickListener;
            if (smsListener == null) {
                smsListener = new SmsClickListener();
                smsClickListener = smsListener;
            }
            smsListener.value = viewModelValue;
            captchaListener = captchaClickListener;
            if (captchaListener == null) {
                captchaListener = new CaptchaClickListener();
                captchaClickListener = captchaListener;
            }
            captchaListener.value = viewModelValue;
        } else {
            smsListener = null;
            captchaListener = null;
        }
        if ((dirtyFlags & 0x105L) != 0L) {
            ObservableField<String> helperText;
            if (viewModelValue != null) {
                helperText = viewModelValue.helperText;
            } else {
                helperText = null;
            }
            // Follows the current model's helperText in slot 0 and moves the observation off any
            // earlier field.
            updateRegistration(0, helperText);
            if (helperText != null) {
                helperTextGet = (String) helperText.get();
            } else {
                helperTextGet = null;
            }
        } else {
            helperTextGet = null;
        }
        if ((dirtyFlags & 0x1feL) != 0L) {
            ForgetPasswordParam paramField;
            if (viewModelValue != null) {
                paramField = viewModelValue.forgetPasswordParam;
            } else {
                paramField = null;
            }
            // The param gets the same treatment in slot 1. Each getter runs only when its view's
            // bits are set and the param is non-null. Otherwise the view receives null or false
            // when its mask matches.
            updateRegistration(1, paramField);
            paramFieldCaptchaGet = (dirtyFlags & 0x116L) != 0L && paramField != null ? paramField.getCaptcha() : null;
            paramFieldPhoneNumberDataValid = (dirtyFlags & 0x126L) != 0L && paramField != null ? paramField.getPhoneNumberDataValid() : false;
            if ((dirtyFlags & 0x146L) != 0L && paramField != null) {
                paramFieldDataValid = paramField.getDataValid();
            }
            paramFieldPhoneNumberGet = (dirtyFlags & 0x10eL) != 0L && paramField != null ? paramField.getPhoneNumber() : null;
            if ((dirtyFlags & 0x186L) != 0L && paramField != null) {
                paramField.getButtonEnable();
            }
        } else {
            paramFieldCaptchaGet = null;
            paramFieldPhoneNumberGet = null;
            paramFieldPhoneNumberDataValid = false;
        }
    } else {
        smsListener = null;
        captchaListener = null;
        helperTextGet = null;
        paramFieldCaptchaGet = null;
        paramFieldPhoneNumberGet = null;
        paramFieldPhoneNumberDataValid = false;
    }
    if ((dirtyFlags & 0x116L) != 0L) {
        TextViewBindingAdapter.setText(this.captchaInput, paramFieldCaptchaGet);
    }
    // Text watchers are attached only on a full rebind.
    if ((dirtyFlags & 0x100L) != 0L) {
        TextViewBindingAdapter.setTextWatcher(this.captchaInput, null, null, null, captchaTextWatcher);
        TextViewBindingAdapter.setTextWatcher(this.phoneNumberInput, null, null, null, phoneNumberTextWatcher);
    }
    if ((dirtyFlags & 0x105L) != 0L) {
        this.captchaLayout.setHelperText(helperTextGet);
    }
    if ((dirtyFlags & 0x146L) != 0L) {
        this.nextButton.setEnabled(paramFieldDataValid);
    }
    if ((dirtyFlags & 0x104L) != 0L) {
        this.nextButton.setOnClickListener(captchaListener);
        this.sendSmsButton.setOnClickListener(smsListener);
    }
    if ((dirtyFlags & 0x126L) != 0L) {
        this.sendSmsButton.setEnabled(paramFieldPhoneNumberDataValid);
    }
    if ((dirtyFlags & 0x10eL) != 0L) {
        TextViewBindingAdapter.setText(this.phoneNumberInput, paramFieldPhoneNumberGet);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId != 62) {
      return false;
    }
    setViewModel((ForgetPasswordViewModel) variable);
    return true;
  }

  /**
   * Marks 0x4, which every mask except the watcher-only 0x100 tests, so a new model rewires the
   * listeners, helper text, inputs and button states.
   */
  @Override
  public void setViewModel(ForgetPasswordViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  // Listener Stub Implementations
  public static class CaptchaClickListener implements View.OnClickListener {
    /**
     * Set by executeBindings() to a non-null view model before the listener is attached to the
     * next button.
     */
    public ForgetPasswordViewModel value;

    /**
     * Throttled captcha check: it builds a join point whose only argument is the clicked view and
     * takes that view back from the arguments. It proceeds only if the throttle passes and both
     * the captcha and phone number are non-null.
     */
    @Override
    public void onClick(View view) {
        ForgetPasswordViewModel value = this.value;
        org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ForgetPasswordViewModel.checkCaptchaStaticPart, value, value, view);
        ClickGuard.aspectOf();
        Object[] args = ((org.aspectj.lang.ProceedingJoinPoint) joinPoint).getArgs();
        View clickedView = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
            }
        }
        if (clickedView != null) {
            ClickGuard.checkInstance();
            // R.id.click_time holds the last accepted click time, and a missing or non-Long tag
            // counts as 0, so the first click passes. Example: clicks at 1000 and 1400 ms have a
            // gap of 400, so the second is ignored without updating the tag; a click at 1601 then
            // passes with a gap of 601.
            Object tag = clickedView.getTag(R.id.click_time);
            Long lastClick = (Long) (!(tag instanceof Long) ? null : tag);
            long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
            long currentTimeMillis = System.currentTimeMillis();
            // ignore repeated clicks within 600 ms
            if (currentTimeMillis - lastClickTime > 600) {
                clickedView.setTag(R.id.click_time, Long.valueOf(currentTimeMillis));
                String captcha = value.forgetPasswordParam.getCaptcha();
                if (captcha != null) {
                    String phoneNumber = value.forgetPasswordParam.getPhoneNumber();
                    if (phoneNumber != null) {
                        // Checks the captcha for this phone number through the remote data source
                        // under the forget_password type. PhoneCaptchaSubmitAction receives the
                        // phone, captcha, model and view to act on the result.
                        RxUtils.applyDataTransformer(value.repository.remoteDataSource.checkCaptcha(phoneNumber, captcha, "forget_password"),
                                "remoteDataSource.checkCa\u2026e(DataMaybeTransformer())")
                                .subscribe(value.new ResultObserver(new PhoneCaptchaSubmitAction(phoneNumber, captcha, value, view)));
                    }
                }
            }
        }
    }
  }

  public static class SmsClickListener implements View.OnClickListener {
    /**
     * Set by executeBindings() to a non-null view model before the listener is attached to the
     * send-SMS button.
     */
    public ForgetPasswordViewModel value;

    /**
     * Uses the same join point and 600 ms throttle as the captcha listener, on its own view's
     * click_time tag. After that, a phone number that fails isPhoneNumber ends the click with no
     * request.
     */
    @Override
    public void onClick(View view) {
        ForgetPasswordViewModel value = this.value;
        org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ForgetPasswordViewModel.requestSmsStaticPart, value, value, view);
        ClickGuard.aspectOf();
        Object[] args = ((org.aspectj.lang.ProceedingJoinPoint) joinPoint).getArgs();
        View clickedView = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
            }
        }
        if (clickedView != null) {
            ClickGuard.checkInstance();
            Object tag = clickedView.getTag(R.id.click_time);
            Long lastClick = (Long) (!(tag instanceof Long) ? null : tag);
            long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
            long currentTimeMillis = System.currentTimeMillis();
            // ignore repeated clicks within 600 ms
            if (currentTimeMillis - lastClickTime > 600) {
                clickedView.setTag(R.id.click_time, Long.valueOf(currentTimeMillis));
                if (app.listener.BindingAdapters.isPhoneNumber((CharSequence) value.forgetPasswordParam.getPhoneNumber())) {
                    UserRepository repository = value.repository;
                    String phoneNumber = value.forgetPasswordParam.getPhoneNumber();
                    // The SMS request result is unwrapped by DataMaybeTransformer, turned into a
                    // Flowable by CaptchaMapper and delivered on the main thread before the
                    // countdown subscriber sees it.
                    io.reactivex.Maybe smsCodeRequest = repository.remoteDataSource.getSMSCode(phoneNumber, "123456", "forget_password").compose(new DataMaybeTransformer());
                    io.reactivex.Flowable smsCodeFlow = smsCodeRequest.toFlowable().flatMap(new CaptchaMapper(value)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    // The countdown texts go to the helper text; the button is disabled when it
                    // starts and enabled again when it ends.
                    DisableButtonAction startAction = new DisableButtonAction(value);
                    ForgetPasswordFieldObserver countdownAction = new ForgetPasswordFieldObserver(value);
                    ForgetPasswordResetAction resetAction = new ForgetPasswordResetAction(value);
                    smsCodeFlow.subscribe(value.new CallbackSubscriber(countdownAction, resetAction, null, startAction, 4));
                }
            }
        }
    }
  }
}
