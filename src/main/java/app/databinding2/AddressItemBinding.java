/*
 * Binds the checkout address header to a SettlementViewModel. executeBindings reads the view
 * model's receiveAddress observable field and writes phone, detail string and name into three text
 * views, hiding all three when no address is held. Setting the view model, or a change in the
 * observed field, sets bits in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits under the lock and then updates the views they cover. A click on headerLayout goes
 * through AddressClickListener, which drops taps repeated within 600 ms and opens the address book
 * in select mode; the picked result is handed to AddressPickResultListener.
 */
package app.databinding2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.Address;
import com.valvivex.florist.ui.mine.AddressBookActivity;

import app.home.ClickGuard;
import app.payment.AddressPickResultListener;
import app.payment.PrintStackTraceFunction;
import app.payment.RxConsumerWrapper;
import app.payment.SettlementViewModel;

public class AddressItemBinding extends HeaderSettlementBinding {

  /**
   * Maps the one extra view found by id rather than by binding tag to its slot: textView30 lands
   * in slot 4, which the private constructor passes to the superclass as its second view.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.textView30, 4);
  }
  /**
   * Cached click listener, created on the first pass that has a view model and reused afterwards;
   * later passes only repoint it at the current view model.
   */
  public AddressClickListener mAddressAddressClick;

  // bit 0x1: receiveAddress changed, 0x2: view model set, 0x4: rebind everything
  public long mDirtyFlags = -1L;

