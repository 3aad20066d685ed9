package e.a.b.common;

import java.util.Objects;

/**
 * State of a list load: its status plus what an empty or failed list shows (message, button text,
 * icon). retryLabel and buttonText are the same text. Compared by value.
 */
public final class NetworkState {

    public static final NetworkState INITIAL = new NetworkState(LoadStatus.INITIAL, null, null, null);
    public static final NetworkState DEFAULT = INITIAL;
    // First load of an empty list
    public static final NetworkState LOADING_START = new NetworkState(LoadStatus.INITIALIZING, null, null, null);
    public static final NetworkState INITIAL_LOADING = LOADING_START;
    // Reload of the first page
    public static final NetworkState LOADING = new NetworkState(LoadStatus.REFRESHING, null, null, null);
    public static final NetworkState LOADING_MORE = new NetworkState(LoadStatus.APPENDING, null, null, null);
    public static final NetworkState LOADED = new NetworkState(LoadStatus.INITIALIZE_SUCCEED, null, null, null);
    public static final NetworkState SUCCESS = LOADED;

    public static final Companion Companion = new Companion();

    public final LoadStatus status;
    public final String message;
    public final String retryLabel;
    public final String buttonText;
    public final Integer iconRes;
    /** The page a refresh state reports, which GoodsFragment keeps as its page boundary; no load reports one. */
    public final Long page = null;

    public NetworkState(LoadStatus status, String message, String retryLabel, Integer iconRes) {
        this.status = status;
        this.message = message;
        this.retryLabel = retryLabel;
        this.buttonText = retryLabel;
        this.iconRes = iconRes;
    }

    public static NetworkState error(String message, String retryLabel, Integer iconRes) {
        return new NetworkState(LoadStatus.INITIALIZE_FAILED, message, retryLabel, iconRes);
    }

    public static NetworkState empty(String message, String retryLabel, int iconRes) {
        return new NetworkState(LoadStatus.INITIALIZE_EMPTY, message, retryLabel, iconRes);
    }

    /**
     * count is the number of loaded items; the state does not keep it.
     */
    public static NetworkState loaded(int count) {
        return LOADED;
    }

    public static NetworkState success(int count) {
        return LOADED;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkState)) return false;
        NetworkState state = (NetworkState) other;
        return status == state.status && Objects.equals(message, state.message)
                && Objects.equals(retryLabel, state.retryLabel) && Objects.equals(iconRes, state.iconRes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, message, retryLabel, iconRes);
    }

    @Override
    public String toString() {
        return "NetworkState(status=" + status + ", message=" + message + ")";
    }

    /**
     * The same states for callers written against a Kotlin companion object.
     */
    public static final class Companion {

        public NetworkState getLOADING() {
            return LOADING;
        }

        public NetworkState getLOADING_MORE() {
            return LOADING_MORE;
        }

        public NetworkState getINITIAL_LOADING() {
            return INITIAL_LOADING;
        }

        public NetworkState getSUCCESS() {
            return SUCCESS;
        }

        public NetworkState error(String message, String retryLabel, Integer iconRes) {
            return NetworkState.error(message, retryLabel, iconRes);
        }

        public NetworkState empty(String message, String retryLabel, int iconRes) {
            return NetworkState.empty(message, retryLabel, iconRes);
        }

        public NetworkState loaded(int count) {
            return NetworkState.loaded(count);
        }

        // The ...OnReload states follow a reload of a list that had been loaded before.
        public NetworkState errorOnReload(String message, String retryLabel, Integer iconRes) {
            return new NetworkState(LoadStatus.IDLE, message, retryLabel, iconRes);
        }

        public NetworkState emptyOnReload(String message, String retryLabel, int iconRes) {
            return new NetworkState(LoadStatus.NONE, message, retryLabel, iconRes);
        }

        public NetworkState loadedOnReload(int count) {
            return new NetworkState(LoadStatus.APPEND_SUCCEED, null, null, null);
        }

        public NetworkState loadMoreError(String message, String retryLabel) {
            return new NetworkState(LoadStatus.APPEND_FAILED, message, retryLabel, null);
        }
    }
}
