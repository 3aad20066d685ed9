/*
 * Every Rx helper here, whatever its name or arguments, hands its upstream to applySchedulers,
 * which composes it with a new ApiResponseTransformer. Any change to how responses are unwrapped
 * therefore needs to be made in that one method. The String callSite parameters are accepted but
 * never read. The text helpers append to a caller-owned StringBuilder and return its whole
 * content. The bundle helpers set the bundle's class loader before checking for a key, and format
 * renders a slice of an argument array with a fixed locale.
 */
package e.a.b.common;

import android.os.Bundle;

import com.valvivex.library.data.model.ApiResponse;

import java.util.Arrays;
import java.util.Locale;

import io.reactivex.Maybe;

/**
 * Shared static helpers. Every Rx helper unwraps an ApiResponse the same way
 * (ApiResponseTransformer: data on success, BusinessException otherwise; io thread, results on the
 * main thread); their String argument only names the call site. The others build the texts and
 * read the bundles of the navigation arguments.
 */
public final class RxUtils {

    /**
     * The class holds only static members, so it has no instances.
     */
    private RxUtils() {
    }

    /**
     * The transformer under the name the fragments use.
     */
    public static class DataMaybeTransformer<T> extends ApiResponseTransformer<T> {
    }

    /**
     * A new transformer is built on every call, so no transformer state is shared between chains.
     */
    public static <T> Maybe<T> applySchedulers(Maybe<ApiResponse<T>> upstream) {
        return upstream.compose(new ApiResponseTransformer<T>());
    }

    /**
     * Like every overload below, this ignores callSite and returns exactly what applySchedulers
     * returns.
     */
    public static <T> Maybe<T> applyTransformer(Maybe<ApiResponse<T>> upstream, String callSite) {
        return applySchedulers(upstream);
    }

    public static <T> Maybe<T> applyDataTransformer(Maybe<ApiResponse<T>> upstream, String callSite) {
        return applySchedulers(upstream);
    }

    public static <T> Maybe<T> transform(Maybe<ApiResponse<T>> upstream) {
        return applySchedulers(upstream);
    }

    public static <T> Maybe<T> transform(Maybe<ApiResponse<T>> upstream, String callSite) {
        return applySchedulers(upstream);
    }

    public static <T> Maybe<T> unwrap(Maybe<ApiResponse<T>> upstream) {
        return applySchedulers(upstream);
    }

    public static <T> Maybe<T> unwrapData(Maybe<ApiResponse<T>> upstream) {
        return applySchedulers(upstream);
    }

    public static <T> Maybe<T> unwrapData(Maybe<ApiResponse<T>> upstream, String callSite) {
        return applySchedulers(upstream);
    }

    public static <T> Maybe<T> composeData(Maybe<ApiResponse<T>> upstream, String callSite) {
        return applySchedulers(upstream);
    }

    public static <T> Maybe<T> withDataTransformer(Maybe<ApiResponse<T>> upstream, String callSite) {
        return applySchedulers(upstream);
    }

    /**
     * This applies the same unwrapping as applySchedulers and nothing more. The caller still
     * subscribes to the returned Maybe and disposes of it.
     */
    public static <T> Maybe<T> addDisposable(Maybe<ApiResponse<T>> upstream) {
        return applySchedulers(upstream);
    }

    /**
     * This pairs with finish: newBuilder("id=") and then finish(b, 5, ";") give "id=5;".
     */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * The builder is mutated, so a second finish on the same builder appends after the first
     * result.
     */
    public static String finish(StringBuilder builder, String value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    /**
     * The int is appended as decimal text, so finish(new StringBuilder("n="), -3, "") gives
     * "n=-3".
     */
    public static String finish(StringBuilder builder, int value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String appendAndFinish(StringBuilder builder, String value, String tail) {
        return finish(builder, value, tail);
    }

    public static String appendAndBuild(StringBuilder builder, String value, String tail) {
        return finish(builder, value, tail);
    }

    /**
     * getName gives the binary name. For a builder holding "Expected " and tail " here",
     * String.class yields "Expected java.lang.String here", and a nested class gets a '$' in its
     * name.
     */
    public static String buildTypeErrorMessage(Class<?> type, StringBuilder builder, String tail) {
        return builder.append(type.getName()).append(tail).toString();
    }

    public static String classNameMessage(Class<?> type, StringBuilder builder, String tail) {
        return buildTypeErrorMessage(type, builder, tail);
    }

    public static String describeClass(Class<?> type, StringBuilder builder, String tail) {
        return buildTypeErrorMessage(type, builder, tail);
    }

    /**
     * Reads the bundle with the class loader of the arguments class, so Parcelable values load.
     */
    public static boolean containsKey(Class<?> type, Bundle bundle, String key) {
        // The loader stays set on the caller's bundle after this returns, so later reads of the
        // same bundle use it too.
        bundle.setClassLoader(type.getClassLoader());
        return bundle.containsKey(key);
    }

    public static boolean hasArgument(Class<?> type, Bundle bundle, String key) {
        return containsKey(type, bundle, key);
    }

    public static boolean containsArg(Class<?> type, Bundle bundle, String key) {
        return containsKey(type, bundle, key);
    }

    public static String format(Object[] args, int count, String format, String callSite) {
        // Arrays.copyOf keeps the first count arguments, and when count exceeds args.length it
        // pads with nulls, which format prints as "null". A negative count throws. Locale.US fixes
        // the number style, so "%.2f" with 3.5 gives "3.50" on any device.
        return String.format(Locale.US, format, Arrays.copyOf(args, count));
    }
}
