/*
 * Binds a live-show row to its HomeLiveViewHolder. setListener stores the holder, and
 * executeBindings reads holder.liveData, an ObservableField of LiveShowData, to show a blurred
 * showcase image and the title. That ObservableField is registered as local field 0. A change to
 * its value comes back through onFieldChange and onLiveShowChanged, which set bit 0x1 for the next
 * pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.cart.list.HomeAdapter;
import com.valvivex.florist.R;
import com.valvivex.florist.data.model.LiveShowData;

public class LiveShowPlayerBinding extends HomeLiveItemBinding {
	public static final SparseIntArray sViewsWithIds;

	static {
		// Gives mapBindings array slots 3, 4 and 5 for the player container, the button and a text
		// view, which are located by id.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.player_container, 3);
		sViewsWithIds.put(R.id.button12, 4);
		sViewsWithIds.put(R.id.textView68, 5);
	}
	@androidx.annotation.NonNull
	public final ConstraintLayout rootLayout;

	public LiveShowPlayerBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		// Six slots: 0 is the root, 1 the image, 2 the title, and 3 to 5 the views listed in
		// sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}

	private LiveShowPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 reserves the one observable slot, which executeBindings uses
		// for listener.liveData.
		super(bindingComponent, root, 1
				, (Button) bindings[4]
				, (ImageView) bindings[1]
				, (FrameLayout) bindings[3]
				, (TextView) bindings[2]
				, (TextView) bindings[5]
		);
		this.imageView.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
				// 0x4 falls inside mask 0x7, so this forces a full pass.
				mDirtyFlags = 0x4L;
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
	public void setListener(@androidx.annotation.Nullable HomeAdapter.HomeLiveViewHolder Listener) {
		this.listener = Listener;
		synchronized(this) {
			// Bit 0x2 marks that the holder itself changed. The next pass re-reads liveData and
			// moves the registration to the new holder's field.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(61);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only id 61 is accepted. Any other id returns false, and a wrong type for id 61 throws
		// ClassCastException.
		if (variableId == 61) {
			setListener((HomeAdapter.HomeLiveViewHolder) variable);
			return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 is the liveData that executeBindings registers. This binding has no other slots.
		switch (localFieldId) {
			case 0 :
				return onLiveShowChanged(fieldId);
		}
		return false;
	}
	public final boolean onLiveShowChanged(int fieldId) {
		switch (fieldId) {
			// Only field id 0 sets bit 0x1 and returns true; any other id returns false and causes
			// no rebind.
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		HomeAdapter.HomeLiveViewHolder listener = this.listener;
		java.lang.String liveShowShowcaseImg = null;
		java.lang.String liveShowTitle = null;
		LiveShowData liveShowGet = null;
		ObservableField<LiveShowData> liveShow = null;

		// All three bits (0x1, 0x2 and 0x4) fall within 0x7, so any change re-reads the whole
		// chain from listener down to the title.
		if ((dirtyFlags & 0x7L) != 0) {
					// read listener.liveData
					liveShow = (listener != null) ? listener.liveData : null;
					// updateRegistration replaces whatever slot 0 observed with the current
					// liveData. When liveData is null, nothing is observed.
					updateRegistration(0, liveShow);

					// read listener.liveData.get()
					liveShowGet = (liveShow != null) ? (LiveShowData) liveShow.get() : null;

					// read listener.liveData.get().showcaseImg
					liveShowShowcaseImg = (liveShowGet != null) ? liveShowGet.getShowcaseImg() : null;
					// read listener.liveData.get().title
					liveShowTitle = (liveShowGet != null) ? liveShowGet.getTitle() : null;
		}
		if ((dirtyFlags & 0x7L) != 0) {
			ImageView view = this.imageView;
			// A new cross-fade factory with a 300 ms duration is built on every pass.
			com.bumptech.glide.request.transition.DrawableCrossFadeFactory crossFadeFactory = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
			if (liveShowShowcaseImg != null) {
				// relative image paths get an http:// prefix
				String url = !liveShowShowcaseImg.startsWith("http://") && !liveShowShowcaseImg.startsWith("https://") ? "http://" + liveShowShowcaseImg
						: liveShowShowcaseImg;
				// bg_gray is shown while loading and on error. The loaded image is blurred and
				// then cross-faded in.
				com.bumptech.glide.Glide.with(view).load(url).error(R.drawable.bg_gray).placeholder(R.drawable.bg_gray)
						.apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(25, 3))).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(crossFadeFactory)).into(view);
			}
			// Runs even when the title is null, which clears the text.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, liveShowTitle);
		}
	}
	/**
	 * This all-ones start value is replaced by 0x4 when the constructor calls invalidateAll.
	 */
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): listener.liveData
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
	flag mapping end*/
}
