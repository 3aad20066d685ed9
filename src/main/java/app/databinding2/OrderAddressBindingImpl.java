/*
 * Binds the order address block to an OrderDetailViewModel: it observes the model's orderLive and
 * addressState LiveData, copies the address fields into the text views and shows the phone view
 * only for one logistics status. Setters and LiveData callbacks only OR bits into mDirtyFlags and
 * ask for a rebind; executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs changed. A click on the phone view opens the address book in select
 * mode and passes the chosen result to the view model through an Rx subscription.
 */
package app.databinding2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.home.ClickGuard;
import app.ui.order.AddressResultCallback;
import app.ui.order.FunctionConsumer;
import app.ui.order.OrderDetailViewModel;
import app.ui.order.PrintStackTraceFunction;
import com.valvivex.florist.R;
import com.valvivex.florist.data.model.Address;
import com.valvivex.florist.data.model.OrderList;
import com.valvivex.florist.ui.mine.AddressBookActivity;
import androidx.databinding.DataBindingComponent;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OrderAddressBindingImpl extends OrderAddressBinding  {

    /**
     * Maps the icon view's id to slot 5 of the bindings array, so mapBindings places the icon
     * there even though it carries no binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_addressee, 5);
    }

    /**
     * Created on the first bind that has a view model and reused afterwards; each rebind only
     * swaps the model it points at.
     */
    public AddressClickListener mViewModelOnClickListener;
    public final ConstraintLayout mboundView0;
    /**
     * Collects the six views of the layout into an array indexed by binding slot, which the
     * private constructor then hands to the base class.
     */
    public OrderAddressBindingImpl(DataBindingComponent l_db, View root) {
        this(l_db, root, ViewDataBinding.mapBindings(l_db, root, 6, null, sViewsWithIds));
    }
    private OrderAddressBindingImpl(DataBindingComponent l_db, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 is orderLive and slot 1 is addressState, matching
        // the ids used by onFieldChange.
        super(l_db, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // leaving the tags free for other code.
        this.nameText.setTag((String)null);
        this.phoneText.setTag((String)null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((String)null);
        this.detailText.setTag((String)null);
        this.tipText.setTag((String)null);
        this.setRootTag(root);
        // Sets only the init flag, so the first executeBindings runs every section, because each
        // mask it tests includes 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the flags; 0x8 is caught by the 0xf, 0xc, 0xd and 0xe
                // masks, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or LiveData change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 62, the id this binding reports for its view model, is accepted; any
        // other id returns false so the caller knows it was not handled.
        if (variableId == 62) {
            setViewModel((OrderDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id tells which registration fired: 0 for orderLive and 1 for
        // addressState; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderLive(fieldId);
            case 1 :
                return onChangeViewModelAddressState(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelOrderLive(int fieldId) {
        // A LiveData registration reports its value changes with field id 0; any other id is not
        // handled and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as for orderLive, but sets bit 0x2, which executeBindings reads through the 0xe mask to
     * refresh the address texts.
     */
    public final boolean onChangeViewModelAddressState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
        // Bit 0x4 makes every section of executeBindings run again, because each mask it tests
        // includes it, so the listener, visibility and texts all follow the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 62 changed before the rebind is scheduled.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // new bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailViewModel viewModel = mViewModel;
        int fragmentVisibilityOrdersStatus = 0;
        java.lang.String addressStateValueGetPhone = null;
        java.lang.String addressStateValueGetName = null;
        java.lang.String addressStateValueGetDetailString = null;
        AddressClickListener viewModelOnClickListener = null;

        // 0xf covers all four input bits; with none set there is nothing to compute.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xc means the model changed or a full refresh was asked; a null model leaves the
                // listener null, which then removes the phone view's click handler.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // reuse the cached click listener
                    viewModelOnClickListener = mViewModelOnClickListener;
                    if (viewModelOnClickListener == null) {
                        viewModelOnClickListener = new AddressClickListener();
                        mViewModelOnClickListener = viewModelOnClickListener;
                    }
                    viewModelOnClickListener.value = viewModel;
                }
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelOrderLive = null;
                if (viewModel != null) {
                    // read viewModel.orderLive
                    viewModelOrderLive = viewModel.orderLive;
                }
                // Moves the observer from the previously registered LiveData to the current one;
                // passing null just drops the old registration.
                updateLiveDataRegistration(0, viewModelOrderLive);
                OrderList viewModelOrderLiveValue = null;
                if (viewModelOrderLive != null) {
                    // read viewModelOrderLive.getValue()
                    viewModelOrderLiveValue = (OrderList) viewModelOrderLive.getValue();
                }

                // A missing order counts as status 0, so for example a null orderLive value hides
                // the phone view, and only status 5 shows it.
                boolean fetchOrdersStatus = ((viewModelOrderLiveValue != null) ? viewModelOrderLiveValue.getLogisticsStatus() : 0) == 5;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (fetchOrdersStatus) {
                            // These bits only tag the local copy for this pass; they are never
                            // written back to mDirtyFlags.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // logisticsStatus == 5 ? View.VISIBLE : View.GONE
                fragmentVisibilityOrdersStatus = fetchOrdersStatus ? View.VISIBLE : View.GONE;
            }
            // 0xe covers an addressState change, a model change or a full refresh; a null model or
            // a null address leaves all three strings null.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelAddressState = null;
                if (viewModel != null) {
                    // read viewModel.addressState
                    viewModelAddressState = viewModel.addressState;
                }
                // Registers slot 1 on the current addressState so later address changes set bit
                // 0x2 through onChangeViewModelAddressState.
                updateLiveDataRegistration(1, viewModelAddressState);
                Address addressStateValue = null;
                if (viewModelAddressState != null) {
                    // read viewModelAddressState.getValue()
                    addressStateValue = (Address) viewModelAddressState.getValue();
                }

                if (addressStateValue != null) {
                    // read addressStateValue.getName()
                    addressStateValueGetName = addressStateValue.getName();
                    // read addressStateValue.getDetailString()
                    addressStateValueGetDetailString = addressStateValue.getDetailString();
                    // read addressStateValue.getPhone()
                    addressStateValueGetPhone = addressStateValue.getPhone();
                }
            }
        }
        // Setting null texts clears the views, so a missing address blanks the whole block.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, addressStateValueGetDetailString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, addressStateValueGetPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, addressStateValueGetName);
        }
        // Set only when the model or a full refresh is involved, since the listener depends on
        // nothing else.
        if ((dirtyFlags & 0xcL) != 0) {

            this.phoneText.setOnClickListener(viewModelOnClickListener);
        }
        // Recomputed when orderLive, the model or the init flag changed, the same inputs used to
        // derive the visibility.
        if ((dirtyFlags & 0xdL) != 0) {

            this.phoneText.setVisibility(fragmentVisibilityOrdersStatus);
        }
    }
    // Listener Stub Implementations
    public static class AddressClickListener implements android.view.View.OnClickListener{
        /**
         * Assigned by executeBindings on each rebind that has a view model, so onClick always acts
         * on the most recently bound model.
         */
        public OrderDetailViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            OrderDetailViewModel viewModel = this.value;
            Address address = null;
            // Wraps the model and the clicked view as a join point so the click guard can read the
            // clicked view back out of its arguments.
            JoinPoint joinPoint = Factory.makeJP(OrderDetailViewModel.clickStaticPart, viewModel, viewModel, arg0);
            ClickGuard.aspectOf();
            Object[] args = ((org.aspectj.lang.ProceedingJoinPoint) joinPoint).getArgs();
            View clickedView = null;
            // Keeps the last View among the arguments; if none is found, the click is ignored.
            for (Object arg : args) {
                if (arg instanceof View) {
                    clickedView = (View) arg;
                }
            }
            if (clickedView != null) {
                ClickGuard.checkClick();
                Object tag = clickedView.getTag(R.id.click_time);
                // Any tag that is not a Long counts as no earlier click, giving a last time of 0
                // so the first click always passes.
                Long lastClick = (Long) (!(tag instanceof Long) ? null : tag);
                long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
                long currentTimeMillis = System.currentTimeMillis();
                // ignore repeated clicks within 600 ms
                if (currentTimeMillis - lastClickTime > 600) {
                    // Storing the time before acting makes a quick second tap see this click as
                    // the last one.
                    clickedView.setTag(R.id.click_time, Long.valueOf(currentTimeMillis));
                    Context context = arg0.getContext();
                    // Starting an activity needs an Activity context; any other context makes the
                    // click do nothing after its time is recorded.
                    Activity activity = (Activity) (!(context instanceof Activity) ? null : context);
                    if (activity != null) {
                        // pick an address from the address book and hand the result to the view model
                        Intent intent = new Intent(activity, AddressBookActivity.class);
                        intent.putExtra("selectMode", true);
                        // Passes the order's current location as the preselected address; if the
                        // order is not loaded yet, null is sent.
                        OrderList orderList = viewModel.orderLive.getValue();
                        intent.putExtra("selectedAddress", orderList != null ? orderList.getLocation() : address);
                        // Starts the address book and returns an Observable that emits the
                        // activity result, so no onActivityResult override is needed.
                        io.reactivex.Observable result = rx_activity_result2.RxActivityResult.on(activity).startIntent(intent);
                        // Passes the picked result on to the view model when the Observable emits.
                        AddressResultCallback callback = new AddressResultCallback<>(viewModel);
                        PrintStackTraceFunction onError = PrintStackTraceFunction.INSTANCE;
                        Object function = onError;
                        result.subscribe(callback, (io.reactivex.functions.Consumer) (function != null ? new FunctionConsumer(onError) : function));
                    }
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderLive
        flag 1 (0x2L): viewModel.addressState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.orderLive.getValue().logisticsStatus != 5
        flag 5 (0x20L): viewModel.orderLive.getValue().logisticsStatus == 5
    flag mapping end*/
}
