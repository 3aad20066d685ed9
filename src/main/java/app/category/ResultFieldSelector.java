/*
 * Picks either the network state or the refresh state out of a Listing, as chosen by index. The
 * two shared instances are used by GoodsViewModel's switchMaps.
 */
package app.category;

import app.data.Listing;
import androidx.arch.core.util.Function;

public final class ResultFieldSelector<I, O> implements Function {
    public static final ResultFieldSelector networkStateSelector = new ResultFieldSelector<>(0);
    public static final ResultFieldSelector refreshStateSelector = new ResultFieldSelector<>(1);

    // 0 selects the network state, 1 the refresh state
    public final int index;

    @Override
    public final Object apply(Object input) {
        // An index other than 0 or 1 reaches throw null and raises a NullPointerException.
        switch(this.index) {
            case 0:
                return ((Listing) input).networkState;
            case 1:
                return ((Listing) input).refreshState;
            default:
                throw null;
        }
    }

    public ResultFieldSelector(int index) {
        this.index = index;
    }
}
