/*
 * Each test builds an adapter over a fully loaded in-memory paged list, then drives it only
 * through setNetworkState and submitList. The tests read back getItemCount and getItemViewType.
 * The retry and refresh lambdas log their names into calls. An observer registered after the first
 * list logs each range insert or remove into changes, so the tests can assert both the callbacks
 * fired and the order of row notifications.
 */
package app.cart.list;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.valvivex.florist.R;

import e.a.b.common.NetworkState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The paged lists (search, goods, orders) show their load state in an extra row: a footer after
 * the items while the next page loads or failed, a header in place of an empty list. The row's
 * button retries a failed load and refreshes an empty one.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkStatePagedAdapterTest {
    /**
     * Names of the invoked callbacks, in invocation order; "retry" comes from the first lambda and
     * "refresh" from the second.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Entries look like "inserted 3" or "removed 0", where the number is positionStart; itemCount
     * is not recorded.
     */
    private final List<String> changes = new ArrayList<>();

    private NetworkStatePagedAdapter<String> adapter(String... items) {
        // The subclass builds no view holders because the tests never bind rows. Every item
        // reports view type 1, so any other type seen must be a state row, whose type is its
        // layout id.
        NetworkStatePagedAdapter<String> adapter = new NetworkStatePagedAdapter<String>(
                new DiffUtil.ItemCallback<String>() {
                    @Override
                    public boolean areItemsTheSame(String a, String b) {
                        return a.equals(b);
                    }

                    @Override
                    public boolean areContentsTheSame(String a, String b) {
                        return a.equals(b);
                    }
                },
                () -> { calls.add("retry"); return Unit.INSTANCE; },
                () -> { calls.add("refresh"); return Unit.INSTANCE; }) {
            @Override
            public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
                return null;
            }

            @Override
            public int getItemType(int position) {
                return 1;
            }

            @Override
            public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            }
        };
        adapter.submitList(pagedList(Arrays.asList(items)));
        // Registering after submitList keeps the insertion of the initial items out of changes, so
        // the tests see only the state-row notifications.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                changes.add("inserted " + positionStart);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                changes.add("removed " + positionStart);
            }
        });
        return adapter;
    }

    private static PagedList<String> pagedList(List<String> items) {
        // loadInitial hands over all items at position 0 with the total equal to their size, so
        // the list is complete at once. loadRange therefore never has anything to add.
        PositionalDataSource<String> source = new PositionalDataSource<String>() {
            @Override
            public void loadInitial(LoadInitialParams params, LoadInitialCallback<String> callback) {
                callback.onResult(items, 0, items.size());
            }

            @Override
            public void loadRange(LoadRangeParams params, LoadRangeCallback<String> callback) {
                callback.onResult(new ArrayList<>());
            }
        };
        // Page size 10; running both executors inline makes the initial load finish inside
        // build().
        return new PagedList.Builder<>(source, 10).setNotifyExecutor(Runnable::run)
                .setFetchExecutor(Runnable::run).build();
    }

    private void clickStateRow(NetworkStatePagedAdapter<String> adapter) {
        // The state row's button is not bound here, so the callback is invoked directly. The
        // adapter picks retry or refresh from its current state.
        adapter.retryCallback.invoke(new View(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void failedNextPageShowsFooterAfterItemsAndRetries() {
        NetworkStatePagedAdapter<String> adapter = adapter("a", "b", "c");
        // A next-page error with 3 items adds a footer: the count becomes 4, position 2 is still
        // an item (type 1) and position 3 is the footer layout.
        adapter.setNetworkState(NetworkState.Companion.loadMoreError("网络错误", "重试"));

        assertEquals(4, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(2));
        assertEquals(R.layout.item_network_state_footer, adapter.getItemViewType(3));
        clickStateRow(adapter);
        assertEquals(Arrays.asList("retry"), calls);

        // Leaving the error state drops the footer at position 3. The log shows its insertion from
        // the line above followed by its removal.
        adapter.setNetworkState(NetworkState.LOADED);
        assertEquals(3, adapter.getItemCount());
        assertEquals(Arrays.asList("inserted 3", "removed 3"), changes);
    }

    @Test
    public void itemsArrivingBeforeTheLoadedStateReplaceTheLoadingRow() {
        NetworkStatePagedAdapter<String> adapter = adapter();
        adapter.setNetworkState(NetworkState.INITIAL_LOADING);
        // This discards the notifications caused by setting the loading state, so only those from
        // the new list are checked.
        changes.clear();
        adapter.submitList(pagedList(Arrays.asList("a", "b", "c")));
        // The new list's diff is delivered asynchronously, so the test idles the main looper until
        // a notification is logged.
        app.data.TestBackend.waitFor(() -> !changes.isEmpty());
        // the list shown counts the items only, and its view was told the loading row went
        assertEquals(3, adapter.getItemCount());
        // The loading row began at 0; the three items inserted at 0 push it to 3, where it is
        // removed.
        assertEquals(Arrays.asList("inserted 0", "removed 3"), changes);
    }

    @Test
    public void emptyListShowsHeaderThatRetriesFailureAndRefreshesEmptiness() {
        NetworkStatePagedAdapter<String> adapter = adapter();
        // With no items, the error state makes the header the only row, so the count is 1 and
        // position 0 is the header layout.
        adapter.setNetworkState(NetworkState.error("网络错误", "重试", 0));
        assertEquals(1, adapter.getItemCount());
        assertEquals(R.layout.item_network_state_header, adapter.getItemViewType(0));
        clickStateRow(adapter);

        // An empty state reuses the same header layout, but its click goes to refresh instead of
        // retry.
        adapter.setNetworkState(NetworkState.empty("暂无商品", "刷新", 0));
        assertEquals(R.layout.item_network_state_header, adapter.getItemViewType(0));
        clickStateRow(adapter);
        assertEquals(Arrays.asList("retry", "refresh"), calls);
    }
}
