package app.livevideo;

import m.a.v.c;

/**
 * Prints the received Throwable's stack trace; other objects throw ClassCastException.
 */
public final class ThrowableLogger<T> implements c {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    @Override
    public void a(Object o) {
        ((Throwable) o).printStackTrace();
    }

}
