/*
 * Binds an InputNickNameViewModel to the nickname form in both directions. The view model's param
 * object is observed in local slot 0. Changes to its fields, setViewModel() and invalidateAll()
 * all set dirty bits and request a rebind, and executeBindings() then updates the nickname text,
 * the submit button's enabled state and its click listener. Edits in the input flow back into
 * param through nicknameAttrChanged. A submit click is acted on only when it comes more than 600
 * ms after the last accepted click on that view; it sends the current nickname to the view model's
 * repository.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.ClickGuard;
import app.login.InputNickNameViewModel;
import app.login.NextClickObserver;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvivex.florist.R;
import com.valvivex.florist.data.model.InputNickNameParam;

/**
 * Dirty bits: 0x1 means the param object was replaced, 0x2 the view model was set, and 0x10 a full
 * rebind from invalidateAll(). 0x4 and 0x8 come from param field changes. In executeBindings(), mask 0x17 refreshes the
 * nickname text, 0x1b the enabled state and 0x12 the click listener.
 */
public class InputNickNameFragmentBindingImpl extends InputNickNameFragmentBinding {

    /**
     * Fills slots 3 to 9 from these ids; slots 0 to 2 are the ScrollView root, the nickname input
     * and the submit button, as the casts below show.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.inputPhoneNumber, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 5);
        sViewsWithIds.put(com.aliyun.player.R.id.title, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.contact_number, 8);
        sViewsWithIds.put(R.id.step, 9);
    }
    public final ScrollView scrollRoot;
    public SubmitClickListener mViewModelSubmitClickAndroidViewViewOnClickListener;
    // Writes the edited nickname back into viewModel.param
    public androidx.databinding.InverseBindingListener nicknameAttrChanged = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nicknameInput);
            InputNickNameViewModel viewModel = mViewModel;
            // If the view model or its param is null, the edit is dropped rather than stored.
            if (viewModel != null) {
                InputNickNameParam viewModelParam = viewModel.param;
                if (viewModelParam != null) {
                    viewModelParam.setNickname(callbackArg_0);
                }
            }
        }
    };
    public long mDirtyFlags = 0xffffffffffffffffL;

    public InputNickNameFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private InputNickNameFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds viewModel.param, registered in executeBindings() and
        // reported through onFieldChange.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[4]
            , (TextInputLayout) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (Button) bindings[2]
            , (TextInputEditText) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (Toolbar) bindings[5]
            );
        this.submitButton.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.nicknameInput.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets only 0x10, which is also the only bit that passes nicknameAttrChanged to the input in
     * executeBindings().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public void setViewModel(InputNickNameViewModel ViewModel) {
        // Bit 0x2 is in all three masks, so a new view model refreshes the text, the enabled state
        // and the click listener, and re-registers its param.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 62 is the only variable id accepted; the value must be an InputNickNameViewModel or the
        // cast fails.
        if (variableId == 62) {
            setViewModel((InputNickNameViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; returning true means a bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                InputNickNameParam viewModelParam = (InputNickNameParam) object;
                return onChangeViewModelParam(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelParam(int fieldId) {
        // Field id 0 sets 0x1, which is in masks 0x17 and 0x1b but not 0x12, so the text and
        // enabled state refresh while the listener is kept.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0xcL;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set while this pass runs stay for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelParamDataValid = false;
        String viewModelParamNickname;
        InputNickNameViewModel viewModel = mViewModel;
        SubmitClickListener viewModelJavaLangObjectNullViewModelViewModelSubmitClickAndroidViewViewOnClickListener;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The listener is built only when 0x12 is set and the view model is non-null; one
            // instance is reused and just pointed at the current view model. A null view model
            // leaves a null listener, which removes click handling when 0x12 applies it.
            if ((dirtyFlags & 0x12L) != 0 && viewModel != null) {
                viewModelJavaLangObjectNullViewModelViewModelSubmitClickAndroidViewViewOnClickListener = mViewModelSubmitClickAndroidViewViewOnClickListener;
                if (viewModelJavaLangObjectNullViewModelViewModelSubmitClickAndroidViewViewOnClickListener == null) {
                    viewModelJavaLangObjectNullViewModelViewModelSubmitClickAndroidViewViewOnClickListener = new SubmitClickListener();
                    mViewModelSubmitClickAndroidViewViewOnClickListener = viewModelJavaLangObjectNullViewModelViewModelSubmitClickAndroidViewViewOnClickListener;
                }
                viewModelJavaLangObjectNullViewModelViewModelSubmitClickAndroidViewViewOnClickListener.value = viewModel;
            } else {
                viewModelJavaLangObjectNullViewModelViewModelSubmitClickAndroidViewViewOnClickListener = null;
            }
            InputNickNameParam viewModelParam;
            if (viewModel != null) {
                // read viewModel.param
                viewModelParam = viewModel.param;
            } else {
                viewModelParam = null;
            }
            // Runs whenever any bit in 0x1f is set, moving the slot 0 observation to the current
            // param, or dropping it when the view model or param is null.
            updateRegistration(0, viewModelParam);
            // read viewModel.param.nickname
            viewModelParamNickname = (dirtyFlags & 0x17L) != 0 && viewModelParam != null ? viewModelParam.getNickname() : null;
            // With a null param, dataValid stays false, so the button is disabled.
            if ((dirtyFlags & 0x1bL) != 0 && viewModelParam != null) {
                // read viewModel.param.dataValid
                viewModelParamDataValid = viewModelParam.getDataValid();
            }
        } else {
            viewModelJavaLangObjectNullViewModelViewModelSubmitClickAndroidViewViewOnClickListener = null;
            viewModelParamNickname = null;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.submitButton.setEnabled(viewModelParamDataValid);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.submitButton.setOnClickListener(viewModelJavaLangObjectNullViewModelViewModelSubmitClickAndroidViewViewOnClickListener);
        }
        // On the first pass (0x10) the text is set before the watcher below is attached, so the
        // initial nickname is not written back through nicknameAttrChanged.
        if ((dirtyFlags & 0x17L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameInput, viewModelParamNickname);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nicknameInput, null, null, null, nicknameAttrChanged);
        }
    }
    public static class SubmitClickListener implements View.OnClickListener{
        public InputNickNameViewModel value;
        @Override
        public void onClick(View arg0) {
            InputNickNameViewModel value = this.value;
            // Builds a join point with value as both this and target and the clicked view as its
            // argument, then scans the arguments; the last View found is the one checked.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(InputNickNameViewModel.nextClickJoinPoint, value, value, arg0);
            ClickGuard.aspectOf();
            Object[] args = ((org.aspectj.lang.ProceedingJoinPoint) joinPoint).getArgs();
            View clickedView = null;
            for (Object arg : args) {
                if (arg instanceof View) {
                    clickedView = (View) arg;
                }
            }
            if (clickedView != null) {
                ClickGuard.getInstance();
                // ignores a click that follows the previous one within 600 ms
                Object tag = clickedView.getTag(R.id.click_time);
                // A missing or non-Long tag counts as time 0, so a first click passes. Example:
                // with a click accepted at 10000 ms, a click at 10500 gives 500 and is dropped
                // without touching the tag; one at 10601 gives 601, passes and stores 10601.
                Long lastClick = (Long) (!(tag instanceof Long) ? null : tag);
                long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - lastClickTime > 600) {
                    clickedView.setTag(R.id.click_time, Long.valueOf(currentTimeMillis));
                    // A null nickname sends nothing, though the click time was already stored
                    // above.
                    String nickname = value.param.getNickname();
                    if (nickname != null) {
                        // Sends the nickname through value.repository.updateNickname, composes it
                        // with the view model's LoadingTransformer and subscribes a ResultObserver
                        // wrapping a NextClickObserver for the same view model.
                        value.repository.updateNickname(nickname).compose(value.new LoadingTransformer()).subscribe(value.new ResultObserver(new NextClickObserver(value)));
                    }
                }
            }
        }
    }
}