  /**
   * Asks mapBindings for five slots (0 to 4), using sViewsWithIds for the view located by id, and
   * hands the filled array to the private constructor.
   */
  public AddressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private AddressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1 because exactly one observable, receiveAddress, is tracked, under
    // local field id 0 in both updateRegistration and onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags that mapBindings read to find these views; the root instead gets this
    // binding stored under the dataBinding key.
    this.headerLayout.setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks everything dirty so the first pass fills every view even before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Replaces the flags with 0x4 rather than OR-ing it in; every mask that executeBindings tests
    // (0x6, 0x7) contains 0x4, so the next pass rewrites all views.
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
        return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the receiveAddress field registered in executeBindings, is handled; any
    // other id reports no change.
    switch (localFieldId) {
      case 0 :
        androidx.databinding.ObservableField address = (androidx.databinding.ObservableField) object;
        return onChangeAddress(fieldId);
    }
    return false;
  }
  public final boolean onChangeAddress(int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true, which makes the base class schedule a rebind;
    // every other field id is ignored.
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
    // Only variable id 62 is accepted; passing a value that is not a SettlementViewModel under
    // that id throws ClassCastException.
    if (variableId != 62) {
      return false;
    }
    setViewModel((SettlementViewModel) variable);
    return true;
  }

  @Override
  public void setViewModel(SettlementViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // Bit 0x2 is set under the same lock that executeBindings uses to swap out the flags, so the
    // change is picked up by the rebind requested below.
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Snapshots and clears the flags in one locked step; bits set while the views are being
        // updated start another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    SettlementViewModel viewModel = mViewModel;
    int visibility = 0;
    AddressClickListener addressClick = null;
    // Bits 0x1, 0x2 and 0x4 all affect the address text, so any one of them reruns the read below.
    long addressFlags = dirtyFlags & 0x7L;
    String phone;
    String name;
    String detailString;

    if (addressFlags != 0) {
        androidx.databinding.ObservableField address;
        if (viewModel != null) {
            address = viewModel.receiveAddress;
        } else {
            address = null;
        }
        // Moves the registration for local field 0 to the current receiveAddress field, or drops
        // it when there is no view model, so later changes to that field reach onFieldChange.
        updateRegistration(0, address);

        Address addressValue;
        if (address != null) {
            addressValue = (Address) address.get();
        } else {
            addressValue = null;
        }
        if (addressValue != null) {
            phone = addressValue.getPhone();
            name = addressValue.getName();
            detailString = addressValue.getDetailString();
        } else {
            phone = null;
            name = null;
            detailString = null;
        }
        boolean addressValueNull = addressValue == null;
        if (addressFlags != 0) {
            if (addressValueNull) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }
        // No view model, no field or an empty field all leave the address null, which sets all
        // three text views to GONE; otherwise visibility stays 0, View.VISIBLE.
        if (addressValueNull) {
            visibility = View.GONE;
        }

        // The listener is touched only for bits 0x2 or 0x4, not for an address change alone; it is
        // built once and then repointed at the current view model.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            addressClick = mAddressAddressClick;
            if (addressClick == null) {
                addressClick = new AddressClickListener();
                mAddressAddressClick = addressClick;
            }
            addressClick.address = viewModel;
        }
    } else {
        detailString = null;
        phone = null;
        name = null;
    }
    // When bit 0x2 or 0x4 is set but there is no view model, addressClick is still null here, so
    // the header's click listener is cleared.
    if ((dirtyFlags & 0x6L) != 0) {
        this.headerLayout.setOnClickListener(addressClick);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, phone);
        this.firstText.setVisibility(visibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, detailString);
        this.secondText.setVisibility(visibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, name);
        this.thirdText.setVisibility(visibility);
    }
  }

  /**
   * Opens the address picker when the header is tapped; its address field holds the
   * SettlementViewModel, not an Address.
   */
  public static class AddressClickListener implements android.view.View.OnClickListener{
      public SettlementViewModel address;
      @Override
      public void onClick(android.view.View arg0) {
        SettlementViewModel address = this.address;
        Context context = null;
        // With no view model attached, throw null raises a NullPointerException.
        if (address == null) {
            throw null;
        }
        // Builds an AspectJ join point for the view model's address-click method, with arg0 as its
        // only argument; the debounce below finds the clicked view among those arguments.
        org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(SettlementViewModel.addressClickJoinPoint, address, address, arg0);
        ClickGuard.aspectOf();
        Object[] args = ((org.aspectj.lang.ProceedingJoinPoint) joinPoint).getArgs();
        View clickedView = null;
        // Keeps the last View among the join point arguments; the only one is arg0, so a null arg0
        // leaves clickedView null and the click is ignored.
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
            }
        }
        if (clickedView != null) {
            ClickGuard.onClickIntercepted();
            // The previous click time is kept in the view's click_time tag; a missing or non-Long
            // tag counts as 0, so the first click on a view always passes the 600 ms test.
            Object tag = clickedView.getTag(R.id.click_time);
            Long lastClickTime = (Long) (!(tag instanceof Long) ? null : tag);
            long lastClickMillis = lastClickTime != null ? lastClickTime.longValue() : 0L;
            long currentTimeMillis = System.currentTimeMillis();
            // ignore repeated clicks within 600 ms
            if (currentTimeMillis - lastClickMillis > 600) {
                // Only accepted clicks update the stamp: taps at t, t+400 and t+700 ms give a gap
                // of 400 for the second tap (dropped) and 700 from t for the third (accepted).
                clickedView.setTag(R.id.click_time, Long.valueOf(currentTimeMillis));
                if (arg0 == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe("view");
                    throw null;
                }
                Context viewContext = arg0.getContext();
                // Only an Activity context can start the picker; any other context leaves activity
                // null and the click does nothing further.
                Activity activity = (Activity) (viewContext instanceof Activity ? viewContext : context);
                if (activity != null) {
                    Intent intent = new Intent(activity, AddressBookActivity.class);
                    // Starts the address book in select mode, passing the current receiveAddress
                    // value as the preselected address.
                    intent.putExtra("selectMode", true);
                    intent.putExtra("selectedAddress", address.receiveAddress.get());
                    // RxActivityResult launches the intent and emits its result to an
                    // AddressPickResultListener that holds the view model; errors go to
                    // PrintStackTraceFunction wrapped as an Rx Consumer.
                    io.reactivex.Observable result = new rx_activity_result2.RxActivityResult.Builder<>(activity).startIntent(intent);
                    AddressPickResultListener resultListener = new AddressPickResultListener<>(address);
                    PrintStackTraceFunction errorHandler = PrintStackTraceFunction.INSTANCE;
                    Object errorFunction = errorHandler;
                    result.subscribe(resultListener,
                            (io.reactivex.functions.Consumer) (errorFunction != null ? new RxConsumerWrapper(errorHandler) : errorFunction));
                }
            }
        }
      }
  }
}
