package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.valvivex.florist.R;
import com.valvivex.florist.data.model.InputPasswordParam;

import app.home.ClickGuard;
import app.login.InputPasswordViewModel;
import app.login.LoggedInUserHandler;
import e.a.b.common.RxUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Binds an InputPasswordViewModel to the password step. Dirty bits: 0x1 the param object, 0x2 the
 * view model, 0x4 the password (field 44), 0x8 a full rebind from invalidateAll().
 */
public class InputPasswordFragmentBindingImpl extends InputPasswordFragmentBinding {

    public final ScrollView mboundView0;
    public SubmitClickListener submitClickListener;
    // Writes the typed password back into viewModel.passwordParam
    public InverseBindingListener passwordInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(passwordInput);
            InputPasswordViewModel viewModel = InputPasswordFragmentBindingImpl.this.viewModel;
            if (viewModel != null) {
                InputPasswordParam param = viewModel.passwordParam;
                if (param != null) {
                    param.setPassword(text);
                }
            }
        }
    };
    public long mDirtyFlags = -1L;

    public InputPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, all found through binding tags: the root, the input and the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private InputPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 observes viewModel.passwordParam.
        super(bindingComponent, root, 1
            , (TextInputEditText) bindings[1]
            , (Button) bindings[2]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordInput.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(InputPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 62) {
            setViewModel((InputPasswordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelPasswordParam(fieldId);
        }
        return false;
    }

    /**
     * Field 0 is the param as a whole, 44 its password; dataValid follows the password.
     */
    public final boolean onChangeViewModelPasswordParam(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InputPasswordViewModel viewModel = this.viewModel;
        SubmitClickListener listener = null;
        String password = null;
        // Stays false without a param, so the button is disabled.
        boolean dataValid = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // The listener is created once and only repointed at the current view model; with no
            // view model it stays null and the button has no click handler.
            if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                listener = submitClickListener;
                if (listener == null) {
                    listener = new SubmitClickListener();
                    submitClickListener = listener;
                }
                listener.value = viewModel;
            }
            InputPasswordParam param = viewModel != null ? viewModel.passwordParam : null;
            updateRegistration(0, param);
            if (param != null) {
                password = param.getPassword();
                dataValid = param.getDataValid();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, password);
            this.submitButton.setEnabled(dataValid);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.submitButton.setOnClickListener(listener);
        }
        // The text watcher never changes, so it is attached on a full rebind only.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputAttrChanged);
        }
    }

    /**
     * Registers with the phone number and captcha of the earlier steps and the typed password;
     * the app keeps the new user as logged in (the answer opened their session) and
     * LoggedInUserHandler moves on to the nickname. Clicks within 600 ms of the last accepted one
     * are ignored.
     */
    public static class SubmitClickListener implements View.OnClickListener {
        public InputPasswordViewModel value;

        @Override
        public void onClick(View view) {
            InputPasswordViewModel viewModel = this.value;
            JoinPoint joinPoint = Factory.makeJP(InputPasswordViewModel.onNextClickJoinPoint, viewModel, viewModel, view);
            ClickGuard.aspectOf();
            Object[] args = ((ProceedingJoinPoint) joinPoint).getArgs();
            View clickedView = null;
            for (Object arg : args) {
                if (arg instanceof View) {
                    clickedView = (View) arg;
                }
            }
            if (clickedView != null) {
                Object tag = clickedView.getTag(R.id.click_time);
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
                long now = System.currentTimeMillis();
                if (now - lastClickTime > 600) {
                    clickedView.setTag(R.id.click_time, Long.valueOf(now));
                    RxUtils.transform(viewModel.loginRepository.remoteDataSource.register(viewModel.phoneNumber,
                            viewModel.passwordParam.getPassword(), viewModel.captcha))
                            .doOnSuccess(new app.user.repository.SaveUserConsumer<>(viewModel.loginRepository))
                            .compose(viewModel.new LoadingTransformer())
                            .subscribe(viewModel.new ResultObserver(new LoggedInUserHandler(viewModel, view)));
                }
            }
        }
    }
}
