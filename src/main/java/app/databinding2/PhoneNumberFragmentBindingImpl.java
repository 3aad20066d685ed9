/*
 * Two-way binds the phone number screen to the view model's phoneNumberParam and sends a code
 * request when the submit button is clicked. Edits to the text and the switch flow back through
 * two InverseBindingListener objects into the param's setters. Param changes set dirty bits that
 * executeBindings turns into updates of the input text, switch state and button enabled state.
 * setViewModel, field changes and invalidateAll only set bits and request a rebind, and the views
 * change only inside executeBindings. The click listener is reused across rebinds and throttles
 * clicks by a time kept in the clicked view's tag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvivex.florist.R;
import com.valvivex.florist.data.model.InputPhoneNumberParam;

import app.login.InputPhoneNumberViewModel;
import app.login.EnableViewAction;
import app.login.EnableViewOnErrorConsumer;
import app.login.NavigateToCaptchaLambda;
import app.login.DisableViewOnNextConsumer;
import app.home.ClickGuard;

import io.reactivex.Maybe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.maybe.MaybePeek;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PhoneNumberFragmentBindingImpl extends PhoneNumberFragmentBinding {

    /**
     * Slots 0 to 3 (scroll view, input, switch, button) are not mapped here; the constructor reads
     * them from the bindings array by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.inputPhoneNumber, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 6);
        sViewsWithIds.put(com.aliyun.player.R.id.title, 7);
        sViewsWithIds.put(R.id.phoneNumberLayout, 8);
        sViewsWithIds.put(R.id.step, 9);
        sViewsWithIds.put(R.id.tips, 10);
    }

    // views
    public final ScrollView scrollView;
    /**
     * Created on the first rebind that has a view model, then reused, with its value repointed at
     * each new view model.
     */
    public PhoneNumberClickListener clickListener;
    public InverseBindingListener phoneNumberListener;
    public InverseBindingListener signAgreementListener;
    /**
     * Bits: 0x1 whole param, 0x2 view model, 0x4 phone number text, 0x8 switch, 0x10 data
     * validity, 0x20 full invalidation. Starts as -1, so a rebind is pending from creation.
     */
    public long dirtyFlags = -1L;

    public PhoneNumberFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, 0 to 10, match the highest index used in the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private PhoneNumberFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, local id 0, tracks the current phoneNumberParam.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (Button) bindings[3]
                , (TextInputEditText) bindings[1]
                , (TextInputLayout) bindings[8]
                , (TextView) bindings[9]
                , (Switch) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (Toolbar) bindings[6]
        );
        // Each listener reads mViewModel when it fires, not when it is created, so it follows
        // later setViewModel calls; with a null view model or param the edit is dropped.
        this.phoneNumberListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // viewModel.phoneNumberParam.setPhoneNumber(text of phoneNumberInput)
                String phoneNumberInputandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberInput);
                InputPhoneNumberViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    InputPhoneNumberParam phoneNumberParam = viewModel.phoneNumberParam;
                    // viewModel.phoneNumberParam != null
                    boolean phoneNumberParamJavaLangObjectNull = (phoneNumberParam) != (null);
                    if (phoneNumberParamJavaLangObjectNull) {
                        phoneNumberParam.setPhoneNumber(phoneNumberInputandroidTextAttrChanged);
                    }
                }
            }
        };
        this.signAgreementListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // viewModel.phoneNumberParam.setSignAgreement(checked state of signAgreementSwitch)
                boolean signAgreementSwitchandroidCheckedAttrChanged = signAgreementSwitch.isChecked();
                InputPhoneNumberViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    InputPhoneNumberParam phoneNumberParam = viewModel.phoneNumberParam;
                    // viewModel.phoneNumberParam != null
                    boolean phoneNumberParamJavaLangObjectNull = (phoneNumberParam) != (null);
                    if (phoneNumberParamJavaLangObjectNull) {
                        phoneNumberParam.setSignAgreement(signAgreementSwitchandroidCheckedAttrChanged);
                    }
                }
            }
        };

        this.submitButton.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.phoneNumberInput.setTag(null);
        this.signAgreementSwitch.setTag(null);
        setRootTag(root);
        // Sets 0x20, the only bit that installs the text watcher and switch listener, so they are
        // attached on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 0x20 is part of every mask in executeBindings, so one pass
            // redoes all views.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(InputPhoneNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 62 is the id that setVariable routes to this setter; any other id is refused there.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 62) {
            return false;
        }
        setViewModel((InputPhoneNumberViewModel) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                InputPhoneNumberParam phoneNumberParam = (InputPhoneNumberParam) object;
                // The cast value is unused; the field id alone decides which bits are set.
                return onChangeViewModelPhoneNumberParam(fieldId);
        }
        return false;
    }

    // bit 0x10 marks dataValid, which is derived from the other properties
    public final boolean onChangeViewModelPhoneNumberParam(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                    return true;
                }
            }
            case 46: {
                synchronized (this) {
                    dirtyFlags |= 0x14L;
                    return true;
                }
            }
            case 58: {
                synchronized (this) {
                    dirtyFlags |= 0x18L;
                    return true;
                }
            }
            case 16: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; bits set while the views update start another
            // pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InputPhoneNumberViewModel viewModel = mViewModel;
        boolean viewModelPhoneNumberParamDataValid = false;
        PhoneNumberClickListener viewModelPhoneNumberParamClickListenerSetValueViewModel = null;
        boolean viewModelPhoneNumberParamSignAgreement = false;
        String viewModelPhoneNumberParamPhoneNumber1 = null;
        InputPhoneNumberParam viewModelPhoneNumberParam = null;

        // 0x3f covers all six bits, so any pending change reads the view model, and the narrower
        // masks below pick which properties are read.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                if (viewModel != null) {
                    // one listener instance is kept and pointed at the current view model
                    viewModelPhoneNumberParamClickListenerSetValueViewModel = clickListener;
                    if (viewModelPhoneNumberParamClickListenerSetValueViewModel == null) {
                        viewModelPhoneNumberParamClickListenerSetValueViewModel = new PhoneNumberClickListener();
                        clickListener = viewModelPhoneNumberParamClickListenerSetValueViewModel;
                    }
                    // With a null view model the local stays null, so the button loses its click
                    // listener at the 0x22 step.
                    viewModelPhoneNumberParamClickListenerSetValueViewModel.value = viewModel;
                }
            }
            if (viewModel != null) {
                // read viewModel.phoneNumberParam
                viewModelPhoneNumberParam = viewModel.phoneNumberParam;
            }
            // Re-registering moves the change listener from any previous param to the current one,
            // or drops it when the param is null.
            updateRegistration(0, viewModelPhoneNumberParam);

            // 0x2b is 0x1 | 0x2 | 0x8 | 0x20; with a null param the value stays false and the
            // switch is shown unchecked.
            if ((dirtyFlags & 0x2bL) != 0 && viewModelPhoneNumberParam != null) {
                // read viewModel.phoneNumberParam.signAgreement
                viewModelPhoneNumberParamSignAgreement = viewModelPhoneNumberParam.getSignAgreement();
            }
            // 0x33 is 0x1 | 0x2 | 0x10 | 0x20; with no param dataValid stays false and the button
            // is disabled.
            if ((dirtyFlags & 0x33L) != 0 && viewModelPhoneNumberParam != null) {
                // read viewModel.phoneNumberParam.dataValid
                viewModelPhoneNumberParamDataValid = viewModelPhoneNumberParam.getDataValid();
            }
            // 0x27 is 0x1 | 0x2 | 0x4 | 0x20; with a null param the input text is set from null.
            if ((dirtyFlags & 0x27L) != 0 && viewModelPhoneNumberParam != null) {
                // read viewModel.phoneNumberParam.phoneNumber
                viewModelPhoneNumberParamPhoneNumber1 = viewModelPhoneNumberParam.getPhoneNumber();
            }
        }

        if ((dirtyFlags & 0x33L) != 0) {
            this.submitButton.setEnabled(viewModelPhoneNumberParamDataValid);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.submitButton.setOnClickListener(viewModelPhoneNumberParamClickListenerSetValueViewModel);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberInput, viewModelPhoneNumberParamPhoneNumber1);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on full invalidation, so the watcher and switch listener are attached once
            // and not again on each rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberInput, null, null, null, phoneNumberListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.signAgreementSwitch, null, signAgreementListener);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.signAgreementSwitch, viewModelPhoneNumberParamSignAgreement);
        }
    }

    /**
     * Holds the view model to call; the binding updates value on rebinds instead of creating a new
     * listener.
     */
    public static class PhoneNumberClickListener implements View.OnClickListener {
        public InputPhoneNumberViewModel value;

        @Override
        public void onClick(View arg0) {
            InputPhoneNumberViewModel value = this.value;
            if (value == null) {
                // value is set only in executeBindings with a non-null view model, so a click
                // before that throws here.
                throw new NullPointerException();
            }
            // the view model's click handler, with the click throttling advice woven around it
            JoinPoint joinPoint = Factory.makeJP(InputPhoneNumberViewModel.onClickStaticPart, value, value, arg0);
            ClickGuard.aspectOf();
            Object[] args = ((org.aspectj.lang.ProceedingJoinPoint) joinPoint).getArgs();
            View clickedView = null;
            // Keeps the last View among the join point's arguments; if there is none, the whole
            // handler is skipped.
            for (Object arg : args) {
                if (arg instanceof View) {
                    clickedView = (View) arg;
                }
            }
            if (clickedView != null) {
                ClickGuard.hasAspect();
                // The time of the last accepted click is stored on the view under R.id.click_time,
                // and a missing or non-Long tag counts as 0, so the first click passes. With a
                // stored time of 1000, a click at 1500 gives 500, which is not above 600, so it is
                // ignored, while one at 1700 gives 700 and proceeds.
                Object tag = clickedView.getTag(R.id.click_time);
                Long lastClickTag = (Long) (!(tag instanceof Long) ? null : tag);
                long lastClickTime = lastClickTag != null ? lastClickTag.longValue() : 0L;
                long currentTimeMillis = System.currentTimeMillis();
                // clicks within 600 ms of the last accepted one are ignored
                if (currentTimeMillis - lastClickTime > 600) {
                    // The time is stored before the request starts, so taps during the request are
                    // throttled as well.
                    clickedView.setTag(R.id.click_time, Long.valueOf(currentTimeMillis));
                    String phoneNumber = value.phoneNumberParam.getPhoneNumber();
                    // A null phone number sends nothing, but the click still counts toward the 600
                    // ms window.
                    if (phoneNumber != null) {
                        // doOnSubscribe runs DisableViewOnNextConsumer when the request is
                        // subscribed; EnableViewAction and EnableViewOnErrorConsumer below are
                        // attached for completion and error, each given the view model and the
                        // clicked view.
                        Maybe request = value.repository.sendCode(phoneNumber, "123456").doOnSubscribe(new DisableViewOnNextConsumer(value, arg0));
                        EnableViewAction onComplete = new EnableViewAction(value, arg0);
                        Consumer emptyConsumer = Functions.emptyConsumer();
                        ObjectHelper.requireNonNull(onComplete, "onComplete is null");
                        Action emptyAction = Functions.EMPTY_ACTION;
                        // Every callback slot of MaybePeek is empty except onComplete, and
                        // requireNonNull rejects a null completion action before the peek is
                        // built.
                        Maybe peeked = new MaybePeek<>(request, emptyConsumer, emptyConsumer, emptyConsumer, onComplete, emptyAction, emptyAction).doOnError(new EnableViewOnErrorConsumer(value, arg0));
                        NavigateToCaptchaLambda onResult = new NavigateToCaptchaLambda(value, arg0);
                        // Subscribing starts the request, and the outcome is delivered through
                        // SubmitObserver, which wraps NavigateToCaptchaLambda for this view model
                        // and view.
                        peeked.subscribe(value.new SubmitObserver(onResult));
                    }
                }
            }
        }
    }
}
