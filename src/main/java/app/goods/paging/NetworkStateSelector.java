/*
 * Function passed to Transformations.switchMap that maps a positional source to a LiveData of its
 * network state. Each of the two shared instances is told apart by the type code it holds.
 */
package app.goods.paging;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import e.a.b.common.NetworkState;

public final class NetworkStateSelector<I, O> implements Function<GoodsPositionalSource, LiveData<NetworkState>> {
    public static final NetworkStateSelector networkState = new NetworkStateSelector(0);
    public static final NetworkStateSelector refreshState = new NetworkStateSelector(1);

    /**
     * Type 0 belongs to the networkState instance and type 1 to the refreshState instance.
     */
    private final int type;

    public NetworkStateSelector(int type) {
        this.type = type;
    }

    @Override
    public final LiveData<NetworkState> apply(GoodsPositionalSource source) {
        if (type == 0) {
            return source.getNetworkState();
        } else if (type == 1) {
            return source.getNetworkState();
        } else {
            throw null;
        }
    }
}
