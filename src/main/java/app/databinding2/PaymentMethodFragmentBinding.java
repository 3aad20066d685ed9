/*
 * Binds the payment-method screen: setViewModel stores a ChoosePaymentViewModel and requests a
 * rebind, and executeBindings copies the model's observable items into the list's payment adapter
 * and installs its item click listener. The items list is observed through local field slot 0, so
 * changes to it set their own dirty bit and rebind without a new view model. Dirty bits are read
 * and cleared under the instance lock before each binding pass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.R;

import app.cart.list.PaymentMethodAdapter;
import androidx.databinding.DataBindingComponent;

public class PaymentMethodFragmentBinding extends app.databinding2.ChoosePaymentMethodBinding     {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has an id but no bindings, so it gets slot 2 of the bindings array; slot 0
        // is the root layout and slot 1 the list view.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public PaymentMethodFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PaymentMethodFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observed slot, used for viewModel.items.
        super(bindingComponent, root, 1
            , (android.widget.ListView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.listView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setViewModel(@Nullable app.payment.ChoosePaymentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 62, the view model, is accepted; other ids return false without any
        // change.
        if (variableId != 62) {
            return false;
        }
        setViewModel((app.payment.ChoosePaymentViewModel) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                androidx.databinding.ObservableList items = (androidx.databinding.ObservableList) object;
                return onChangeItems(fieldId);
            default :
                return false;
        }
    }
    public final boolean onChangeItems(int fieldId) {
        // Only field id 0 sets the items bit 0x1; any other id returns false and causes no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.payment.ChoosePaymentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.valvivex.florist.data.model.PaymentMethod> viewModelItems = null;
        android.widget.AdapterView.OnItemClickListener viewModelOnItemClickListener = null;

        // 0x7 means the items, view model or full-rebind bit; updateRegistration moves the slot-0
        // observer to the current items list, or drops it when the view model or its items are
        // null.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(0, viewModelItems);
        }
        // 0x6 skips the click listener when only the items list changed, since the listener comes
        // from the view model, not the list.
        if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onItemClickListener
                        viewModelOnItemClickListener = viewModel.onItemClickListener;
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // the payment method adapter sits behind the list's header wrapper
            ListAdapter wrappedAdapter = null;
            ListAdapter adapter = this.listView.getAdapter();
            // The adapter is updated only when the list holds a HeaderViewListAdapter wrapping a
            // PaymentMethodAdapter; any other adapter, or none, leaves the list as it is.
            if (adapter instanceof HeaderViewListAdapter) {
                wrappedAdapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            }
            if (wrappedAdapter instanceof PaymentMethodAdapter) {
                ArrayAdapter paymentAdapter = (PaymentMethodAdapter) wrappedAdapter;
                // Clearing before adding replaces the contents; with null items the adapter ends
                // up empty.
                paymentAdapter.clear();
                if (viewModelItems != null) {
                    paymentAdapter.addAll(viewModelItems);
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model or listener clears the item click listener.
            this.listView.setOnItemClickListener(viewModelOnItemClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
