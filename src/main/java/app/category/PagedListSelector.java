/*
 * Picks the paged list out of a Listing. Its single shared instance serves as a switchMap
 * function.
 */
package app.category;

import app.data.Listing;
import androidx.arch.core.util.Function;

public final class PagedListSelector<I, O> implements Function {
    public static final PagedListSelector INSTANCE = new PagedListSelector<>();

    @Override
    public Object apply(Object input) {
        return ((Listing) input).pagedList;
    }
}
