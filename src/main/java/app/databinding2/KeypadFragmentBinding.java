/*
 * Binds a SearchViewModel to the keypad search screen: twelve key buttons write their label into
 * the view model's observable keyword, and the keyword drives the search field text and which of
 * two views is visible. setViewModel sets bit 0x2, a keyword change reported through onFieldChange
 * sets bit 0x1, and invalidateAll sets bit 0x4. executeBindings snapshots and clears these bits,
 * re-registers the keyword field in local slot 0 and updates only the views whose bits are set. A
 * key tap therefore loops back: the listener sets the keyword, the observer marks bit 0x1, and the
 * next bind rewrites the search field.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;

import app.ui.search.SearchViewModel;

public class KeypadFragmentBinding extends SearchFragmentBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views without binding expressions are placed by id at slots 16 to 19; the toolbar id comes
    // from another library's R class.
    sViewsWithIds.put(R.id.app_bar, 16);
    sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 17);
    sViewsWithIds.put(R.id.recyclerView, 18);
    sViewsWithIds.put(R.id.textView62, 19);
  }

  // views
  public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout2;
  // variables
  public KeypadClickListener clickListener;

  public KeypadFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // Twenty slots: the root at 0, bound views at 1 to 15, and the four ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }
  private KeypadFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is reserved for the observed keyword.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (android.widget.EditText) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (android.widget.TextView) bindings[19]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[10]
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[12]
        , (android.widget.Button) bindings[13]
        , (android.widget.Button) bindings[14]
        , (android.widget.Button) bindings[15]
        , (androidx.appcompat.widget.Toolbar) bindings[17]
        );
    this.deleteButton.setTag(null);
    this.rootLayout2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout2.setTag(null);
    this.searchInput.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    this.keyButton1.setTag(null);
    this.keyButton2.setTag(null);
    this.keyButton3.setTag(null);
    this.keyButton4.setTag(null);
    this.keyButton5.setTag(null);
    this.keyButton6.setTag(null);
    this.keyButton7.setTag(null);
    this.keyButton8.setTag(null);
    this.keyButton9.setTag(null);
    this.keyButton10.setTag(null);
    this.keyButton11.setTag(null);
    this.keyButton12.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 alone requests a full rebind; it falls inside both the 0x7 and 0x6 masks used in
      // executeBindings.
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
  public void setViewModel(SearchViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // A new view model marks bit 0x2 and notifies variable id 62, the same id setVariable
      // accepts.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  public final boolean onChangeKeyword(int fieldId) {
    // Field id 0 means the whole keyword object changed; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 62) {
      setViewModel((SearchViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 holds the keyword, so any other slot is not handled.
    if (localFieldId != 0) {
      return false;
    }
    ObservableField<?> keyword = (ObservableField<?>) object;
    return onChangeKeyword(fieldId);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchViewModel viewModel = this.viewModel;
    int rootLayoutVisibility = 0;
    KeypadClickListener listener;
    String keyword;
    int refreshLayoutVisibility;

    if ((dirtyFlags & 0x7L) != 0) {
        // The listener is only touched when the view model changed or a full rebind is pending; a
        // keyword-only change leaves it as it was.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            listener = this.clickListener;
            if (listener == null) {
                listener = new KeypadClickListener();
                this.clickListener = listener;
            }
            listener.value = viewModel;
        } else {
            listener = null;
        }

        ObservableField<String> keywordField;
        if (viewModel != null) {
            keywordField = viewModel.keyword;
        } else {
            keywordField = null;
        }
        // Re-registering slot 0 moves the observer onto the current view model's keyword, or drops
        // it when there is none.
        updateRegistration(0, keywordField);

        if (keywordField != null) {
            keyword = keywordField.get();
        } else {
            keyword = null;
        }

        boolean keywordEmpty;
        // A null keyword counts as not empty, so with no keyword the search results stay visible
        // and the delete button is hidden.
        if (keyword != null) {
            keywordEmpty = keyword.isEmpty();
        } else {
            keywordEmpty = false;
        }
        // These extra bits are set only on the local copy and lie outside the 0x7 and 0x6 masks
        // tested below, so they do not change which views are updated.
        if ((dirtyFlags & 0x7L) != 0) {
            if (keywordEmpty) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }
        // An empty keyword shows the delete button and hides the swipe layout; a keyword such as
        // "12" does the reverse.
        rootLayoutVisibility = keywordEmpty ? View.VISIBLE : View.GONE;
        refreshLayoutVisibility = keywordEmpty ? View.GONE : View.VISIBLE;
    } else {
        keyword = null;
        listener = null;
        refreshLayoutVisibility = 0;
    }

    if ((dirtyFlags & 0x7L) != 0) {
        this.deleteButton.setVisibility(rootLayoutVisibility);
        EditText searchInput = this.searchInput;
        // A null keyword is shown as an empty field.
        String keywordText = keyword != null ? keyword : "";
        // only replace the text when it differs, and keep the cursor at its end
        if (!searchInput.getText().toString().equals(keywordText)) {
            searchInput.setText(keywordText);
            searchInput.setSelection(keywordText.length());
        }
        this.swipeRefreshLayout.setVisibility(refreshLayoutVisibility);
    }
    // Key listeners depend only on the view model, so a keyword change does not reassign them.
    if ((dirtyFlags & 0x6L) != 0) {
        this.keyButton1.setOnClickListener(listener);
        this.keyButton2.setOnClickListener(listener);
        this.keyButton3.setOnClickListener(listener);
        this.keyButton4.setOnClickListener(listener);
        this.keyButton5.setOnClickListener(listener);
        this.keyButton6.setOnClickListener(listener);
        this.keyButton7.setOnClickListener(listener);
        this.keyButton8.setOnClickListener(listener);
        this.keyButton9.setOnClickListener(listener);
        this.keyButton10.setOnClickListener(listener);
        this.keyButton11.setOnClickListener(listener);
        this.keyButton12.setOnClickListener(listener);
    }
  }
  // callbacks
  public static class KeypadClickListener implements android.view.View.OnClickListener{
    public SearchViewModel value;
    @Override
    public void onClick(android.view.View arg0) {
        // the label of the tapped key becomes the new keyword
        this.value.keyword.set(((Button) arg0).getText().toString());
    }
}
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.keyword is not empty
        flag 4 (0x10L): viewModel.keyword is empty
        flag 5 (0x20L): viewModel.keyword is not empty
        flag 6 (0x40L): viewModel.keyword is empty
  flag mapping end*/
}
