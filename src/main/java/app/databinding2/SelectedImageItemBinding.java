/*
 * Abstract binding for one selected-image list item. It exposes the remove button and the ratio
 * image view, and carries an ImageSelectorInfo that is set through the abstract setImageInfo and
 * read with getImageInfo.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.ImageSelectorInfo;
import com.valvivex.library.view.RatioImageView;

public abstract class SelectedImageItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView removeButton;
    @NonNull
    public final RatioImageView imageView;
    /**
     * A public field read by getImageInfo; nothing in this class assigns it, so it is null until
     * set.
     */
    public ImageSelectorInfo mImageInfo;

    public SelectedImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView removeButton
        , RatioImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.removeButton = removeButton;
        this.imageView = imageView;
    }

    public static SelectedImageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the cast needs item_selected_image's binding class
        // to extend this type.
        return ((SelectedImageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_selected_image, root, attachToRoot, DataBindingUtil.getDefaultComponent()));
    }
    public abstract void setImageInfo(@Nullable ImageSelectorInfo mImageInfo);

    @Nullable
    public ImageSelectorInfo getImageInfo() {
        return mImageInfo;
    }
}
