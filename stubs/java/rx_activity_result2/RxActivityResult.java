// Stand-in for RxActivityResult (package rx_activity_result2; not served by any registry).
// on(activity or fragment).startIntent(intent) starts the intent for a result when subscribed
// (through the host activity's androidx ActivityResultRegistry, so no onActivityResult code is
// needed) and emits one Result, then completes. The host must be a ComponentActivity (or a
// Fragment in one); otherwise the Observable fails. A result that arrives after the host activity
// was recreated is lost. There is no register(Application).
package rx_activity_result2;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

public final class RxActivityResult {
    private static final AtomicInteger nextKey = new AtomicInteger();

    private RxActivityResult() {
    }

    public static <T extends Activity> Builder<T> on(T activity) {
        return new Builder<>(activity);
    }

    public static <T extends Fragment> Builder<T> on(T fragment) {
        return new Builder<>(fragment);
    }

    public static class Builder<T> {
        private final T ui;

        public Builder(T ui) {
            this.ui = ui;
        }

        public Observable<Result<T>> startIntent(final Intent intent) {
            return Observable.create(emitter -> {
                Object host = ui instanceof Fragment ? ((Fragment) ui).requireActivity() : ui;
                if (!(host instanceof ComponentActivity)) {
                    throw new IllegalStateException("RxActivityResult needs a ComponentActivity: " + host);
                }
                String key = "rx_activity_result2#" + nextKey.getAndIncrement();
                ActivityResultLauncher<Intent> launcher = ((ComponentActivity) host).getActivityResultRegistry()
                        .register(key, new ActivityResultContracts.StartActivityForResult(), result -> {
                            emitter.onNext(new Result<T>(result.getResultCode(), result.getData()));
                            emitter.onComplete();
                        });
                emitter.setCancellable(launcher::unregister);
                launcher.launch(intent);
            });
        }
    }
}
