/*
 * Concrete change-password binding that keeps three password inputs in two-way sync with the view
 * model's ChangePasswordParam and sends the password change when submit is pressed. Observable
 * changes on the param arrive through onFieldChange, which ORs bits into mDirtyFlags.
 * requestRebind later runs executeBindings, which clears the flags and refreshes only the views
 * whose masks match. Text edits flow back through the three InverseBindingListener watchers, and
 * the submit click reaches onPositionClick through PositionClickListener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.luck.picture.lib.R;
import com.valvivex.florist.data.model.ChangePasswordParam;
import app.listener.PositionClickListener;
import app.payment.ChangePasswordViewModel;
import app.payment.ProgressCallback;
import e.a.b.common.RxUtils;

public class ChangePasswordBinding extends ChangePasswordBaseBinding implements PositionClickListener.PositionCallback  {
  public final Button submitButton;

  public final CoordinatorLayout coordinatorLayout;

  public final View.OnClickListener submitClickHandler;

  /**
   * Two-way path for the confirm field: it copies the typed text into the param and drops it when
   * no model or param is set. The new and old password watchers below do the same for their own
   * fields.
   */
  public InverseBindingListener confirmPasswordWatcher = new InverseBindingListener() {
    @Override public void onChange() {
      String confirmPassword = TextViewBindingAdapter.getTextString(confirmPasswordInput);
      ChangePasswordViewModel viewModel = mChangePasswordModel;
      if (viewModel != null) {
        ChangePasswordParam param = viewModel.changePasswordParam;
        if (param != null) {
          param.setConfirmPassword(confirmPassword);
        }
      }
    }
  };
  public InverseBindingListener newPasswordWatcher = new InverseBindingListener() {
    @Override public void onChange() {
      String newPassword = TextViewBindingAdapter.getTextString(newPasswordInput);
      ChangePasswordViewModel viewModel = mChangePasswordModel;
      if (viewModel != null) {
        ChangePasswordParam param = viewModel.changePasswordParam;
        if (param != null) {
          param.setNewPassword(newPassword);
        }
      }
    }
  };
  public InverseBindingListener oldPasswordWatcher = new InverseBindingListener() {
    @Override public void onChange() {
      String oldPassword = TextViewBindingAdapter.getTextString(oldPasswordInput);
      ChangePasswordViewModel viewModel = mChangePasswordModel;
      if (viewModel != null) {
        ChangePasswordParam param = viewModel.changePasswordParam;
        if (param != null) {
          param.setOldPassword(oldPassword);
        }
      }
    }
  };
  /**
   * Bit layout, traced from the masks below: 0x1 whole param changed, 0x2 model replaced, 0x4 old
   * text, 0x8 new text, 0x10 confirm text, 0x20 validity, 0x40 full rebind. The constructor's
   * invalidateAll replaces the initial -1 with 0x40.
   */
  public long mDirtyFlags = -1L;
  /**
   * Views with ids but no binding expressions, mapped to array slots 5 to 8 so mapBindings fills
   * them alongside slots 0 to 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(com.valvivex.florist.R.id.oldPasswordLayout, 6);
    sViewsWithIds.put(com.valvivex.florist.R.id.newPasswordLayout, 7);
    sViewsWithIds.put(com.valvivex.florist.R.id.confirmPasswordLayout, 8);
  }

  public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  /**
   * Slot order from mapBindings: 0 is the root CoordinatorLayout, 1 the old, 2 the new and 3 the
   * confirm password input, and 4 the submit button. One local field is observed: the param, in
   * slot 0.
   */
  private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextInputEditText) bindings[3]
        , (TextInputLayout) bindings[8]
        , (TextInputEditText) bindings[2]
        , (TextInputLayout) bindings[7]
        , (TextInputEditText) bindings[1]
        , (TextInputLayout) bindings[6]
        , (Toolbar) bindings[5]
        );
    this.confirmPasswordInput.setTag(null);
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.submitButton = (Button) bindings[4];
    this.submitButton.setTag(null);
    this.newPasswordInput.setTag(null);
    this.oldPasswordInput.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view; invalidateAll then
    // schedules the first full bind.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.submitClickHandler = new PositionClickListener(this, 1);
    invalidateAll();
  }

  /**
   * Runs for the submit button, whose listener was built with id 1; sourceId is not checked. It
   * sends only when both the old and new passwords are non-null, and the confirm text is not sent.
   * The request passes through the data transformer and the model's progress transformer before
   * ResultObserver handles it.
   */
  @Override
  public final void onPositionClick(int sourceId, View callbackArg) {
    ChangePasswordViewModel viewModel = mChangePasswordModel;
    if (viewModel != null) {
      String oldPassword = viewModel.changePasswordParam.getOldPassword();
      if (oldPassword != null) {
        String newPassword = viewModel.changePasswordParam.getNewPassword();
        if (newPassword != null) {
          RxUtils.applyDataTransformer(viewModel.repository.remoteDataSource.updatePassword(oldPassword, newPassword),
                  "remoteDataSource.updateP\u2026e(DataMaybeTransformer())").compose(viewModel.new ProgressTransformer())
                  .subscribe(viewModel.new ResultObserver(new ProgressCallback(oldPassword, viewModel)));
        }
      }
    }
  }

  /**
   * Sets the single bit 0x40, which every mask in executeBindings includes, so the next pass
   * rewrites all inputs and reattaches the watchers and the click listener.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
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
        return onChangeParamField(fieldId);
    }
    return false;
  }

  /**
   * fieldId 0 means every param property changed. Ids 40, 38 and 12 each mark one input's bit plus
   * 0x20, so the validity behind the submit button is read again. Id 6 marks only 0x20, and
   * unknown ids return false.
   */
  public final boolean onChangeParamField(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    if (fieldId == 40) {
        synchronized(this) {
            mDirtyFlags |= 0x24L;
            return true;
        }
    }
    if (fieldId == 38) {
        synchronized(this) {
            mDirtyFlags |= 0x28L;
            return true;
        }
    }
    if (fieldId == 12) {
        synchronized(this) {
            mDirtyFlags |= 0x30L;
            return true;
        }
    }
    if (fieldId == 6) {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
            return true;
        }
    }
    return false;
  }

  /**
   * Flags are snapshotted and cleared under the lock, so changes that arrive mid-pass wait for the
   * next pass. Example: a new-password change fires fieldId 38, giving 0x28. Mask 0x4b matches
   * through 0x8, so newPasswordInput is set, and 0x63 matches through 0x20, so the submit enabled
   * state is reread. Masks 0x47 and 0x53 miss.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ChangePasswordViewModel viewModel = mChangePasswordModel;
    boolean paramFieldChangePasswordParamValid = false;
    String oldPasswordGet;
    String confirmPasswordGet;
    String newPasswordGet;

    if ((dirtyFlags & 0x7fL) != 0L) {
        ChangePasswordParam paramField;
        if (viewModel != null) {
            paramField = viewModel.changePasswordParam;
        } else {
            paramField = null;
        }
        // Moves the slot-0 observation onto the current param, so onFieldChange follows model
        // swaps.
        updateRegistration(0, paramField);
        if ((dirtyFlags & 0x63L) != 0L && paramField != null) {
            paramFieldChangePasswordParamValid = paramField.getChangePasswordParamValid();
        }
        oldPasswordGet = (dirtyFlags & 0x47L) != 0L && paramField != null ? paramField.getOldPassword() : null;
        confirmPasswordGet = (dirtyFlags & 0x53L) != 0L && paramField != null ? paramField.getConfirmPassword() : null;
        newPasswordGet = (dirtyFlags & 0x4bL) != 0L && paramField != null ? paramField.getNewPassword() : null;
    } else {
        newPasswordGet = null;
        oldPasswordGet = null;
        confirmPasswordGet = null;
    }
    if ((dirtyFlags & 0x53L) != 0L) {
        TextViewBindingAdapter.setText(this.confirmPasswordInput, confirmPasswordGet);
    }
    if ((dirtyFlags & 0x40L) != 0L) {
        TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, confirmPasswordWatcher);
        this.submitButton.setOnClickListener(submitClickHandler);
        TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, newPasswordWatcher);
        TextViewBindingAdapter.setTextWatcher(this.oldPasswordInput, null, null, null, oldPasswordWatcher);
    }
    if ((dirtyFlags & 0x63L) != 0L) {
        this.submitButton.setEnabled(paramFieldChangePasswordParamValid);
    }
    if ((dirtyFlags & 0x4bL) != 0L) {
        TextViewBindingAdapter.setText(this.newPasswordInput, newPasswordGet);
    }
    if ((dirtyFlags & 0x47L) != 0L) {
        TextViewBindingAdapter.setText(this.oldPasswordInput, oldPasswordGet);
    }
  }

  /**
   * Only variable id 62 is handled; any other id returns false to report it was not set.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId != 62) {
      return false;
    }
    setChangePasswordModel((ChangePasswordViewModel) variable);
    return true;
  }

  /**
   * Marks 0x2, which every text and validity mask tests, so a new model refreshes all three inputs
   * and the submit button state.
   */
  @Override
  public void setChangePasswordModel(ChangePasswordViewModel changePasswordModel) {
    this.mChangePasswordModel = changePasswordModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }
}
