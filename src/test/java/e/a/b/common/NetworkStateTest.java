package e.a.b.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The list adapters pick the status row by LoadStatus ordinal: a footer at 1 and 8, retry at 6 to
 * 8, refresh at 9 and 10. The states the data sources post must land on those ordinals.
 */
public class NetworkStateTest {

    @Test
    public void loadingMoreAndItsFailureShowTheFooter() {
        NetworkState failed = NetworkState.Companion.loadMoreError("网络错误", "重试");
        assertEquals(1, NetworkState.LOADING_MORE.status.ordinal());
        assertEquals(8, failed.status.ordinal());
        assertTrue(NetworkState.LOADING_MORE.status.shouldShowFooter(20));
        assertTrue(failed.status.shouldShowFooter(20));
    }

    @Test
    public void failuresRetryAndEmptyListsRefresh() {
        for (NetworkState failed : new NetworkState[]{NetworkState.error("网络错误", "重试", 1),
                NetworkState.Companion.errorOnReload("网络错误", "重试", 1)}) {
            assertTrue(failed.status.ordinal() >= 6 && failed.status.ordinal() <= 8);
            assertTrue(failed.status.shouldShowHeader(0));
        }
        for (NetworkState empty : new NetworkState[]{NetworkState.empty("暂无", "刷新", 1),
                NetworkState.Companion.emptyOnReload("暂无", "刷新", 1)}) {
            assertTrue(empty.status.ordinal() >= 9 && empty.status.ordinal() <= 10);
            assertTrue(empty.status.shouldShowHeader(0));
        }
    }
}
