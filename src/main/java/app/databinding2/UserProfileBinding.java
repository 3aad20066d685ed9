/*
 * Binds a ProfileViewModel to the profile screen. setViewModel stores the model and sets bit 0x4.
 * executeBindings then wires the click handlers, the nickname watcher and the editor action, loads
 * the avatar, and shows the mobile number and nickname. Two ObservableFields of the model are
 * registered as local fields, userLiveData in slot 0 and nicknameLiveData in slot 1. Their changes
 * come back through onFieldChange and set bits 0x1 and 0x2. The two nested click handlers are
 * reused across passes, and each ignores a repeat click on its view within 600 ms before
 * navigating.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.home.ClickGuard;
import app.payment.ProfileViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.luck.picture.lib.R;
import com.valvivex.library.data.model.LoggedInUser;

public class UserProfileBinding extends ProfileFragmentBinding {
	public static final SparseIntArray sViewsWithIds;

	static {
		// Gives mapBindings array slots 6 to 14 for the views it locates by id.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 6);
		sViewsWithIds.put(com.aliyun.player.R.id.title, 7);
		sViewsWithIds.put(com.valvivex.florist.R.id.textView61, 8);
		sViewsWithIds.put(com.valvivex.florist.R.id.imageView9, 9);
		sViewsWithIds.put(com.valvivex.florist.R.id.divider3, 10);
		sViewsWithIds.put(com.valvivex.florist.R.id.contact_number, 11);
		sViewsWithIds.put(com.valvivex.florist.R.id.usernameLayout, 12);
		sViewsWithIds.put(com.valvivex.florist.R.id.title2, 13);
		sViewsWithIds.put(com.valvivex.florist.R.id.textView19, 14);
	}
	@androidx.annotation.NonNull
	public final CoordinatorLayout rootLayout;
	@androidx.annotation.NonNull
	public final ConstraintLayout contentLayout;
	/**
	 * Cached listener objects. Each is created on the first bind that has a model and then reused,
	 * with only its viewModel field replaced.
	 */
	@androidx.annotation.Nullable
	public UserProfileBinding.HeadImageClickHandler headImageHandler;
	@androidx.annotation.Nullable
	public UserProfileBinding.ChangePasswordClickHandler changePasswordHandler;
	/**
	 * The watcher currently attached to nicknameInput, kept so it can be removed before a
	 * different one is added.
	 */
	@androidx.annotation.Nullable
	private TextWatcher boundNicknameWatcher;

	public UserProfileBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		// Fifteen slots: 0 to 5 are the root, the content layout and the views the constructor
		// untags, and 6 to 14 are the views from sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
	}

	private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 2 reserves one slot for each observed ObservableField.
		super(bindingComponent, root, 2
				, (Button) bindings[5]
				, (TextInputLayout) bindings[11]
				, (View) bindings[10]
				, (ImageView) bindings[2]
				, (ImageView) bindings[9]
				, (TextInputEditText) bindings[3]
				, (TextView) bindings[14]
				, (TextView) bindings[8]
				, (TextView) bindings[7]
				, (TextView) bindings[13]
				, (Toolbar) bindings[6]
				, (TextInputEditText) bindings[4]
				, (TextInputLayout) bindings[12]
		);
		this.changePasswordButton.setTag(null);
		this.headImage.setTag(null);
		this.rootLayout = (CoordinatorLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.contentLayout = (ConstraintLayout) bindings[1];
		this.contentLayout.setTag(null);
		this.nicknameInput.setTag(null);
		this.mobileText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
				// 0x8 falls inside masks 0xf, 0xc, 0xd and 0xe, so every block of executeBindings
				// runs.
				mDirtyFlags = 0x8L;
		}
		requestRebind();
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
	public void setViewModel(@androidx.annotation.Nullable ProfileViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// Bit 0x4 falls inside 0xc, 0xd and 0xe, so a new model rewires the listeners and
			// re-reads both observable fields.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(62);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
		// Only id 62 is handled. A wrong type for that id throws ClassCastException.
		if (variableId != 62) {
			return false;
		}
		setViewModel((ProfileViewModel) variable);
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 is userLiveData and slot 1 is nicknameLiveData, matching the updateRegistration
		// calls in executeBindings.
		switch (localFieldId) {
			case 0 :
				return onUserInfoChanged(fieldId);
			case 1 :
				return onInputTextChanged(fieldId);
		}
		return false;
	}
	public final boolean onUserInfoChanged(int fieldId) {
		switch (fieldId) {
			// Field id 0 sets bit 0x1, which falls only in 0xd and 0xf, so the avatar and mobile
			// text refresh. Other ids are ignored.
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}
	public final boolean onInputTextChanged(int fieldId) {
		switch (fieldId) {
			// Bit 0x2 falls only in 0xe and 0xf among the masks, so only the nickname text is
			// reset.
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Flags are copied and cleared under the lock, so bits set by a setter or field change
		// during the pass carry over to the next pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String userInfoGetHeaderImg = null;
		java.lang.String inputTextGet = null;
		UserProfileBinding.HeadImageClickHandler viewModelHeadImageClick = null;
		UserProfileBinding.ChangePasswordClickHandler viewModelChangePasswordClick = null;
		java.lang.String userInfoGetMobile = null;
		TextWatcher viewModelNicknameWatcher = null;
		LoggedInUser userInfoGet = null;
		ObservableField<String> inputText = null;
		TextView.OnEditorActionListener viewModelEditorActionListener = null;
		ProfileViewModel viewModel = this.viewModel;
		ObservableField<LoggedInUser> userInfo = null;

		if ((dirtyFlags & 0xfL) != 0) {
			// With a null model this block is skipped. The handler, watcher and action locals stay
			// null, and the later 0xc block clears those listeners from the views.
			if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
				viewModelChangePasswordClick = this.changePasswordHandler;
				if (viewModelChangePasswordClick == null) {
					viewModelChangePasswordClick = new UserProfileBinding.ChangePasswordClickHandler();
					this.changePasswordHandler = viewModelChangePasswordClick;
				}
				// Because the handler object is reused, the button keeps the same listener and
				// only its model changes.
				viewModelChangePasswordClick.viewModel = viewModel;
				// read viewModel.nicknameWatcher
				viewModelNicknameWatcher = viewModel.nicknameWatcher;
				viewModelHeadImageClick = this.headImageHandler;
				if (viewModelHeadImageClick == null) {
					viewModelHeadImageClick = new UserProfileBinding.HeadImageClickHandler();
					this.headImageHandler = viewModelHeadImageClick;
				}
				viewModelHeadImageClick.viewModel = viewModel;
				// read viewModel.editorActionListener
				viewModelEditorActionListener = viewModel.editorActionListener;
			}
			// Example: after a userLiveData change, dirtyFlags is 0x1. Since 0x1 & 0xd is nonzero
			// while 0x1 & 0xc and 0x1 & 0xe are zero, only this read and the avatar and mobile
			// update run.
			if ((dirtyFlags & 0xdL) != 0) {
					// read viewModel.userLiveData
					userInfo = (viewModel != null) ? viewModel.userLiveData : null;
					// Re-registering slot 0 on each pass moves observation to the current model's
					// field; a null field stops observation.
					updateRegistration(0, userInfo);

					// read viewModel.userLiveData.get()
					userInfoGet = (userInfo != null) ? (LoggedInUser) userInfo.get() : null;

					// read viewModel.userLiveData.get().headerImg
					userInfoGetHeaderImg = (userInfoGet != null) ? userInfoGet.getHeaderImg() : null;
					// read viewModel.userLiveData.get().mobile
					userInfoGetMobile = (userInfoGet != null) ? userInfoGet.getMobile() : null;
			}
			if ((dirtyFlags & 0xeL) != 0) {
					// read viewModel.nicknameLiveData
					inputText = (viewModel != null) ? viewModel.nicknameLiveData : null;
					// Same as slot 0: observation follows the current model's nicknameLiveData, or
					// stops when it is null.
					updateRegistration(1, inputText);

					// read viewModel.nicknameLiveData.get()
					inputTextGet = (inputText != null) ? (java.lang.String) inputText.get() : null;
			}
		}
		if ((dirtyFlags & 0xcL) != 0) {
			this.changePasswordButton.setOnClickListener(viewModelChangePasswordClick);
			this.contentLayout.setOnClickListener(viewModelHeadImageClick);
			// Removes the previous watcher before adding the new one; otherwise each rebind would
			// stack another watcher on the input.
			if (this.boundNicknameWatcher != null) {
				this.nicknameInput.removeTextChangedListener(this.boundNicknameWatcher);
			}
			this.boundNicknameWatcher = viewModelNicknameWatcher;
			if (viewModelNicknameWatcher != null) {
				this.nicknameInput.addTextChangedListener(viewModelNicknameWatcher);
			}
			// Runs whether or not the listener is null, so a null model clears the editor action.
			this.nicknameInput.setOnEditorActionListener(viewModelEditorActionListener);
		}
		if ((dirtyFlags & 0xdL) != 0) {
			ImageView view = this.headImage;
			// Error and placeholder are both the default head image, so a failed or null url still
			// shows an avatar.
			Drawable errorImage = getDrawableFromResource(view, com.valvivex.florist.R.drawable.ic_user_default_head_img);
			Drawable placeholder = getDrawableFromResource(this.headImage, com.valvivex.florist.R.drawable.ic_user_default_head_img);
			// circleCrop draws the avatar as a circle.
			com.bumptech.glide.Glide.with(view).load(userInfoGetHeaderImg).error(errorImage).placeholder(placeholder).circleCrop().into(view);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, userInfoGetMobile);
		}
		if ((dirtyFlags & 0xeL) != 0) {
			// TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
			// which keeps the nickname watcher from firing on every rebind.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameInput, inputTextGet);
		}
	}
	/**
	 * Click listener for the change-password button. Its viewModel is set in executeBindings, and
	 * a click before that throws NullPointerException.
	 */
	public static class ChangePasswordClickHandler implements View.OnClickListener {
		public ProfileViewModel viewModel;

		@Override
		public void onClick(View arg0) {
			ProfileViewModel viewModel = this.viewModel;
			if (viewModel == null) {
				throw new NullPointerException();
			}
			// Builds an AspectJ join point from the model's static part and the clicked view, then
			// takes the View from its args to debounce on.
			org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ProfileViewModel.changePasswordClickStaticPart, viewModel, viewModel, arg0);
			ClickGuard.aspectOf();
			Object[] args = ((org.aspectj.lang.ProceedingJoinPoint) joinPoint).getArgs();
			View clickedView = null;
			for (Object arg : args) {
				if (arg instanceof View) {
					clickedView = (View) arg;
				}
			}
			if (clickedView != null) {
				ClickGuard.hasAspect();
				// ignore repeated clicks within 600 ms
				Object tag = clickedView.getTag(com.valvivex.florist.R.id.click_time);
				Long lastClickTime = tag instanceof Long ? (Long) tag : null;
				long lastClick = lastClickTime != null ? lastClickTime.longValue() : 0L;
				long currentTimeMillis = System.currentTimeMillis();
				// Example: with a stored click time of 1000 and now 1500, the difference of 500 is
				// not above 600, so the click is ignored. At 1700 the difference of 700 passes,
				// the time is stored and navigation runs. With no tag, lastClick is 0, so a first
				// click always passes.
				if (currentTimeMillis - lastClick > 600) {
					clickedView.setTag(com.valvivex.florist.R.id.click_time, Long.valueOf(currentTimeMillis));
					androidx.navigation.Navigation.findNavController(arg0)
							.navigate(com.valvivex.florist.R.id.action_profileFragment_to_changePasswordFragment, null, null);
				}
			}
		}
	}
	/**
	 * Click listener set on contentLayout. It uses the same debounce as
	 * ChangePasswordClickHandler, with the click_time tag kept per view, and it navigates with the
	 * head-image action.
	 */
	public static class HeadImageClickHandler implements View.OnClickListener {
		public ProfileViewModel viewModel;

		@Override
		public void onClick(View arg0) {
			ProfileViewModel viewModel = this.viewModel;
			if (viewModel == null) {
				throw new NullPointerException();
			}
			org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ProfileViewModel.headImageClickStaticPart, viewModel, viewModel, arg0);
			ClickGuard.aspectOf();
			Object[] args = ((org.aspectj.lang.ProceedingJoinPoint) joinPoint).getArgs();
			View clickedView = null;
			for (Object arg : args) {
				if (arg instanceof View) {
					clickedView = (View) arg;
				}
			}
			if (clickedView != null) {
				ClickGuard.hasAspect();
				// ignore repeated clicks within 600 ms
				Object tag = clickedView.getTag(com.valvivex.florist.R.id.click_time);
				Long lastClickTime = tag instanceof Long ? (Long) tag : null;
				long lastClick = lastClickTime != null ? lastClickTime.longValue() : 0L;
				long currentTimeMillis = System.currentTimeMillis();
				if (currentTimeMillis - lastClick > 600) {
					clickedView.setTag(com.valvivex.florist.R.id.click_time, Long.valueOf(currentTimeMillis));
					androidx.navigation.Navigation.findNavController(arg0)
							.navigate(com.valvivex.florist.R.id.action_profileFragment_to_headImageActivity, null, null);
				}
			}
		}
	}
	/**
	 * This all-ones start value is replaced by 0x8 when the constructor calls invalidateAll.
	 */
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.userLiveData
        flag 1 (0x2L): viewModel.nicknameLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
	flag mapping end*/
}
