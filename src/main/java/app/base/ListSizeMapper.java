/*
 * Maps a list to its size, used to turn the cart items into a count.
 */
package app.base;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListSizeMapper<T, R> implements Function<T, R> {
    public static final ListSizeMapper INSTANCE = new ListSizeMapper<>();

    @Override
    public Object apply(Object o) {
        List list = (List) o;
        // Example: an empty list maps to 0.
        return list.size();
    }
}
