/*
 * Checks the error a RequestViewModel posts when a request fails. A failing Maybe passes through
 * the view model's inner ErrorHandlingTransformer and is consumed by its CallbackObserver. The
 * posted event is then read back from the error LiveData. Rx schedulers and the arch task executor
 * run everything at once on the test thread and are restored after each test.
 */
package e.a.b.common;

import static org.junit.Assert.assertEquals;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import com.valvivex.library.data.model.BusinessException;
import com.valvivex.library.data.model.ErrorMessage;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import io.reactivex.Maybe;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;

/**
 * What a failed request posts as the view model's error: the server's own code and message for a
 * business error (including "log in first", 1003 and 1010), a network error for anything else.
 */
public class RequestViewModelTest {

    /**
     * JUnit makes a new test object for each test, so each test gets its own view model and error
     * LiveData.
     */
    private final RequestViewModel viewModel = new RequestViewModel();

    @Before
    public void runOnThisThread() {
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // With isMainThread true and posting run inline, LiveData updates at once, so getValue
        // sees the error right after subscribe.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
    }

    @After
    public void reset() {
        // A null delegate puts the default executor back for other tests.
        ArchTaskExecutor.getInstance().setDelegate(null);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private ErrorMessage postedError(Throwable failure) {
        // The success callback is never reached for an error Maybe; only the error path posts.
        // Reads the latest event, so each call sees the error it just caused.
        Maybe.<String>error(failure)
                .compose(viewModel.new ErrorHandlingTransformer<>())
                .subscribe(viewModel.new CallbackObserver<String>(value -> Unit.INSTANCE));
        return viewModel.error.getValue().getContentIfNotHandled();
    }

    @Test
    public void logInFirstErrorsShowTheServerMessage() {
        // Both codes keep the server's message, not a generic one.
        for (int code : new int[]{1003, 1010}) {
            ErrorMessage message = new ErrorMessage(code, "请先登录");
            assertEquals(message, postedError(new BusinessException(message)));
        }
    }

    @Test
    public void otherFailuresShowANetworkError() {
        // Anything that is not a BusinessException becomes code -1 with the fixed network message.
        assertEquals(new ErrorMessage(-1, "网络错误"), postedError(new IOException("reset")));
    }
}
