/*
 * Binds a live show view model to the video play view: executeBindings copies the model's
 * liveShows into a new list, clears the list player, resets the view's loading and end flags,
 * refills the adapter and hides the loading view. The ObservableList is registered at local slot
 * 0, so a change to the list sets bit 0x1 and a rebind reloads the whole list. setViewModel sets
 * bit 0x2 and the constructor's invalidateAll sets 0x4; each of these bits triggers the same full
 * reload.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.goods.LiveShowViewModel;
import app.livevideo.BaseLittleVideoListAdapter;
import app.livevideo.LoadingView;
import app.livevideo.VideoPlayer;
import com.aliyun.player.AliListPlayer;
import com.valvivex.florist.data.model.LiveShowData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;

import java.util.ArrayList;

public class VideoPlayBindingImpl extends AbstractVideoPlayBinding  {

    public VideoPlayBindingImpl(DataBindingComponent l_db, View root) {
        // No id table is passed and only one slot is mapped, so the root view itself lands in slot
        // 0 as the video play view.
        this(l_db, root, ViewDataBinding.mapBindings(l_db, root, 1, null, null));
    }
    private VideoPlayBindingImpl(DataBindingComponent l_db, View root, Object[] bindings) {
        // One local field is observed: slot 0 is the model's liveShows list.
        super(l_db, root, 1
            , (com.valvivex.florist.ui.live.videolist.AlivcVideoPlayView) bindings[0]
            );
        this.videoPlayView.setTag((String)null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The init flag 0x4 falls inside the 0x7 mask, so the first pass loads the list
                // even before a model is set, leaving the player empty.
                mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLiveData(int fieldId) {
        // Change callbacks from the registered list arrive with field id 0; bit 0x1 then schedules
        // a full reload.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LiveShowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so a new model reloads the player's list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 62, the view model's id, is accepted; others return false.
        if (variableId != 62) {
            return false;
        }
        setViewModel((LiveShowViewModel) variable);
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so list changes during this pass cause
        // another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveShowViewModel viewModel = mViewModel;
        ObservableList<LiveShowData> viewModelLiveShows = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.liveShows
                    viewModelLiveShows = viewModel.liveShows;
                }
                // Moves the list observer to the current liveShows; a null model passes null and
                // drops the old registration.
                updateRegistration(0, viewModelLiveShows);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // replace the player's list with the current live shows
            ArrayList list = new ArrayList<>();
            if (viewModelLiveShows != null) list.addAll(viewModelLiveShows);
            VideoPlayer videoListView = videoPlayView.videoListView;
            AliListPlayer listPlayer = videoListView.mListPlayer;
            // Clears the player before the adapter is refilled, so the player and the adapter
            // start the reload from an empty state.
            listPlayer.clear();
            // Resetting both flags lets the video list request more data again after a reload.
            videoListView.isLoadingData = false;
            videoListView.isEnd = false;
            BaseLittleVideoListAdapter adapter = videoListView.adapter;
            // With no adapter yet the player is still cleared and the loading view hidden, but the
            // shows are not shown.
            if (adapter != null) {
                adapter.items.clear();
                adapter.items.addAll(list);
                adapter.notifyDataSetChanged();
            }
            LoadingView loadingView = videoPlayView.mLoadingView;
            // The loading view is hidden after each reload, even when the new list is empty.
            loadingView.hide();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.liveShows
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
