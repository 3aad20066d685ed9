/*
 * Binds one ImageSelectorInfo to a selected-image cell: a RatioImageView and a remove button
 * inside a FrameLayout. setImageInfo, or setVariable with id 31, stores the info, raises bit 0x1
 * and requests a rebind. executeBindings takes and clears the bits under the lock. If 0x1 or the
 * full-rebind bit 0x2 is set, it shows the remove button only for deletable images and loads the
 * image path into the RatioImageView.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.ImageSelectorInfo;
import com.valvivex.library.view.RatioImageView;

public class SelectedImageBindingImpl extends SelectedImageItemBinding  {

    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout mboundView0;

    public SelectedImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root FrameLayout, 1 the image view and 2 the remove button,
        // matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private SelectedImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so only setImageInfo and
        // invalidateAll can dirty this binding.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RatioImageView) bindings[1]
            );
        this.removeButton.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit. setImageInfo uses 0x1, so either bit causes executeBindings() to rewrite both
                // views.
                mDirtyFlags = 0x2L;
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
    public void setImageInfo(ImageSelectorInfo imageInfo) {
        this.mImageInfo = imageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 31 is the imageInfo variable id, the same id that setVariable accepts.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 31) {
            return false;
        }
        setImageInfo((ImageSelectorInfo) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable was registered that could report a field change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a setImageInfo during this
            // pass schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // imageInfo.deletable
        boolean imageInfoDeletable = false;
        // imageInfo.deletable ? View.VISIBLE : View.GONE
        int imageInfoDeletableViewVISIBLEViewGONE = 0;
        // imageInfo
        ImageSelectorInfo imageInfo = mImageInfo;
        // imageInfo.path
        String imageInfoPath = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null imageInfo leaves deletable false and path null, so the remove button is
                // hidden and bindImage receives a null path.
                if (imageInfo != null) {
                    // read imageInfo.deletable
                    imageInfoDeletable = imageInfo.getDeletable();
                    // read imageInfo.path
                    imageInfoPath = imageInfo.getPath();
                }
            // These bits record the chosen branch in the local copy only; mDirtyFlags is
            // unchanged.
            if((dirtyFlags & 0x3L) != 0) {
                if(imageInfoDeletable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read imageInfo.deletable ? View.VISIBLE : View.GONE
                imageInfoDeletableViewVISIBLEViewGONE = ((imageInfoDeletable) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.removeButton.setVisibility(imageInfoDeletableViewVISIBLEViewGONE);
            RatioImageView view = this.imageView;
            // bindImage receives the path and the bg_white drawable for both of its drawable
            // arguments, resolved once through view and once through this.imageView, which are the
            // same view.
            app.listener.BindingAdapters.bindImage(view, imageInfoPath, ViewDataBinding.getDrawableFromResource(view, R.drawable.bg_white), ViewDataBinding.getDrawableFromResource(this.imageView, R.drawable.bg_white));
        }
    }
}
