/*
 * Binds a ChooseCountViewModel to a count-picking view. The NumberPicker shows the view model's
 * count and is capped at the selected goods' stock, the confirm button and close icon get click
 * listeners, and the picker writes user changes back into count. Three dirty bits drive
 * executeBindings: 0x1 when count changes, 0x2 when setCountItem runs and 0x4 on invalidateAll.
 * Clicks pass a 600 ms per-view debounce and then post a true or false Event on the view model's
 * mutableComplete.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;

import app.home.ClickGuard;
import app.ui.item.ChooseCountViewModel;
import com.valvivex.florist.R;
import com.valvivex.florist.data.model.Goods;
import e.a.b.common.Event;
import e.a.b.common.RequestViewModel;

public class StockPickerBindingImpl extends ChooseCountFragmentBinding  {

    /**
     * Maps the ids of two views that have no bound expressions to binding indices 4 and 5, so
     * mapBindings can find them by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.textView26, 5);
    }
    // views
    public final NestedScrollView mboundView0;
    // listeners
    public DisableClickListener mCountItemAndroidViewViewOnClickListener1;
    /**
     * Both listener instances are created once and reused across rebinds; only their value field
     * is updated.
     */
    public EnableClickListener mCountItemAndroidViewViewOnClickListener;

    public StockPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six views are collected; index 0, the NestedScrollView root, is kept here and the others
        // go to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private StockPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.NumberPicker) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The id-mapped views at indices 4 and 5 are not touched here.
        this.confirmButton.setTag(null);
        this.closeIcon.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.countPicker.setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the count ObservableInt registered in executeBindings.
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            // Field id 0 is sent when the ObservableInt's value changes; the bit makes the next
            // pass re-read count only.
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
    public void setCountItem(ChooseCountViewModel CountItem) {
        this.mCountItem = CountItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 62 is the only variable here and maps to countItem; any other id returns false.
        if (variableId != 62) {
            return false;
        }
        setCountItem((ChooseCountViewModel) variable);
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countItemViewModelCountGet = 0;
        ChooseCountViewModel countItem = mCountItem;
        DisableClickListener countItemCancelAndroidViewViewOnClickListener = null;
        EnableClickListener countItemDoneAndroidViewViewOnClickListener = null;
        ObservableInt countItemViewModelCount = null;
        Goods countItemSelectedGoods = null;
        int countItemSelectedGoodsStock = 0;

        // Any of bits 0x1, 0x2 or 0x4 re-reads count, but stock is read only for 0x2 or 0x4, so a
        // count change alone leaves the maximum and listeners as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                if (countItem != null) {
                    // read countItem.count
                    countItemViewModelCount = countItem.count;
                    // read countItem.selectedGoods
                    countItemSelectedGoods = countItem.selectedGoods;
                }
                // Registering, even with null, drops the observer of a previous count field, so
                // only the current view model's count can reach onFieldChange.
                updateRegistration(0, countItemViewModelCount);


                if (countItemViewModelCount != null) {
                    // read countItem.count.get()
                    countItemViewModelCountGet = countItemViewModelCount.get();
                }
            // With no selected goods the stock is 0, which caps the picker at 0.
            if ((dirtyFlags & 0x6L) != 0) {



                    // read countItem.selectedGoods != null ? countItem.selectedGoods.stock : 0
                    countItemSelectedGoodsStock = ((countItemSelectedGoods) != null) ? (countItemSelectedGoods.getStock()) : (0);
            }
        }
        // When countItem is null both listener locals stay null, so the button and icon lose their
        // click listeners and the picker maximum becomes 0.
        if ((dirtyFlags & 0x6L) != 0) {

            if (countItem != null) {
                if (mCountItemAndroidViewViewOnClickListener == null) {
                    mCountItemAndroidViewViewOnClickListener = new EnableClickListener();
                }
                // The cached listener is pointed at the current view model, so a reused instance
                // acts on the new one.
                mCountItemAndroidViewViewOnClickListener.value = countItem;
                countItemDoneAndroidViewViewOnClickListener = mCountItemAndroidViewViewOnClickListener;

                if (mCountItemAndroidViewViewOnClickListener1 == null) {
                    mCountItemAndroidViewViewOnClickListener1 = new DisableClickListener();
                }
                mCountItemAndroidViewViewOnClickListener1.value = countItem;
                countItemCancelAndroidViewViewOnClickListener = mCountItemAndroidViewViewOnClickListener1;
            }
            this.confirmButton.setOnClickListener(countItemDoneAndroidViewViewOnClickListener);
            this.closeIcon.setOnClickListener(countItemCancelAndroidViewViewOnClickListener);
            // NumberPicker.setMaxValue exists from API level 11, hence the check on the build SDK.
            if(getBuildSdkInt() >= 11) {
                this.countPicker.setMaxValue(countItemSelectedGoodsStock);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: the user turns the picker to 5, and the inverse listener sets count to 5.
            // The change sets bit 0x1, and on the next pass the picker already shows 5, so
            // setValue is skipped.
            if (this.countPicker.getValue() != countItemViewModelCountGet) {
                this.countPicker.setValue(countItemViewModelCountGet);
            }
        }
        // The value-changed listener is installed only on a full rebind; a null inverse listener
        // clears any listener instead.
        if ((dirtyFlags & 0x4L) != 0) {

            InverseBindingListener valueChangedListener = countPickerandroidValueAttrChanged;
            if (valueChangedListener == null) {
                this.countPicker.setOnValueChangedListener(null);
            } else {
                androidx.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.countPicker, null, valueChangedListener);
            }
        }
    }
    /**
     * Reads the picker's value and stores it in countItem.count, doing nothing if countItem or
     * count is null; mCountItem is read at call time, so it follows setCountItem.
     */
    public InverseBindingListener countPickerandroidValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of countItem.count.get()
            //         is countItem.count.set((int) callbackArg_0)
            int callbackArg_0 = countPicker.getValue();

            // countItem
            ChooseCountViewModel countItem = mCountItem;
            // countItem.count != null
            boolean countItemCountJavaLangObjectNull = false;
            // countItem.count
            ObservableInt countItemViewModelCount = null;
            // countItem != null
            boolean countItemJavaLangObjectNull = false;



            countItemJavaLangObjectNull = (countItem) != (null);
            if (countItemJavaLangObjectNull) {


                countItemViewModelCount = countItem.count;

                countItemCountJavaLangObjectNull = (countItemViewModelCount) != (null);
                if (countItemCountJavaLangObjectNull) {




                    // This set notifies count's observers, which leads back through onFieldChange
                    // to a rebind.
                    countItemViewModelCount.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Attached to closeIcon in executeBindings; after the debounce it posts an Event holding
     * false.
     */
    public static class DisableClickListener implements android.view.View.OnClickListener{
        public ChooseCountViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            RequestViewModel viewModel = this.value;
            // The join point's arguments are just the clicked view; the loop below recovers it,
            // keeping the last View argument.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ChooseCountViewModel.cancelJoinPoint, viewModel, viewModel, arg0);
            ClickGuard.aspectOf();
            Object[] args = ((org.aspectj.lang.ProceedingJoinPoint) joinPoint).getArgs();
            View clickedView = null;
            for (Object arg : args) {
                if (arg instanceof View) {
                    clickedView = (View) arg;
                }
            }
            if (clickedView != null) {
                ClickGuard.beforeClick();
                Object tag = clickedView.getTag(R.id.click_time);
                Long lastClickTime = (Long) (!(tag instanceof Long) ? null : tag);
                // A missing or non-Long tag counts as time 0, so the view's first click passes.
                // Example: with a last click stored at 10000 ms, a click at 10500 ms is dropped
                // (500 is not over 600), while one at 10700 ms passes and becomes the new stored
                // time.
                long lastClickMillis = lastClickTime != null ? lastClickTime.longValue() : 0L;
                long currentTimeMillis = System.currentTimeMillis();
                // ignore clicks within 600 ms of the previous one
                if (currentTimeMillis - lastClickMillis > 600) {
                    clickedView.setTag(R.id.click_time, Long.valueOf(currentTimeMillis));
                    // Posts false, while the confirm handler posts true, so observers of
                    // mutableComplete can tell the two buttons apart.
                    viewModel.mutableComplete.setValue(new Event(Boolean.valueOf(false)));
                }
            }
        }
    }
    /**
     * Attached to confirmButton. It uses the same debounce as the close handler, but the time is
     * stored on each clicked view, so the two buttons are timed separately.
     */
    public static class EnableClickListener implements android.view.View.OnClickListener{
        public ChooseCountViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            RequestViewModel viewModel = this.value;
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ChooseCountViewModel.doneJoinPoint, viewModel, viewModel, arg0);
            ClickGuard.aspectOf();
            Object[] args = ((org.aspectj.lang.ProceedingJoinPoint) joinPoint).getArgs();
            View clickedView = null;
            for (Object arg : args) {
                if (arg instanceof View) {
                    clickedView = (View) arg;
                }
            }
            if (clickedView != null) {
                ClickGuard.beforeClick();
                Object tag = clickedView.getTag(R.id.click_time);
                Long lastClickTime = (Long) (!(tag instanceof Long) ? null : tag);
                long lastClickMillis = lastClickTime != null ? lastClickTime.longValue() : 0L;
                long currentTimeMillis = System.currentTimeMillis();
                // ignore clicks within 600 ms of the previous one
                if (currentTimeMillis - lastClickMillis > 600) {
                    clickedView.setTag(R.id.click_time, Long.valueOf(currentTimeMillis));
                    viewModel.mutableComplete.setValue(new Event(Boolean.valueOf(true)));
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countItem.count
        flag 1 (0x2L): countItem
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
