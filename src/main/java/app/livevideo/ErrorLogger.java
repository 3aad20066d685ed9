/*
 * Shared RxJava consumer that casts each received value to Throwable and prints its stack trace.
 */
package app.livevideo;

import io.reactivex.functions.Consumer;

public final class ErrorLogger<T> implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public void accept(Object o) {
        ((Throwable) o).printStackTrace();
    }

}
