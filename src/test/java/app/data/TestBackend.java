package app.data;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.FloristBackend;

import io.reactivex.Maybe;
import io.reactivex.observers.TestObserver;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

/**
 * Test helper: starts the backend replacement once (per JVM, i.e. per Robolectric sandbox) on free
 * ports and points the app's base URL setting at it. Call {@link #get()} before anything builds the
 * app's API (e.g. first thing in a test's @Before); {@link #await(Maybe)} waits for a request chain
 * that observes on the main thread, idling the main looper meanwhile; {@link #waitFor} waits the same
 * way until a screen shows what a request brought.
 */
public final class TestBackend {

    private static FloristBackend backend;

    private TestBackend() {
    }

    public static synchronized FloristBackend get() {
        if (backend == null) {
            try {
                backend = FloristBackend.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("florist.baseUrl", backend.baseUrl());
        }
        return backend;
    }

    /**
     * Returns the chain's value (null when it completes empty) or throws its error.
     */
    public static <T> T await(Maybe<T> maybe) {
        TestObserver<T> observer = maybe.test();
        long deadline = System.currentTimeMillis() + 10_000;
        while (!observer.isTerminated()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("no answer within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (observer.errorCount() > 0) {
            Throwable error = observer.errors().get(0);
            throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
        }
        return observer.valueCount() > 0 ? observer.values().get(0) : null;
    }

    /**
     * Idles the main looper until the condition holds (at most 10 s).
     */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
