/*
 * Base activity that lazily supplies a typed view model, shows each unhandled error the view model
 * posts as a short toast, and handles the toolbar cart and home items. Opening the cart goes
 * through the user repository: a logged-in user goes straight to ShoppingCartActivity, otherwise
 * RegisterActivity is started, and only a RESULT_OK login lets CallbackObserver open the cart.
 * setImmersiveMode lays the content out behind a transparent status bar.
 */
package app.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import app.data.RepositoryProvider;

import com.valvivex.florist.R;
import com.valvivex.florist.ui.mine.ShoppingCartActivity;
import com.valvivex.florist.ui.user.RegisterActivity;
import com.valvivex.library.data.model.ErrorMessage;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.reflect.KClass;

import e.a.b.common.Event;
import e.a.b.common.RequestViewModel;

@SuppressLint({"Registered"})
public abstract class BaseViewModelActivity<T extends RequestViewModel> extends AppCompatActivity {
    // Holds the decor view's system UI flags as they were just before the latest setImmersiveMode
    // call.
    public int savedSystemUiFlags;
    // createViewModelSource is called here, during field initialization, before a subclass
    // constructor body runs, so implementations must not depend on subclass fields. The view model
    // itself is only built on the first getViewModel call, from the activity's store and a new
    // ViewModelFactory.
    public final Lazy viewModelHolder = new ViewModelLazy<>(createViewModelSource(), new ViewModelStoreSupplier(this), new ViewModelFactorySupplier(this));

    // Starts RegisterActivity with the "isLogin" extra; callers read the outcome from the
    // returned Observable.
    public static final Observable startLoginForResult(BaseViewModelActivity activity, boolean isLogin) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra("isLogin", isLogin);
        return rx_activity_result2.RxActivityResult.on(activity).startIntent(intent);
    }

    // Receives the outcome of the login check: completion opens the cart, while an error, such as
    // a cancelled login, is only printed.
    static final class CallbackObserver implements CompletableObserver {
        final BaseViewModelActivity activity;

        CallbackObserver(BaseViewModelActivity baseViewModelActivity) {
            this.activity = baseViewModelActivity;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onComplete() {
            Intent intent = new Intent(this.activity, ShoppingCartActivity.class);
            this.activity.startActivity(intent);
        }

        @Override
        public void onError(Throwable th) {
            th.printStackTrace();
        }
    }

    // Opens the cart once the user is logged in, asking for a login first when needed.
    public final void openShoppingCart() {
        // LoginRequestMapper turns a logged-in state into an immediately completing Completable;
        // any other state becomes the login screen's result.
        Completable completable = RepositoryProvider.getUserRepository().getLoggedUser().flatMapCompletable(new LoginRequestMapper(this));
        completable.subscribe(new CallbackObserver(this));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Observed with the activity as owner, so toasts stop once it is destroyed; only a
        // non-null message is shown.
        getViewModel().error.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                ErrorMessage message = (ErrorMessage) ((Event) o).getContentIfNotHandled();
                if (message != null) {
                    Toast.makeText(BaseViewModelActivity.this, message.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // Returning true marks the item as handled so the superclass never sees it.
            case R.id.shopping_cart:
                openShoppingCart();
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    public abstract KClass<T> createViewModelSource();

    // Unchecked cast; the type comes from the class returned by createViewModelSource.
    public final T getViewModel() {
        return (T) this.viewModelHolder.getValue();
    }

    // Draws the content behind a transparent status bar; dark status bar icons on API 23+ when requested.
    public final void setImmersiveMode(boolean darkIcons) {
        View decorView = getWindow().getDecorView();
        this.savedSystemUiFlags = decorView.getSystemUiVisibility();
        // The larger flag set applies only when darkIcons is true on API 23 or later; otherwise the
        // base set is used.
        int flags = (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !darkIcons)
                ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(flags);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The content shows behind the transparent status bar.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
