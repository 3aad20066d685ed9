/*
 * Binds the account screen's views to a MineViewModel. The user held in the view model's
 * observable field decides which layouts are visible and which nickname is shown, and click
 * listeners are attached to four text views and two buttons. Setters and observable changes only
 * set bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and applies only the groups of view updates they select. Button clicks reach onPositionClick and
 * then navigateAction, while the four nested handlers hold the current view model, drop rapid
 * repeat clicks, then navigate or start the logout request.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.valvivex.florist.R;
import com.valvivex.library.data.model.LoggedInUser;

import app.home.ClickGuard;
import app.listener.PositionClickListener;
import app.payment.MineViewModel;
import app.payment.UserClearedCallback;
import app.user.repository.ClearUserConsumer;
import app.user.repository.UserRepository;
import app.listener.BindingAdapters;
import e.a.b.common.RxUtils;

/**
 * Dirty bits: 1 means the registered user field reported a change, 2 means a new view model was
 * set, and 4 means invalidateAll asked for a full rebind; every mask executeBindings tests is
 * built from these three bits.
 */
public class MineBinding extends MineFragmentBinding implements PositionClickListener.PositionCallback {

    /**
     * View ids without binding tags, mapped to slots 11 to 15 of the array mapBindings builds; the
     * other slots come from the layout's binding tags.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Pending-rebind bits, read and changed under this object's lock after construction; the
     * constructor's initial value is replaced with 4 by invalidateAll straight away.
     */
    public long dirtyFlags;
    public final Button logoutButton;
    public final Button orderButton;

    public final CoordinatorLayout coordinatorLayout;
    public final TextView addressText;
    public final TextView nicknameText;
    public final TextView orderText;
    public final TextView profileText;
    /**
     * The handlers are created on the first bind that has a view model, then reused, with only
     * their viewModel field replaced on later binds.
     */
    public MineBinding.ProfileClickHandler profileClickHandler;
    public MineBinding.OrderClickHandler orderClickHandler;
    public MineBinding.LogoutClickHandler logoutClickHandler;
    public MineBinding.AddressClickHandler addressClickHandler;

    /**
     * Built once in the constructor, with this binding as callback and positions 2 and 1;
     * onPositionClick maps those positions to navigation actions.
     */
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener1;

    static {
        viewIndexes.put(R.id.appBarLayout, 11);
        viewIndexes.put(com.luck.picture.lib.R.id.toolbar, 12);
        viewIndexes.put(R.id.scrollView2, 13);
        viewIndexes.put(R.id.title2, 14);
        viewIndexes.put(R.id.blank2, 15);
    }

