/*
 * Shared RxJava error consumer that casts each received value to Throwable and prints its stack
 * trace.
 */
package app.livevideo;

import io.reactivex.functions.Consumer;

public final class ThrowableLogger<T> implements Consumer {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    @Override
    public void accept(Object o) {
        ((Throwable) o).printStackTrace();
    }

}
