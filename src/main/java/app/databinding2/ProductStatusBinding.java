/*
 * Shows a network-status header from a NetworkState. While the status is initializing or
 * refreshing, the icon, message and retry button are hidden; otherwise they show the state's icon,
 * message and button text. setNetworkState sets bit 1 and invalidateAll sets bit 2, and
 * executeBindings updates all three views together when either bit is set. A null state counts as
 * not loading, so the views turn visible with no text and icon resource 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;

import e.a.b.common.LoadStatus;
import e.a.b.common.NetworkState;
import app.listener.BindingAdapters;

public class ProductStatusBinding extends NetworkStateHeaderBinding {

    /**
     * Only the progress bar is found by id, at slot 4; the root, icon, message and button come
     * from binding tags.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    static {
        viewIndexes.put(R.id.progressBar2, 4);
    }

    public ProductStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    private ProductStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots must line up with the superclass's view parameters: icon at 1, message at 2,
        // progress bar at 4 and button at 3.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (ProgressBar) bindings[4], (Button) bindings[3]);
        this.dirtyFlags = -1L;
        this.iconImage.setTag((Object) null);
        this.messageText.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.retryButton.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        NetworkState state = this.networkState;
        int iconRes = 0;
        long changed = dirty & 3L;
        String buttonText;
        String message;
        int visibility;
        if (changed != 0L) {
            Integer icon;
            boolean loading;
            if (state != null) {
                icon = state.iconRes;
                buttonText = state.buttonText;
                LoadStatus status = state.status;
                // Example: status REFRESHING gives loading true and so GONE for the three views;
                // any status other than INITIALIZING or REFRESHING gives VISIBLE.
                loading = status == LoadStatus.INITIALIZING || status == LoadStatus.REFRESHING;
                message = state.message;
            } else {
                message = null;
                icon = null;
                buttonText = null;
                loading = false;
            }

            if (changed != 0L) {
                if (loading) {
                    // Bits 4 and 8 only record the branch; the later test uses mask 3 and does not
                    // read them.
                    dirty |= 8L;
                } else {
                    dirty |= 4L;
                }
            }

            // safeUnbox turns a null icon into 0, and setImageResource(0) leaves the image view
            // without a drawable.
            int unboxedIcon = ViewDataBinding.safeUnbox(icon);
            // While loading, the icon, message and retry button are all gone; otherwise they are
            // visible. The progress bar is not touched here.
            visibility = loading ? View.GONE : View.VISIBLE;
            iconRes = unboxedIcon;
        } else {
            message = null;
            buttonText = null;
            visibility = 0;
        }

        if ((dirty & 3L) != 0L) {
            this.iconImage.setImageResource(iconRes);
            this.iconImage.setVisibility(visibility);
            BindingAdapters.setText(this.messageText, message);
            this.messageText.setVisibility(visibility);
            BindingAdapters.setText(this.retryButton, buttonText);
            this.retryButton.setVisibility(visibility);
        }

    }

    @Override
    public void setNetworkState(@Nullable NetworkState networkState) {
        this.networkState = networkState;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 37 is accepted; the cast throws if a value of another type is passed with it.
        if (variableId != 37) {
            return false;
        }
        setNetworkState((NetworkState) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        super.requestRebind();
    }
}
