package app.goods.paging;

import static org.junit.Assert.assertEquals;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.paging.PagedList;

import app.data.Listing;
import app.data.RepositoryProvider;
import app.data.TestBackend;

import com.valvivex.florist.data.model.Goods;
import com.valvivex.florist.data.model.QueryGoodsParam;

import e.a.b.common.NetworkState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The category/shop goods listing pages through goods/query, groups each page by category and
 * asks for no page past the server's count. Paging's own executors run each task at once here, so
 * every state the source posts is seen.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsPagingRepositoryTest {

    @Before
    public void startBackend() {
        TestBackend.get();
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
    }

    @After
    public void resetExecutors() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    @Test
    public void shopGoodsArriveAPageAtATimeAndStopAtTheEnd() throws InterruptedException {
        // Shop 1 has three goods on sale: 101 and 102 (category 11), 104 (category 12).
        Listing<GoodsGroup> listing = RepositoryProvider.getGoodsRepository()
                .listGoods(2, new QueryGoodsParam(null, null, 1L, null, null));
        List<NetworkState> states = new CopyOnWriteArrayList<>();
        List<PagedList<GoodsGroup>> lists = new CopyOnWriteArrayList<>();
        listing.networkState.observeForever(states::add);
        listing.pagedList.observeForever(lists::add);

        PagedList<GoodsGroup> list = lists.get(0);
        assertEquals(1, list.size());
        assertEquals(List.of(101L, 102L), goodsIds(list.get(0)));

        list.loadAround(0);
        for (long deadline = System.currentTimeMillis() + 10_000; list.size() < 2 && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(5);
        }
        assertEquals(List.of(104L), goodsIds(list.get(1)));

        // Every counted goods has arrived: reaching the end asks for no further page.
        list.loadAround(1);
        Thread.sleep(500);
        assertEquals(2, list.size());
        assertEquals(List.of(NetworkState.INITIAL_LOADING, NetworkState.LOADED, NetworkState.LOADING, NetworkState.SUCCESS), states);
    }

    private static List<Long> goodsIds(GoodsGroup group) {
        return group.goods.stream().flatMap(rank -> rank.list.stream()).map(Goods::getId).collect(Collectors.toList());
    }
}
