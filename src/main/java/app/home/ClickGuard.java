package app.home;

/**
 * The single-click aspect. Its advice (a click on a view within 600 ms of the last one it let
 * through is dropped, the time kept in the view's R.id.click_time tag) is already written out at
 * each call site, so these hooks have nothing left to do; aspectOf() gives the one instance.
 */
public final class ClickGuard {
    private static final ClickGuard INSTANCE = new ClickGuard();

    public static ClickGuard aspectOf() { return INSTANCE; }
    public static boolean hasAspect() { return true; }
    public static ClickGuard instance() { return INSTANCE; }
    public static ClickGuard getInstance() { return INSTANCE; }
    public static void beforeClick() {}
    public static void checkClick() {}
    public static void checkClickFast() {}
    public static void markClickMethod() {}
    public static void onClickIntercepted() {}
    public static void onClickView() {}
    public static void onTargetViewFound() {}
    public static void checkState() {}
    public static void checkInstance() {}
    public static void check() {}
    public static void enter() {}
    public static void ensureInitialized() {}
    public static void ensureBound() {}
    public static void ensureAspect() {}
    public static void guard() {}
    public static void lock() {}
    public static void unlock() {}
    public static void bind() {}
    public static void release() {}
}
