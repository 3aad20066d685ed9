package e.a.b.common;

/**
 * Result of a check that either yields data (Success) or fails with a code and message (Error),
 * e.g. whether a user is logged in.
 */
public abstract class LoadState<T> {

    private LoadState() {
    }

    public static final class Success<T> extends LoadState<T> {
        public final T data;

        public Success(T data) {
            this.data = data;
        }
    }

    public static final class Error<T> extends LoadState<T> {
        public final int code;
        public final String msg;

        public Error(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }
}
