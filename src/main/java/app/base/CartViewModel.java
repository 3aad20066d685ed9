/*
 * Holds the number of items in the shopping cart as LiveData for the UI. refreshCartCount reads
 * the login state from the user repository, loads the cart items only for a logged-in user and
 * maps them to their count. A logged-out user or any failure yields 0, which CountHandler writes
 * into mutableCartCount, the source behind the read-only cartCount.
 */
package app.base;

import androidx.lifecycle.LiveData;

import florist.cart.ShoppingCartRepository;
import app.user.repository.UserRepository;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.maybe.MaybeOnErrorReturn;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import e.a.b.common.RequestViewModel;
import e.a.b.common.LoadState;

public class CartViewModel extends RequestViewModel {
    /**
     * Read-only view of mutableCartCount; observers see every value CountHandler sets.
     */
    public final LiveData<Integer> cartCount;
    public final UserRepository loginRepository;
    public final androidx.lifecycle.MutableLiveData<Integer> mutableCartCount;
    public final ShoppingCartRepository shoppingCartRepository;

    static final class CountHandler extends Lambda<Unit> implements kotlin.jvm.functions.Function1<Integer, Unit> {
        final CartViewModel viewModel;

        CountHandler(CartViewModel cartViewModel) {
            super(1);
            this.viewModel = cartViewModel;
        }

        @Override
        public Unit invoke(Integer num) {
            // setValue must run on the main thread, so the count must be delivered there.
            this.viewModel.mutableCartCount.setValue(num);
            return Unit.INSTANCE;
        }
    }

    public static final class ErrorLogger extends Lambda<Unit> implements kotlin.jvm.functions.Function1<Throwable, Unit> {
        public static final ErrorLogger INSTANCE = new ErrorLogger();

        public ErrorLogger() {
            super(1);
        }

        @Override
        public Unit invoke(Throwable th) {
            th.printStackTrace();
            return Unit.INSTANCE;
        }
    }

    /**
     * Replaces any error in the count chain with 0 after printing it.
     */
    public static final class ErrorToZeroMapper<T, R> implements Function {
        public static final ErrorToZeroMapper INSTANCE = new ErrorToZeroMapper<>();

        @Override
        public Object apply(Object o) {
            Throwable th = (Throwable) o;
            th.printStackTrace();
            return 0;
        }
    }

    public CartViewModel(ShoppingCartRepository shoppingCartRepository, UserRepository userRepository) {
        super();
        this.shoppingCartRepository = shoppingCartRepository;
        this.loginRepository = userRepository;
        this.mutableCartCount = new androidx.lifecycle.MutableLiveData<>();
        this.cartCount = this.mutableCartCount;
    }

    // The count is 0 when logged out or when loading the cart fails.
    public final void refreshCartCount() {
        Maybe maybe = this.loginRepository.getLoggedUser().flatMap(new Function() {
            @Override
            public Object apply(Object o) {
                LoadState loadState = (LoadState) o;
                // Example: a logged-in user with three cart items gives 3; any non-Success state
                // gives 0 without loading the cart.
                return loadState instanceof LoadState.Success ? CartViewModel.this.shoppingCartRepository.getCartItems().map(ListSizeMapper.INSTANCE) : Maybe.just(Integer.valueOf(0));
            }
        });
        ErrorToZeroMapper errorToZero = ErrorToZeroMapper.INSTANCE;
        ObjectHelper.requireNonNull(errorToZero, "valueSupplier is null");
        // Because errors were already turned into 0 above, CountHandler normally receives every
        // result and ErrorLogger only sees failures raised past that point.
        new MaybeOnErrorReturn<>(maybe, errorToZero).subscribe(new RequestViewModel.ResultObserver(new CountHandler(this), null, ErrorLogger.INSTANCE, null, false, 26));
    }
}
