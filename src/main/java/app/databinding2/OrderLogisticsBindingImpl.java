/*
 * Binds an OrderDetailViewModel's orderLiveData to the logistics views. setOrderViewModel sets bit
 * 0x2, a change in the observed LiveData arrives through onFieldChange as local field 0 and sets
 * bit 0x1, and invalidateAll sets 0x4. executeBindings then reads the current OrderList and
 * switches between two states. When its logistics info is null, only mboundView2 is visible;
 * otherwise the hint, logistics name, title and value views are. The status view gets the
 * logistics name.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.ui.order.OrderDetailViewModel;
import com.valvivex.florist.data.model.OrderList;

public class OrderLogisticsBindingImpl extends OrderLogisticsBinding  {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.TextView mboundView2;

    public OrderLogisticsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven views are mapped; indices 1 and 3 to 6 go to the superclass fields, while 0 and 2
        // are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private OrderLogisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for the LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.hintView.setTag(null);
        this.logisticsNameView.setTag(null);
        this.statusView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.valueView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x7 mask, so a full rebind re-reads the LiveData and
                // runs every visibility and text update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 62 maps to orderViewModel; any other id returns false.
        if (variableId == 62) {
            setOrderViewModel((app.ui.order.OrderDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, the order LiveData, so other slots are
                // ignored.
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            // Field id 0 marks a change of the LiveData value itself; the bit makes the next
            // executeBindings re-read the order.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOrderViewModel(app.ui.order.OrderDetailViewModel OrderViewModel) {
        this.mOrderViewModel = OrderViewModel;
        // Bit 0x2 only schedules a rebind; the LiveData and its value are read then, not here.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a LiveData update during binding
        // sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderViewModelOrderLiveDataAValueLogisticsName = null;
        java.lang.Object orderViewModelOrderLiveDataAValueLogisticsInfo = null;
        int androidViewViewGONEOrderViewModelOrderLiveDataAValueLogisticsInfoNull = 0;
        boolean orderViewModelOrderLiveDataAValueLogisticsInfoNull = false;
        OrderList orderViewModelOrderLiveDataAValue = null;
        int androidViewViewVISIBLEOrderViewModelOrderLiveDataAValueLogisticsInfoNull = 0;
        OrderDetailViewModel orderViewModel = mOrderViewModel;
        LiveData<OrderList> orderViewModelOrderLiveData = null;

        // A null view model, LiveData or order leaves logisticsInfo null, which is handled the
        // same as an order without logistics info.
        if ((dirtyFlags & 0x7L) != 0) {



                if (orderViewModel != null) {
                    // read orderViewModel.orderLiveData
                    orderViewModelOrderLiveData = orderViewModel.orderLiveData;
                }
                // Called even with null, so a previous LiveData is unregistered when the view
                // model or its LiveData is replaced; slot 0 then forwards value changes to
                // onFieldChange.
                updateLiveDataRegistration(0, orderViewModelOrderLiveData);


                if (orderViewModelOrderLiveData != null) {
                    // read orderViewModel.orderLiveData.getValue()
                    orderViewModelOrderLiveDataAValue = (OrderList) orderViewModelOrderLiveData.getValue();
                }


                if (orderViewModelOrderLiveDataAValue != null) {
                    // read orderViewModel.orderLiveData.getValue().logisticsInfo
                    orderViewModelOrderLiveDataAValueLogisticsInfo = orderViewModelOrderLiveDataAValue.getLogisticsInfo();
                    // read orderViewModel.orderLiveData.getValue().logisticsName
                    orderViewModelOrderLiveDataAValueLogisticsName = orderViewModelOrderLiveDataAValue.getLogisticsName();
                }


                // read orderViewModel.orderLiveData.getValue().logisticsInfo == null
                orderViewModelOrderLiveDataAValueLogisticsInfoNull = (orderViewModelOrderLiveDataAValueLogisticsInfo) == (null);
            if ((dirtyFlags & 0x7L) != 0) {

                if(orderViewModelOrderLiveDataAValueLogisticsInfoNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                    // read orderViewModel.orderLiveData.getValue().logisticsInfo == null ? android.view.View.VISIBLE : android.view.View.GONE
                    androidViewViewVISIBLEOrderViewModelOrderLiveDataAValueLogisticsInfoNull = ((orderViewModelOrderLiveDataAValueLogisticsInfoNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read orderViewModel.orderLiveData.getValue().logisticsInfo == null ? android.view.View.GONE : android.view.View.VISIBLE
                    androidViewViewGONEOrderViewModelOrderLiveDataAValueLogisticsInfoNull = ((orderViewModelOrderLiveDataAValueLogisticsInfoNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: an order whose logistics info is non-null gives GONE for mboundView2 and
        // VISIBLE for hint, logistics name, title and value; a null info, or no order at all,
        // reverses that.
        if ((dirtyFlags & 0x7L) != 0) {

            this.hintView.setVisibility(androidViewViewGONEOrderViewModelOrderLiveDataAValueLogisticsInfoNull);
            this.logisticsNameView.setVisibility(androidViewViewGONEOrderViewModelOrderLiveDataAValueLogisticsInfoNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, orderViewModelOrderLiveDataAValueLogisticsName);
            this.titleView.setVisibility(androidViewViewGONEOrderViewModelOrderLiveDataAValueLogisticsInfoNull);
            this.mboundView2.setVisibility(androidViewViewVISIBLEOrderViewModelOrderLiveDataAValueLogisticsInfoNull);
            this.valueView.setVisibility(androidViewViewGONEOrderViewModelOrderLiveDataAValueLogisticsInfoNull);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderViewModel.orderLiveData
        flag 1 (0x2L): orderViewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
