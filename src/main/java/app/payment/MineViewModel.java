/*
 * Keeps the logged-in user in an observable field and turns taps into navigation. navigateAction
 * builds an AspectJ join point from a static part created at class load, takes the clicked View
 * from the join point's arguments, and drops taps that come too soon after the previous one on the
 * same view. The static initializer fills the static parts once, so they exist before any method
 * reads them.
 */
package app.payment;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.navigation.NavController;

import com.valvivex.florist.R;
import com.valvivex.library.data.model.LoggedInUser;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.base.CartViewModel;
import florist.cart.ShoppingCartRepository;
import app.databinding.GlobalDirections;
import app.home.ClickGuard;
import app.user.repository.UserRepository;

public final class MineViewModel extends CartViewModel {
    /**
     * Static parts describing method-execution signatures, each assigned once by the static
     * initializer below.
     */
    public static final JoinPoint.StaticPart myOrderClickJoinPoint;
    public static final JoinPoint.StaticPart profileClickJoinPoint;
    public static final JoinPoint.StaticPart myAddressBookClickJoinPoint;
    public static final JoinPoint.StaticPart navigateActionJoinPoint;
    public static final JoinPoint.StaticPart logoutJoinPoint;
    /**
     * Observable user for data binding. It is empty at construction, and is set to null by
     * UserClearedCallback and by LoginResultCallback on any non-success state.
     */
    public final ObservableField<LoggedInUser> user;

    public final void navigateAction(View view, int actionId) {
        // The join point carries this object as both this and target, plus the two call arguments,
        // so getArgs returns [view, actionId].
        JoinPoint joinPoint = Factory.makeJP(navigateActionJoinPoint, this, this, view, new Integer(actionId));
        ClickGuard.aspectOf();
        Object[] args = ((ProceedingJoinPoint) joinPoint).getArgs();
        GlobalDirections.RegisterActivityAction d = null;
        View clickedView = null;
        // Keeps the last View among the arguments; with a null view no View is found and the tap
        // is ignored.
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
            }
        }
        if (clickedView != null) {
            ClickGuard.checkClick();
            // Ignore repeated clicks on the same view within 600 ms
            Object tag = clickedView.getTag(R.id.click_time);
            Long lastClick = (Long) (!(tag instanceof Long) ? null : tag);
            long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
            long currentTimeMillis = System.currentTimeMillis();
            // Example: a tap at 1500 ms after one stored at 1000 ms gives 500 and is dropped,
            // while a tap at 1601 ms gives 601 and passes. A view with no stored Long counts as 0,
            // so its first tap always passes.
            if (currentTimeMillis - lastClickTime > 600) {
                // The time is stored before the action is chosen, so a tap with an unknown
                // actionId still resets the window without navigating.
                clickedView.setTag(R.id.click_time, Long.valueOf(currentTimeMillis));
                NavController controller = androidx.navigation.Navigation.findNavController(view);
                GlobalDirections.Factory directions = GlobalDirections.INSTANCE;
                // actionId 1 builds RegisterActivityAction with true and 2 with false; any other
                // value leaves d null, so nothing is navigated.
                switch (actionId) {
                    case 1:
                        d = new GlobalDirections.RegisterActivityAction(true);
                        break;
                    case 2:
                        d = new GlobalDirections.RegisterActivityAction(false);
                        break;
                }
                if (d != null)
                    controller.navigate(d);
            }
        }
    }


    public MineViewModel(UserRepository loginRepository, ShoppingCartRepository shoppingCartRepository) {
        super(shoppingCartRepository, loginRepository);
        this.user = new ObservableField<>();
    }


    static {
        Factory factory = new Factory("MineViewModel.kt", MineViewModel.class);
        myOrderClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "myOrderClick", "com.valvivex.florist.ui.mine.MineViewModel", "android.view.View", "view",
                "", "void"), 0);
        profileClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "profileClick", "com.valvivex.florist.ui.mine.MineViewModel", "android.view.View", "view",
                "", "void"), 0);
        myAddressBookClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "myAddressBookClick", "com.valvivex.florist.ui.mine.MineViewModel", "android.view.View",
                "view", "", "void"), 0);
        navigateActionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "navigateAction", "com.valvivex.florist.ui.mine.MineViewModel", "android.view.View:int",
                "view:actionId", "", "void"), 0);
        logoutJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "logout", "com.valvivex.florist.ui.mine.MineViewModel", "android.view.View", "view", "",
                "void"), 0);
    }
}