    public MineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover the indexes 0 to 15 that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIndexes));
    }

    private MineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets its view fields cast from fixed slots, so the slot numbers must
        // match the layout's tags and viewIndexes, or a cast fails or the wrong view is bound.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[11], (LinearLayout) bindings[6], (LinearLayout) bindings[15], (LinearLayout) bindings[2], (TextView) bindings[10], (NestedScrollView) bindings[13], (TextView) bindings[5], (TextView) bindings[14], (Toolbar) bindings[12]);
        this.dirtyFlags = -1L;
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        contentLayout.setTag((Object) null);
        actionLayout.setTag((Object) null);
        nameText.setTag((Object) null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag((Object) null);
        this.nicknameText = (TextView) bindings[1];
        nicknameText.setTag((Object) null);
        this.orderButton = (Button) bindings[3];
        orderButton.setTag((Object) null);
        this.logoutButton = (Button) bindings[4];
        logoutButton.setTag((Object) null);
        this.addressText = (TextView) bindings[7];
        addressText.setTag((Object) null);
        this.profileText = (TextView) bindings[8];
        profileText.setTag((Object) null);
        this.orderText = (TextView) bindings[9];
        orderText.setTag((Object) null);
        this.levelText.setTag((Object) null);
        // Tagging the root with this binding lets the data-binding library find the existing
        // binding for this view instead of making another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listeners must exist before invalidateAll, because the first executeBindings
        // attaches them when bit 4 is set.
        this.clickListener2 = new PositionClickListener(this, 2);
        this.clickListener1 = new PositionClickListener(this, 1);
        // Sets dirtyFlags to 4, so the first bind updates every group of views, including the two
        // buttons.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        int loggedOutVisibility;
        int loggedInVisibility;
        String nickname;
        MineBinding.ProfileClickHandler profileHandler;
        MineBinding.OrderClickHandler orderHandler;
        MineBinding.LogoutClickHandler logoutHandler;
        MineBinding.AddressClickHandler addressHandler;
        // Taking and clearing the bits under the lock means a change flagged while this method
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MineViewModel viewModel = this.viewModel;
        // Example: after setViewModel alone dirty is 2, so changed is 2; after only a user change
        // it is 1; after invalidateAll it is 4.
        long changed = dirty & 7L;
        LoggedInUser loggedInUser = null;
        if (changed != 0L) {
            // Handlers are refreshed only when the view model changed or a full rebind was asked
            // for; a user-only change (dirty 1) leaves them null here, and the listener block
            // below is then skipped because 1 & 6 is 0.
            if ((dirty & 6L) != 0L && viewModel != null) {
                profileHandler = this.profileClickHandler;
                if (profileHandler == null) {
                    profileHandler = new MineBinding.ProfileClickHandler();
                    this.profileClickHandler = profileHandler;
                }

                profileHandler.viewModel = viewModel;
                orderHandler = this.orderClickHandler;
                if (orderHandler == null) {
                    orderHandler = new MineBinding.OrderClickHandler();
                    this.orderClickHandler = orderHandler;
                }

                orderHandler.viewModel = viewModel;
                logoutHandler = this.logoutClickHandler;
                if (logoutHandler == null) {
                    logoutHandler = new MineBinding.LogoutClickHandler();
                    this.logoutClickHandler = logoutHandler;
                }

                logoutHandler.viewModel = viewModel;
                addressHandler = this.addressClickHandler;
                if (addressHandler == null) {
                    addressHandler = new MineBinding.AddressClickHandler();
                    this.addressClickHandler = addressHandler;
                }

                addressHandler.viewModel = viewModel;
            } else {
                profileHandler = null;
                orderHandler = null;
                logoutHandler = null;
                addressHandler = null;
            }

            // Registering under local id 0 sends this observable's changes to onFieldChange with
            // localFieldId 0; passing null drops an earlier registration once the view model is
            // gone.
            ObservableField<LoggedInUser> user = viewModel != null ? viewModel.user : null;
            this.updateRegistration(0, user);
            if (user != null) {
                loggedInUser = user.get();
            }

            String userNickname = null;
            if (loggedInUser != null) {
                userNickname = loggedInUser.getNickname();
            }

            boolean loggedIn = loggedInUser != null;
            // Bits 8 to 64 only record which branch was taken; every later mask covers just bits
            // 1, 2 and 4.
            if (changed != 0L) {
                long extraFlags;
                if (loggedIn) {
                    dirty |= 16L;
                    extraFlags = 64L;
                } else {
                    dirty |= 8L;
                    extraFlags = 32L;
                }

                dirty |= extraFlags;
            }

            // When logged in, the content, name and level
            // are shown and the action layout is hidden; when logged out, the reverse.
            loggedInVisibility = loggedIn ? View.VISIBLE : View.GONE;
            // View.VISIBLE is 0 and View.GONE is 8, so with no user loggedInVisibility is 8 and
            // loggedOutVisibility is 0.
            loggedOutVisibility = loggedIn ? View.GONE : View.VISIBLE;
            nickname = userNickname;
        } else {
            profileHandler = null;
            orderHandler = null;
            logoutHandler = null;
            addressHandler = null;
            nickname = null;
            loggedInVisibility = 0;
            loggedOutVisibility = 0;
        }

        // Any of the three bits passes, so a user change alone updates visibility and nickname
        // without touching listeners.
        if ((7L & dirty) != 0L) {
            this.contentLayout.setVisibility(loggedInVisibility);
            this.actionLayout.setVisibility(loggedOutVisibility);
            this.nameText.setVisibility(loggedInVisibility);
            BindingAdapters.setText(this.nicknameText, nickname);
            this.levelText.setVisibility(loggedInVisibility);
        }

        // Pairing applied: nameText gets the logout handler, addressText the order handler,
        // profileText the profile handler and orderText the address handler.
        if ((6L & dirty) != 0L) {
            this.nameText.setOnClickListener(logoutHandler);
            this.addressText.setOnClickListener(orderHandler);
            this.profileText.setOnClickListener(profileHandler);
            this.orderText.setOnClickListener(addressHandler);
        }

        // The button listeners are fixed objects, so they are attached only on a full rebind (bit
        // 4).
        if ((4L & dirty) != 0L) {
            this.orderButton.setOnClickListener(this.clickListener1);
            this.logoutButton.setOnClickListener(this.clickListener2);
        }

    }

    @Override
    public final void onPositionClick(int position, View view) {
        MineViewModel viewModel;
        switch(position) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.navigateAction(view, 2);
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.navigateAction(view, 1);
                }
            default:
        }
    }

    @Override
    public void setViewModel(@Nullable MineViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Only fieldId 0 sets bit 1 and reports the change as handled; any other id returns false and
     * flags nothing.
     */
    public final boolean onViewModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 62 is the one setViewModel notifies with; the cast throws if a value of another type
        // is passed with it.
        if (variableId == 62) {
            setViewModel((MineViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the user observable registered in executeBindings, and it is the only
        // one tracked.
        switch (localFieldId) {
            case 0:
                return this.onViewModelChanged(fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        super.requestRebind();
    }

    /**
     * executeBindings sets viewModel before attaching the handler, and attaches handlers only
     * while a view model exists.
     */
    public static class LogoutClickHandler implements View.OnClickListener {
        public MineViewModel viewModel;

        @Override
        public void onClick(View view) {
            MineViewModel viewModel = this.viewModel;
            // The join point carries the view model and the clicked view; its arguments are
            // scanned for a View, which with the single View given here is the clicked view.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(MineViewModel.logoutJoinPoint, viewModel, viewModel, view);
            ClickGuard.markClickMethod();
            Object[] args = ((org.aspectj.lang.ProceedingJoinPoint) joinPoint).getArgs();
            View clickedView = null;
            for (Object arg : args) {
                if (arg instanceof View) {
                    clickedView = (View) arg;
                }
            }
            if (clickedView != null) {
                ClickGuard.checkClickFast();
                // Ignore clicks that follow the previous one within 600 ms
                Object tag = clickedView.getTag(R.id.click_time);
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                // A missing or non-Long tag counts as 0, so the first click passes. Example: after
                // a click at 10000 ms, one at 10500 is dropped (500 is not over 600), and one at
                // 10700 passes and becomes the new mark.
                long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;

                long now = System.currentTimeMillis();
                if (now - lastClickTime > 600L) {
                    // The mark is stored before the work starts, so repeat taps inside the window
                    // are dropped even while the request is still running.
                    clickedView.setTag(R.id.click_time, now);
                    UserRepository repository = viewModel.loginRepository;
                    // The repository's remote logout runs through RxUtils.applySchedulers, and on
                    // success ClearUserConsumer receives the result before the LogoutObserver
                    // does.
                    io.reactivex.Maybe logout = RxUtils.applySchedulers(repository.remoteDataSource.logout()).doOnSuccess(new ClearUserConsumer<>(repository));
                    logout.subscribe(viewModel.new LogoutObserver(new UserClearedCallback(viewModel)));
                }

            }
        }
    }

    /**
     * Same click filtering as the logout handler; it ends by navigating with the address-book
     * action id through the NavController found from the clicked view. executeBindings attaches it
     * to orderText.
     */
    public static class AddressClickHandler implements View.OnClickListener {
        public MineViewModel viewModel;

        @Override
        public void onClick(View view) {
            MineViewModel viewModel = this.viewModel;
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(MineViewModel.myAddressBookClickJoinPoint, viewModel, viewModel, view);
            ClickGuard.markClickMethod();
            Object[] args = ((org.aspectj.lang.ProceedingJoinPoint) joinPoint).getArgs();
            View clickedView = null;
            for (Object arg : args) {
                if (arg instanceof View) {
                    clickedView = (View) arg;
                }
            }
            if (clickedView != null) {
                ClickGuard.checkClickFast();
                // Ignore clicks that follow the previous one within 600 ms
                Object tag = clickedView.getTag(R.id.click_time);
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;

                long now = System.currentTimeMillis();
                if (now - lastClickTime > 600L) {
                    clickedView.setTag(R.id.click_time, now);
                    BindingAdapters.findNavController(view).navigate(R.id.action_navigation_mine_to_addressBookActivity, null, null);
                }

            }
        }
    }

    /**
     * Same flow with the order-container action id; executeBindings attaches it to addressText.
     */
    public static class OrderClickHandler implements View.OnClickListener {
        public MineViewModel viewModel;

        @Override
        public void onClick(View view) {
            MineViewModel viewModel = this.viewModel;
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(MineViewModel.myOrderClickJoinPoint, viewModel, viewModel, view);
            ClickGuard.markClickMethod();
            Object[] args = ((org.aspectj.lang.ProceedingJoinPoint) joinPoint).getArgs();
            View clickedView = null;
            for (Object arg : args) {
                if (arg instanceof View) {
                    clickedView = (View) arg;
                }
            }
            if (clickedView != null) {
                ClickGuard.checkClickFast();
                // Ignore clicks that follow the previous one within 600 ms
                Object tag = clickedView.getTag(R.id.click_time);
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;

                long now = System.currentTimeMillis();
                if (now - lastClickTime > 600L) {
                    clickedView.setTag(R.id.click_time, now);
                    BindingAdapters.findNavController(view).navigate(R.id.action_navigation_mine_to_orderContainerFragment, null, null);
                }

            }
        }
    }

    /**
     * Same flow with the profile action id; executeBindings attaches it to profileText.
     */
    public static class ProfileClickHandler implements View.OnClickListener {
        public MineViewModel viewModel;

        @Override
        public void onClick(View view) {
            MineViewModel viewModel = this.viewModel;
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(MineViewModel.profileClickJoinPoint, viewModel, viewModel, view);
            ClickGuard.markClickMethod();
            Object[] args = ((org.aspectj.lang.ProceedingJoinPoint) joinPoint).getArgs();
            View clickedView = null;
            for (Object arg : args) {
                if (arg instanceof View) {
                    clickedView = (View) arg;
                }
            }
            if (clickedView != null) {
                ClickGuard.checkClickFast();
                // Ignore clicks that follow the previous one within 600 ms
                Object tag = clickedView.getTag(R.id.click_time);
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;

                long now = System.currentTimeMillis();
                if (now - lastClickTime > 600L) {
                    clickedView.setTag(R.id.click_time, now);
                    BindingAdapters.findNavController(view).navigate(R.id.action_navigation_mine_to_profileActivity, null, null);
                }

            }
        }
    }
}
