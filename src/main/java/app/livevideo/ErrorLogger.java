package app.livevideo;

import m.a.v.c;

/**
 * Prints the received Throwable's stack trace; any other object throws ClassCastException.
 */
public final class ErrorLogger<T> implements c {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public void a(Object o) {
        ((Throwable) o).printStackTrace();
    }

}
