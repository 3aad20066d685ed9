/*
 * Binds the search bar to an OrderCountViewModel in both directions: executeBindings copies the
 * model's keywordLive into the keyword input, and a text change listener writes edits back into
 * keywordLive. The ObservableField is registered at local slot 0, so a change to it sets bit 0x1
 * and a rebind refreshes the text. Setters and callbacks only set dirty bits; executeBindings
 * clears them under the lock and applies the sections whose masks match.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.item.OrderCountViewModel;
import com.valvivex.florist.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

public class SearchBarBindingImpl extends SearchBarBinding  {

    /**
     * Places the untagged list container and text view at binding slots 6 and 7 so mapBindings can
     * find them by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.textView18, 7);
    }

    public final NestedScrollView mboundView0;
    public SearchBarBindingImpl(DataBindingComponent l_db, View root) {
        this(l_db, root, ViewDataBinding.mapBindings(l_db, root, 8, null, sViewsWithIds));
    }
    private SearchBarBindingImpl(DataBindingComponent l_db, View root, Object[] bindings) {
        // One local field is observed: slot 0 is the view model's keywordLive.
        super(l_db, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.searchButton.setTag((String)null);
        this.backButton.setTag((String)null);
        this.keywordInput.setTag((String)null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag((String)null);
        this.clearIcon.setTag((String)null);
        this.scanIcon.setTag((String)null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the init flag; it matches every mask in executeBindings, so the first
                // pass clears the click listeners, sets the text and attaches the text watcher.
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
                return onChangeViewModelKeywordLive(fieldId);
        }
        return false;
    }

    // This binding has no variable setter, so no variable is accepted.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
    public final boolean onChangeViewModelKeywordLive(int fieldId) {
        // An ObservableField reports its value changes with field id 0; the bit 0x1 then makes
        // executeBindings rewrite the keyword text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes during binding trigger another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs on the init flag or a model change and sets the four click listeners to null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.searchButton.setOnClickListener(null);
            this.backButton.setOnClickListener(null);
            this.clearIcon.setOnClickListener(null);
            this.scanIcon.setOnClickListener(null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The keyword box is set to the view model's keyword whenever any dirty bit is set.
            ObservableField<String> viewModelKeywordLive = mViewModel != null ? mViewModel.keywordLive : null;
            // Moves the observer to the current keywordLive; a null model passes null and just
            // drops the old registration.
            updateRegistration(0, viewModelKeywordLive);
            String viewModelKeywordLiveGet = viewModelKeywordLive != null ? viewModelKeywordLive.get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.keywordInput, viewModelKeywordLiveGet);
        }
        // Only the init flag sets 0x4, so the watcher is attached once, when the binding is
        // created or invalidated.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-change callback is supplied, so every edit calls
            // textWatcher.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.keywordInput, null, null, null, textWatcher);
        }
    }
    // writes the edited keyword back into the view model
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
        // Reads the input's current text, which then replaces the value in keywordLive.
        String keyword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(keywordInput);
        OrderCountViewModel viewModel = mViewModel;
        // With no model or no keywordLive the edit is not stored anywhere.
        if (viewModel != null) {
            ObservableField<String> keywordLive = viewModel.keywordLive;
            if (keywordLive != null) {
                keywordLive.set(keyword);
            }
        }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keywordLive
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
