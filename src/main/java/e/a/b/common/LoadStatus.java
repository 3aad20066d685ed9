package e.a.b.common;

/**
 * Status of a list load, read as NetworkState.status. Some callers switch on the ordinals, so the
 * order is fixed: 1 and 8 show a footer row; 6 to 8 are failures (retry) and 9 and 10 are empty
 * results (refresh). The ...OnReload states of NetworkState use 4, 7 and 10.
 */
public enum LoadStatus {
    INITIAL,
    APPENDING,
    INITIALIZING,
    INITIALIZE_SUCCEED,
    APPEND_SUCCEED,
    APPEND_FINISHED,
    INITIALIZE_FAILED,
    IDLE,
    APPEND_FAILED,
    INITIALIZE_EMPTY,
    NONE;

    /**
     * A reload of the first page (NetworkState.LOADING) shows the refresh spinner.
     */
    public static final LoadStatus REFRESHING = INITIALIZING;

    /**
     * Loading the next page shows the progress bar of the footer row.
     */
    public static final LoadStatus LOADING = APPENDING;

    /**
     * A header row shows the state of an empty list: loading, failed or empty.
     */
    public boolean shouldShowHeader(int itemCount) {
        switch (this) {
            case INITIALIZING:
            case INITIALIZE_FAILED:
            case IDLE:
            case INITIALIZE_EMPTY:
            case NONE:
                return itemCount == 0;
            default:
                return false;
        }
    }

    /**
     * Whether the list has an extra status row, the header or the footer.
     */
    public boolean shouldShowFooter(int itemCount) {
        return shouldShowHeader(itemCount) || this == APPENDING || this == APPEND_FAILED;
    }

    public boolean showsHeader(int itemCount) {
        return shouldShowHeader(itemCount);
    }

    public boolean showsExtraItem(int itemCount) {
        return shouldShowFooter(itemCount);
    }
}
