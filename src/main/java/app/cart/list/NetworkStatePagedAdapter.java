/*
 * Extends PagedListAdapter with up to two state rows driven by the current NetworkState: a header
 * at position 0 and a footer after the last item. Both are bound to the same state and share one
 * retry/refresh callback. Subclasses supply item rows through onCreateItemViewHolder, getItemType
 * and onBindItemViewHolder and receive item indexes, because the view-type and bind methods
 * subtract one when the header is shown. setNetworkState and onCurrentListChanged turn changes in
 * state or list size into insert, remove and change notifications for those rows, and
 * spanSizeLookup lets them fill a grid row.
 */
package app.cart.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.adapter.home.NetworkStateFooterViewHolder;
import app.list.adapter.home.NetworkStateHeaderViewHolder;
import com.valvivex.florist.R;
import e.a.b.common.LoadStatus;
import e.a.b.common.NetworkState;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class NetworkStatePagedAdapter<T> extends androidx.paging.PagedListAdapter<T, RecyclerView.ViewHolder> {

    /**
     * Sets the network state of the list. It will show or hide the header or footer depending on the
     * values of the parameters.
     *
     * @param networkState The new list network state.
     */
    public final void setNetworkState(NetworkState networkState) {
        // Visibility must be read before the field is replaced, since hasHeader and hasFooter read
        // the field. Swapping the order would make both sides equal and send no notification.
        NetworkState previousState = this.networkState;
        boolean headerWasVisible = hasHeader();
        boolean footerWasVisible = hasFooter();
        this.networkState = networkState;
        boolean headerIsVisible = hasHeader();
        boolean footerIsVisible = hasFooter();

        // The header comes or goes as row 0. A header that stays visible is redrawn in place only
        // when the new state differs by equals; an equal state sends nothing.
        if (headerWasVisible != headerIsVisible) {
            if (headerWasVisible) {
                notifyItemRemoved(0);
            } else {
                notifyItemInserted(0);
            }
        } else if (headerIsVisible && !Intrinsics.areEqual(previousState, networkState)) {
            notifyItemChanged(0);
        }

        if (footerWasVisible != footerIsVisible) {
            // The footer row sits right after the items, so its index is the item count; with 20
            // items it is inserted or removed at 20.
            int footerRow = super.getItemCount();

            if (footerWasVisible) {
                notifyItemRemoved(footerRow);
            } else {
                notifyItemInserted(footerRow);
            }
        } else if (footerIsVisible && !Intrinsics.areEqual(previousState, networkState)) {
            // Here the footer is taken as the last row of getItemCount.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * Assign this through setNetworkState so the rows are notified; a direct write changes rows
     * without telling RecyclerView.
     */
    public NetworkState networkState;

    /**
     * The state row of an empty list goes when items come under an unchanged state (and comes
     * back when they go); the list's own notifications leave that row out, so it is told here.
     */
    @Override
    public void onCurrentListChanged(androidx.paging.PagedList<T> previousList, androidx.paging.PagedList<T> currentList) {
        LoadStatus status = networkState != null ? networkState.status : null;
        int count = super.getItemCount();
        // shouldShowFooter is asked about the old size (0 when there was no previous list) and the
        // new one. For example, with 0 before and 15 now, a change in its answer inserts or
        // removes the row at index 15.
        if (status != null && status.shouldShowFooter(previousList != null ? previousList.size() : 0) != status.shouldShowFooter(count)) {
            if (status.shouldShowFooter(count)) {
                notifyItemInserted(count);
            } else {
                notifyItemRemoved(count);
            }
        }
    }

    public final boolean hasHeader() {
        return this.networkState != null && this.networkState.status != null
                && this.networkState.status.shouldShowHeader(super.getItemCount());
    }

    public final boolean hasFooter() {
        if (this.networkState != null) {
            LoadStatus status = this.networkState.status;
            if (status != null) {
                // True only for the LoadStatus constants at ordinals 1 and 8, so reordering that
                // enum changes which statuses count as having a footer.
                switch (status.ordinal()) {
                    case 1:
                    case 8:
                        break;
                    default:
                        return false;
                }
                return true;
            }
        }
        return false;
    }



    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract int getItemType(int position);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemViewType(int position) {
        // Header and footer view types are their layout resource ids, which onCreateViewHolder
        // switches on.
        if (hasHeader()) {
            if (position == 0) {
                return R.layout.item_network_state_header;
            }
            // Turns the adapter position into an item index; with a header shown, position 3
            // becomes item 2.
            position--;
        } else if (hasFooter() && position == super.getItemCount()) {
            return R.layout.item_network_state_footer;
        }

        return getItemType(position);
    }

    @Override
    public int getItemCount() {
        // Items plus one when shouldShowFooter holds for the item count; for example, 20 items
        // under such a status report 21 rows.
        return super.getItemCount() + (networkState != null && networkState.status != null
                                       && networkState.status.shouldShowFooter(super.getItemCount())
                                       ? 1 : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.throwNpe("holder");
            throw null;
        }
        Class<?> aClass=holder.getClass();
        // Matches the exact holder class, so a subclass of either state holder would be bound as
        // an item.
        if (Intrinsics.areEqual(aClass,NetworkStateHeaderViewHolder.class)){
            ((NetworkStateHeaderViewHolder)holder).bindTo(networkState);
        }else if (Intrinsics.areEqual(aClass,NetworkStateFooterViewHolder.class)){
            ((NetworkStateFooterViewHolder)holder).bindTo(networkState);
        }else {
            onBindItemViewHolder(holder,hasHeader()?position-1:position);
        }
    }

    /**
     * This default for partial updates binds nothing after its null checks; subclasses that send
     * payloads override it.
     */
    public void bindItemWithPayloads(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (holder == null) {
            Intrinsics.throwNpe("holder");
            throw null;
        }
        if (payloads == null) {
            Intrinsics.throwNpe("payloads");
            throw null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (holder == null) {
            Intrinsics.throwNpe("holder");
            throw null;
        }
        if (payloads == null) {
            Intrinsics.throwNpe("payloads");
            throw null;
        }
        Class<?> aClass=holder.getClass();
        if (Intrinsics.areEqual(aClass, NetworkStateHeaderViewHolder.class)) {
            ((NetworkStateHeaderViewHolder) holder).bindTo(networkState);
        } else if (Intrinsics.areEqual(aClass, NetworkStateFooterViewHolder.class)) {
            ((NetworkStateFooterViewHolder) holder).bindTo(networkState);
        } else if (payloads.isEmpty()) {
            // Empty payloads mean a full bind; non-empty ones go to bindItemWithPayloads with the
            // same shifted index.
            onBindItemViewHolder(holder, hasHeader()?position - 1:position);
        } else {
            bindItemWithPayloads(holder, hasHeader()?position - 1:position, payloads);
        }

    }

    /**
     * Built once in the constructor and handed to every header and footer holder when it is
     * created.
     */
    public kotlin.jvm.functions.Function1<? super View, kotlin.Unit> retryCallback;

    public NetworkStatePagedAdapter(androidx.recyclerview.widget.DiffUtil.ItemCallback<T> diffCallback, kotlin.jvm.functions.Function0<kotlin.Unit> retry,
                                    kotlin.jvm.functions.Function0<kotlin.Unit> refresh) {
        super(diffCallback);
        if (diffCallback == null) {
            Intrinsics.throwNpe("diffCallback");
            throw null;
        }
        // The listener chooses between retry and refresh at click time, from the state current at
        // that moment.
        retryCallback = new RetryClickListener(refresh, retry);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.throwNpe("parent");
            throw null;
        }

        switch (viewType) {
            case R.layout.item_network_state_footer:
                return NetworkStateFooterViewHolder.create( parent, retryCallback);
            case R.layout.item_network_state_header :
                return NetworkStateHeaderViewHolder.create( parent,retryCallback);
            default:
                return onCreateItemViewHolder(parent, viewType);
        }
    }

    /**
     * Takes effect only once set on the GridLayoutManager, and it reads the adapter's live state
     * on each call.
     */
    public final NetworkStateSpanSizeLookup spanSizeLookup = new NetworkStateSpanSizeLookup();

    /**
     * Lets the header and footer rows span two columns of the grid.
     */
    public final class NetworkStateSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        public NetworkStateSpanSizeLookup() {
        }

        @Override
        public int getSpanSize(int position) {
            // Assumes a grid of two columns: a state row fills both columns and each item takes
            // one.
            return (hasHeader() && position == 0) ||
                    (hasFooter() && position == getItemCount() - 1) ?
                    2 : 1;
        }
    }

    /**
     * Click handler of the network state rows: retries or refreshes depending on the current status.
     */
    final class RetryClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final kotlin.jvm.functions.Function0 refresh;
        public final kotlin.jvm.functions.Function0 retry;

        @Override
        public Object invoke(Object view) {
            View view2 = (View) view;
            if (view2 == null) {
                Intrinsics.throwNpe("it");
                throw null;
            }
            NetworkState networkState = NetworkStatePagedAdapter.this.networkState;
            if (networkState != null) {
                kotlin.jvm.functions.Function0 complete;
                // Mapped by enum ordinal, so reordering LoadStatus changes which click retries and
                // which refreshes. A state with a null status throws at ordinal().
                switch (networkState.status.ordinal()) {
                    case 6:
                    case 8:
                        complete = this.retry;
                        // Either callback may be null, and then the click does nothing.
                        if (complete != null) {
                            complete.invoke();
                        }
                        break;
                    case 7:
                        complete = this.retry;
                        if (complete != null) {
                            complete.invoke();
                        }
                        break;
                    case 9:
                        complete = this.refresh;
                        if (complete != null) {
                            complete.invoke();
                        }
                        break;
                    case 10:
                        complete = this.refresh;
                        if (complete != null) {
                            complete.invoke();
                        }
                        break;
                    default:
                        break;
                }
            }

            return kotlin.Unit.INSTANCE;
        }

        /**
         * super(1) declares the arity of this one-argument function.
         */
        public RetryClickListener(kotlin.jvm.functions.Function0<kotlin.Unit> refresh, kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
            super(1);
            this.refresh =refresh;
            this.retry=retry;
        }
    }
}
