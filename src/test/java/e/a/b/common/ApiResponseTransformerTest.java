/*
 * Checks how ApiResponseTransformer unwraps a server envelope in a Maybe. Each case wraps one
 * envelope with Maybe.just, composes the transformer and reads the outcome through a TestObserver.
 * A failed envelope and a successful one with null data both end as BusinessException carrying the
 * envelope's code and message.
 */
package e.a.b.common;

import static org.junit.Assert.assertEquals;

import com.valvivex.library.data.model.ApiResponse;
import com.valvivex.library.data.model.BusinessException;
import com.valvivex.library.data.model.ErrorMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import io.reactivex.Maybe;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * How a server envelope is unwrapped: data on success, a BusinessException with the server's code
 * and message otherwise.
 */
public class ApiResponseTransformerTest {

    @BeforeClass
    public static void runOnThisThread() {
        // Main and io schedulers become trampoline for the whole class, so the chain finishes
        // before test() returns; resetSchedulers restores them for later classes.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @AfterClass
    public static void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static Maybe<String> unwrap(ApiResponse<String> response) {
        // Returns the Maybe unsubscribed; each test subscribes once through test().
        return Maybe.just(response).compose(new ApiResponseTransformer<>());
    }

    @Test
    public void successGivesTheData() {
        unwrap(new ApiResponse<>(null, 200, "ok", "", true)).test().assertResult("ok");
    }

    @Test
    public void failureBecomesBusinessExceptionWithCodeAndMessage() {
        Throwable error = unwrap(new ApiResponse<>(null, 1005, null, "验证码错误", false))
                .test().assertError(BusinessException.class).errors().get(0);
        assertEquals(new ErrorMessage(1005, "验证码错误"), ((BusinessException) error).getErrorMessage());
    }

    @Test
    public void successWithoutDataIsAFailure() {
        // Code 200 with the success flag still fails when data is null, and the error keeps the
        // envelope's own code and message.
        Throwable error = unwrap(new ApiResponse<>(null, 200, null, "空", true))
                .test().assertError(BusinessException.class).errors().get(0);
        assertEquals(new ErrorMessage(200, "空"), ((BusinessException) error).getErrorMessage());
    }
}
