/*
 * Fills an order row from two LiveData values of an OrderDetailViewModel: list supplies the status
 * text and decides whether the content is shown, and text supplies the content text. The LiveData
 * are observed in local slots 0 and 1. A value change, setViewModel() or invalidateAll() sets a
 * dirty bit and requests a rebind, and executeBindings() re-reads only the values whose masks
 * match.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.order.OrderDetailViewModel;
import com.valvivex.florist.data.model.OrderList;

/**
 * Dirty bits: 0x1 means the list LiveData changed, 0x2 the text LiveData changed, 0x4 the view
 * model was set, and 0x8 a full rebind from invalidateAll(). Mask 0xd drives the status text and content
 * visibility, and 0xe the content text. A list change therefore never re-reads the text, and the
 * reverse.
 */
public class OrderItemBindingImpl extends OrderItemBaseBinding {

    public final LinearLayout rootLayout;
    public long mDirtyFlags = 0xffffffffffffffffL;

    public OrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots, no includes or id map: slot 0 is the root LinearLayout, and slots 1 and 2 are
        // the status and content text views as passed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private OrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for viewModel.list and slot 1 for viewModel.text.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.contentText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xd and 0xe, so a full rebind refreshes every view.
                mDirtyFlags = 0x8L;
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
    public void setViewModel(OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in both masks, so a new view model re-registers both LiveData and
            // refreshes the whole row.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 62 is accepted; a value of another type fails the cast.
        if (variableId == 62) {
            setViewModel((OrderDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 and slot 1 each go to their own handler; only field id 0 marks a slot dirty, and
        // any other id returns false so no rebind follows.
        switch (localFieldId) {
            case 0 :
                LiveData viewModelList = (LiveData) object;
                return onChangeViewModelList(fieldId);
            case 1 :
                LiveData viewModelText = (LiveData) object;
                return onChangeViewModelText(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelList(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelListHasTargetTimeViewVISIBLEViewGONE = 0;
        OrderDetailViewModel viewModel = mViewModel;
        String viewModelListGetStatus = null;
        String viewModelTextGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    LiveData viewModelList = null;
                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList = viewModel.list;
                    }
                    // Observes the current list LiveData in slot 0, replacing any earlier one; a
                    // null view model drops the observation. LiveData changes reach the binding
                    // only while a lifecycle owner is set on it.
                    updateLiveDataRegistration(0, viewModelList);

                    OrderList viewModelListGet = null;
                    if (viewModelList != null) {
                        // read viewModel.list.get()
                        viewModelListGet = (OrderList) viewModelList.getValue();
                    }

                    boolean viewModelListHasTargetTime = false;
                    if (viewModelListGet != null) {
                        // read viewModel.list.get().status
                        viewModelListGetStatus = viewModelListGet.getStatus();
                        // read viewModel.list.get().hasTargetTime
                        viewModelListHasTargetTime = viewModelListGet.getHasTargetTime();
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelListHasTargetTime) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // Example: hasTargetTime true leaves 0 (View.VISIBLE); false, or no OrderList,
                    // gives GONE.
                    if (!viewModelListHasTargetTime) {
                        viewModelListHasTargetTimeViewVISIBLEViewGONE = View.GONE;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelText = null;
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }
                updateLiveDataRegistration(1, viewModelText);

                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = (String) viewModelText.getValue();
                }
            }
        }
        // Example: if only the text LiveData changed, the bits are 0x2; 0x2 & 0xd is 0, so
        // statusText and the visibility keep their old values, while 0x2 & 0xe is 2, so the text
        // is reset.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelListGetStatus);
            this.contentText.setVisibility(viewModelListHasTargetTimeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // contentText takes its visibility from list and its text from text, so either
            // LiveData can change it.
            this.contentText.setText(viewModelTextGet);
        }
    }
}
