/*
 * Binds the captcha-entry screen to an InputCaptchaViewModel: three ObservableFields of the model
 * drive the input text, both buttons' enabled state and one button's label, and typing in the
 * input writes back into the model's tipText. setCaptchaModel sets bit 8, each field change sets
 * bit 1, 2 or 4, and invalidateAll sets bit 16. executeBindings snapshots these bits, re-registers
 * the model's fields and reapplies only the views that depend on the set bits. Two nested
 * listeners, created on demand and reused across rebinds, carry the model into click handling,
 * where repeat clicks are dropped before a network request starts.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.lwjfork.code.CodeEditText;
import com.valvivex.florist.R;

import app.home.ClickGuard;
import app.login.CaptchaHintUpdater;
import app.login.DisableResendAction;
import app.login.InputCaptchaViewModel;
import app.login.ResendDisposableConsumer;
import app.login.CountdownMapper;
import app.login.ResendLabelAction;
import app.login.VerifyCaptchaAction;
import app.user.repository.UserRepository;

public class LoginFragmentBinding2 extends InputCaptchaBinding {

    /**
     * Maps view ids to slots 4 to 9 for views that have an id but no binding expression, so
     * mapBindings captures them too.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Both listeners are created on the first pass that has a model and then reused; later passes
     * only swap in the current model.
     */
    public LoginClickListener loginClickListener;
    public SendCodeClickListener sendCodeClickListener;
    // Writes the text typed into the captcha input back to captchaModel.tipText
    public InverseBindingListener captchaInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(captchaInput);
            InputCaptchaViewModel captchaModel = LoginFragmentBinding2.this.captchaModel;
            // If the model or its tipText is null, the typed text is dropped.
            boolean captchaModelJavaLangObjectNull = false;
            captchaModelJavaLangObjectNull = (captchaModel) != (null);
            if (captchaModelJavaLangObjectNull) {
                ObservableField<String> tipText = captchaModel.tipText;
                if (tipText != null) {
                    // Setting tipText fires onFieldChange for slot 0 and a rebind that writes the
                    // same text back; TextViewBindingAdapter.setText returns early when the
                    // content is unchanged, so this does not loop.
                    tipText.set(text);
                }
            }
        }
    };
    /**
     * Holds every bit until the constructor's invalidateAll replaces it with 16.
     */
    public long mDirtyFlags = -1L;
    public final ScrollView mboundView0;

    static {
        sViewsWithIds.put(R.id.inputPhoneNumber, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 6);
        sViewsWithIds.put(com.aliyun.player.R.id.title, 7);
        sViewsWithIds.put(R.id.subtitle, 8);
        sViewsWithIds.put(R.id.step, 9);
    }

    public LoginFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 to 3 come from binding tags, 4 to 9 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LoginFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable fields this binding can register, matching slots 0 to 2
        // in onFieldChange.
        super(bindingComponent, root, 3
                , (AppBarLayout) bindings[5]
                , (CodeEditText) bindings[1]
                , (ConstraintLayout) bindings[4]
                , (Button) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (Button) bindings[2]
                , (TextView) bindings[7]
                , (Toolbar) bindings[6]
        );
        this.captchaInput.setTag(null);
        this.resendButton.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        // Storing this binding on the root lets DataBindingUtil.getBinding find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps bits set by a concurrent setter for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final InputCaptchaViewModel captchaModel = this.captchaModel;
        String tipTextString;
        LoginClickListener loginListener;
        SendCodeClickListener sendCodeListener;
        boolean enabledResendButton;
        boolean enabledSubmitButton;
        String buttonTextString;
        // 31 covers all five bits; when none is set, every derived value falls back to null or
        // false.
        if ((dirtyFlags & 31L) != 0) {
            // 25 is invalidate (16), model change (8) or tipText change (1).
            if ((dirtyFlags & 25L) != 0) {
                ObservableField<String> tipText;
                if (captchaModel != null) {
                    tipText = captchaModel.tipText;
                } else {
                    tipText = null;
                }
                // Slot 0 now follows this tipText; passing null or a different field drops the old
                // registration, so a replaced model stops driving this binding.
                this.updateRegistration(0, tipText);
                // For example "12345" gives a disabled state and "123456" an enabled one; a null
                // field or value counts as length 0.
                if (tipText != null) {
                    tipTextString = tipText.get();
                } else {
                    tipTextString = null;
                }
                // The code is complete once six characters are entered
                enabledSubmitButton = (tipTextString != null ? tipTextString.length() : 0) == 6;
            } else {
                tipTextString = null;
                enabledSubmitButton = false;
            }
            // 26 is invalidate, model change or resendText change (2).
            if ((dirtyFlags & 26L) != 0) {
                ObservableField<String> resendText;
                if (captchaModel != null) {
                    resendText = captchaModel.resendText;
                } else {
                    resendText = null;
                }
                // Slot 1 follows resendText, so its changes set bit 2.
                this.updateRegistration(1, resendText);
                if (resendText != null) {
                    buttonTextString = resendText.get();
                } else {
                    buttonTextString = null;
                }
            } else {
                buttonTextString = null;
            }
            // 28 is invalidate, model change or resendEnabled change (4).
            if ((dirtyFlags & 28L) != 0) {
                ObservableField<Boolean> resendEnabled;
                if (captchaModel != null) {
                    resendEnabled = captchaModel.resendEnabled;
                } else {
                    resendEnabled = null;
                }
                this.updateRegistration(2, resendEnabled);
                Boolean resendEnabledValue;
                if (resendEnabled != null) {
                    resendEnabledValue = resendEnabled.get();
                } else {
                    resendEnabledValue = null;
                }
                // A null field or a null Boolean leaves the button disabled.
                enabledResendButton = resendEnabledValue == null ? false : resendEnabledValue.booleanValue();
            } else {
                enabledResendButton = false;
            }
            // 24 is invalidate or model change; without a model both listeners become null, which
            // clears the buttons' click handling below.
            if ((dirtyFlags & 24L) != 0 && captchaModel != null) {
                loginListener = loginClickListener;
                if (loginListener == null) {
                    loginListener = new LoginClickListener();
                    loginClickListener = loginListener;
                }
                // Reusing the cached instance means setOnClickListener gets the same object each
                // pass, while clicks see the newest model.
                loginListener.value = captchaModel;
                sendCodeListener = sendCodeClickListener;
                if (sendCodeListener == null) {
                    sendCodeListener = new SendCodeClickListener();
                    sendCodeClickListener = sendCodeListener;
                }
                sendCodeListener.value = captchaModel;
            } else {
                loginListener = null;
                sendCodeListener = null;
            }
        } else {
            enabledResendButton = false;
            tipTextString = null;
            buttonTextString = null;
            enabledSubmitButton = false;
            loginListener = null;
            sendCodeListener = null;
        }
        if ((dirtyFlags & 25L) != 0) {
            // The view in resendButton is enabled only while the input holds exactly six
            // characters.
            TextViewBindingAdapter.setText(this.captchaInput, tipTextString);
            this.resendButton.setEnabled(enabledSubmitButton);
        }
        if ((dirtyFlags & 16L) != 0) {
            // Only on a full rebind: the watcher is attached once and reports each edit to the
            // inverse listener, with no before, on or after callbacks.
            TextViewBindingAdapter.setTextWatcher(this.captchaInput, null, null, null, captchaInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 24L) != 0) {
            // resendButton gets the listener that verifies the code, and submitButton the one that
            // requests a new code.
            this.resendButton.setOnClickListener(loginListener);
            this.submitButton.setOnClickListener(sendCodeListener);
        }
        if ((dirtyFlags & 28L) != 0) {
            // submitButton's enabled state follows resendEnabled and its label follows resendText
            // below.
            this.submitButton.setEnabled(enabledResendButton);
        }
        if ((dirtyFlags & 26L) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, buttonTextString);
        }
    }

    @Override
    public void setCaptchaModel(InputCaptchaViewModel captchaModel) {
        // Bit 8 alone makes the next pass re-register all three fields of the new model and rebind
        // every view that depends on them.
        this.captchaModel = captchaModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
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
            mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 62 is the only variable id this binding accepts.
        if (variableId == 62) {
            setCaptchaModel((InputCaptchaViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for tipText, 1 for resendText, 2
        // for resendEnabled.
        switch (localFieldId) {
            case 0: {
                ObservableField<?> field = (ObservableField<?>) object;
                return onChangeViewModelCode(fieldId);
            }
            case 1: {
                ObservableField<?> field = (ObservableField<?>) object;
                return onChangeViewModelButtonText(fieldId);
            }
            case 2: {
                ObservableField<?> field = (ObservableField<?>) object;
                return onChangeViewModelEnabled(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeViewModelCode(int fieldId) {
        // ObservableField.set reports a change with fieldId 0, meaning the whole value; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                // Returning true tells the framework to schedule a rebind for the bit just set.
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelButtonText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    // Verifies the entered code
    public static class LoginClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings before the view can be clicked; a click while it is null throws.
         */
        public InputCaptchaViewModel value;

        @Override
        public void onClick(View view) {
            InputCaptchaViewModel viewModel = this.value;
            if (viewModel == null) {
                throw new NullPointerException();
            }
            // A join point is built over this click with the view as its argument; the loop below
            // takes the last View found among its arguments.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(InputCaptchaViewModel.verifyClickPart, viewModel, viewModel, view);
            ClickGuard.enter();
            Object[] args = ((org.aspectj.lang.ProceedingJoinPoint) joinPoint).getArgs();
            View clickedView = null;
            for (Object arg : args) {
                if (arg instanceof View) {
                    clickedView = (View) arg;
                }
            }
            // A null clicked view yields no View argument, and the click does nothing.
            if (clickedView != null) {
                ClickGuard.check();
                Object tag = clickedView.getTag(R.id.click_time);
                // A missing or non-Long tag counts as time 0, so the first click always passes.
                Long lastClick = (Long) (!(tag instanceof Long) ? null : tag);
                long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
                long currentTimeMillis = System.currentTimeMillis();
                // Ignore repeated clicks within 600 ms
                if (currentTimeMillis - lastClickTime > 600) {
                    // Only accepted clicks move the stamp: with clicks at t, t+400 and t+800,
                    // t+400 is dropped and t+800 passes, and a gap of exactly 600 is also dropped.
                    clickedView.setTag(R.id.click_time, Long.valueOf(currentTimeMillis));
                    String code = viewModel.tipText.get();
                    // With no entered code, no request is sent.
                    if (code != null) {
                        UserRepository repository = viewModel.userRepository;
                        String phoneNumber = viewModel.phoneNumber;
                        // checkCaptcha receives the phone number, the entered code and "register";
                        // its result goes to a ResultObserver wrapping a VerifyCaptchaAction built
                        // from the code, the model and the clicked view.
                        e.a.b.common.RxUtils.transform(repository.remoteDataSource.checkCaptcha(phoneNumber, code, "register"))
                                .subscribe(viewModel.new ResultObserver(new VerifyCaptchaAction(code, viewModel, view)));
                    }
                }
            }
        }
    }

    // Requests a new code
    public static class SendCodeClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings; a click while it is null throws.
         */
        public InputCaptchaViewModel value;

        @Override
        public void onClick(View view) {
            InputCaptchaViewModel viewModel = this.value;
            if (viewModel == null) {
                throw new NullPointerException();
            }
            // Same click gate as LoginClickListener, built over resendClickPart instead.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(InputCaptchaViewModel.resendClickPart, viewModel, viewModel, view);
            ClickGuard.enter();
            Object[] args = ((org.aspectj.lang.ProceedingJoinPoint) joinPoint).getArgs();
            View clickedView = null;
            for (Object arg : args) {
                if (arg instanceof View) {
                    clickedView = (View) arg;
                }
            }
            if (clickedView != null) {
                ClickGuard.check();
                Object tag = clickedView.getTag(R.id.click_time);
                Long lastClick = (Long) (!(tag instanceof Long) ? null : tag);
                long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
                long currentTimeMillis = System.currentTimeMillis();
                // Ignore repeated clicks within 600 ms
                if (currentTimeMillis - lastClickTime > 600) {
                    clickedView.setTag(R.id.click_time, Long.valueOf(currentTimeMillis));
                    UserRepository repository = viewModel.userRepository;
                    String phoneNumber = viewModel.phoneNumber;
                    // CountdownMapper, given the model, maps the send result into a Flowable;
                    // ResendDisposableConsumer sees the subscription first, and observeOn moves
                    // every later signal to the Android main thread before the subscriber runs.
                    io.reactivex.Flowable<String> request = repository.sendCode(phoneNumber, "123456").doOnSubscribe(new ResendDisposableConsumer(viewModel))
                            .flatMapPublisher(new CountdownMapper(viewModel)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    CaptchaHintUpdater hintUpdater = new CaptchaHintUpdater(viewModel);
                    ResendLabelAction labelAction = new ResendLabelAction(viewModel);
                    DisableResendAction disableAction = new DisableResendAction(viewModel);
                    // Subscribing starts the request; the three model-bound callbacks, a null
                    // argument and 4 are passed to CallbackSubscriber in that order.
                    request.subscribe(viewModel.new CallbackSubscriber(hintUpdater, labelAction, null, disableAction, 4));
                }
            }
        }
    }
}
