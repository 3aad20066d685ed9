/*
 * Binds a NetworkState to a footer row made of an error text, a progress bar and a retry button.
 * setNetworkState, or setVariable with id 37, stores the state, raises dirty bit 0x1 and requests
 * a rebind, while invalidateAll raises 0x2. executeBindings takes and clears the bits under the
 * object's lock and rewrites all three views when either bit is set. While the status is LOADING
 * only the progress bar shows; in every other status, including a null state, the text and the
 * button show and the bar is gone.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import e.a.b.common.LoadStatus;
import e.a.b.common.NetworkState;

public class NetworkStateFooterBindingImpl extends NetworkStateFooterBinding  {

    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    public NetworkStateFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    /**
     * mapBindings fills four slots from the view tree: 0 is the root, 1 the error text, 2 the
     * retry button and 3 the progress bar, and the casts below must match those positions.
     */
    private NetworkStateFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ProgressBar) bindings[3]
            , (Button) bindings[2]
            );
        // mapBindings has already read the layout's binding tags, so they are cleared here; the
        // root instead gets this binding under the dataBinding id so the runtime can find it from
        // the view.
        this.errorText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loadingProgress.setTag(null);
        this.retryButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Raises the full-rebind bit so the first pass writes every view even if setNetworkState
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setNetworkState(NetworkState networkState) {
        // The field is written before bit 0x1 is raised, and executeBindings() reads it after taking
        // the lock, so a pass that sees the bit also sees this state.
        this.mNetworkState = networkState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 37 is the networkState variable id, the same id that setVariable accepts.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the runtime this layout has no such variable.
        if (variableId == 37) {
            setNetworkState((NetworkState) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and no observable is registered, so no field change can dirty
        // this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a setNetworkState that
            // arrives during this pass raises a fresh bit and schedules another pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // networkState
        NetworkState networkState = mNetworkState;
        // networkState.status
        LoadStatus networkStateStatus = null;
        // networkState.status == LoadStatus.LOADING
        boolean networkStateStatusLOADING = false;
        // networkState.retryLabel
        String networkStateRetryLabel = null;
        // networkState.status == LoadStatus.LOADING ? View.VISIBLE : View.GONE
        int networkStateStatusLOADINGViewVISIBLEViewGONE = 0;
        // networkState.message
        String networkStateMessage = null;
        // networkState.status == LoadStatus.LOADING ? View.GONE : View.VISIBLE
        int networkStateStatusLOADINGViewGONEViewVISIBLE = 0;
        // networkState.status == LoadStatus.LOADING ? View.GONE : View.VISIBLE
        int networkStateStatusLOADINGViewGONEViewVISIBLE1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null state leaves status, message and retry label null, so the status is not
                // LOADING and the text and button are shown with null text.
                if (networkState != null) {
                    // read networkState.status
                    networkStateStatus = networkState.status;
                    // read networkState.retryLabel
                    networkStateRetryLabel = networkState.retryLabel;
                    // read networkState.message
                    networkStateMessage = networkState.message;
                }

                // read networkState.status == LoadStatus.LOADING
                networkStateStatusLOADING = ((networkStateStatus) == (LoadStatus.LOADING));
            // These bits go only into the local copy and record which branch was chosen;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(networkStateStatusLOADING) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read networkState.status == LoadStatus.LOADING ? View.GONE : View.VISIBLE
                networkStateStatusLOADINGViewGONEViewVISIBLE = ((networkStateStatusLOADING) ? (View.GONE) : (View.VISIBLE));
                // read networkState.status == LoadStatus.LOADING ? View.GONE : View.VISIBLE
                networkStateStatusLOADINGViewGONEViewVISIBLE1 = ((networkStateStatusLOADING) ? (View.GONE) : (View.VISIBLE));
                // read networkState.status == LoadStatus.LOADING ? View.VISIBLE : View.GONE
                networkStateStatusLOADINGViewVISIBLEViewGONE = ((networkStateStatusLOADING) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: status LOADING makes errorText and retryButton GONE and loadingProgress
        // VISIBLE; any other status flips all three.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, networkStateMessage);
            this.errorText.setVisibility(networkStateStatusLOADINGViewGONEViewVISIBLE);
            this.loadingProgress.setVisibility(networkStateStatusLOADINGViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.retryButton, networkStateRetryLabel);
            this.retryButton.setVisibility(networkStateStatusLOADINGViewGONEViewVISIBLE1);
        }
    }
}
