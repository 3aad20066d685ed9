/*
 * Paged list adapter for goods groups. The diff callback decides row identity by category and
 * content by equals. onCreateItemViewHolder makes a GoodsListViewHolder, and onBindItemViewHolder
 * binds the group at that position once it is loaded. The retry and refresh callbacks are passed
 * unchanged to NetworkStatePagedAdapter.
 */
package app.cart.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivex.florist.R;

import app.list.adapter.home.GoodsListViewHolder;
import app.goods.paging.GoodsGroup;

public final class HomeItemAdapter extends NetworkStatePagedAdapter<GoodsGroup> {
    /**
     * areContentsTheSame treats items as the same when the objects are equal. areItemsTheSame treats them as
     * the same when their categories match.
     */
    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback diffCallback = new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object first, Object second) {
            GoodsGroup oldItem = (GoodsGroup) first;
            GoodsGroup newItem = (GoodsGroup) second;
            if (oldItem == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe("oldItem");
                throw null;
            }
            if (newItem == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe("newItem");
                throw null;
            }
            return (kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem));
        }

        @Override
        public boolean areItemsTheSame(Object first, Object second) {
            GoodsGroup oldItem = (GoodsGroup) first;
            GoodsGroup newItem = (GoodsGroup) second;
            if (oldItem == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe("oldItem");
                throw null;
            }
            if (newItem == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe("newItem");
                throw null;
            }
            // areEqual accepts nulls, so two groups with null categories count as the same row.
            return (kotlin.jvm.internal.Intrinsics.areEqual(oldItem.category, newItem.category));
        }
    };

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("parent");
            throw null;
        }
        return GoodsListViewHolder.create(parent);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("holder");
            throw null;
        }
        GoodsGroup it = this.getItem(position);
        // getItem may return null for a placeholder not yet loaded; then the holder is left
        // unbound and keeps whatever it showed before.
        if (it != null) {
            GoodsListViewHolder viewHolder = (GoodsListViewHolder) holder;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(it, "it");
            viewHolder.bind(it);
        }
    }

    @Override
    public int getItemType(int viewType) {
        // Returns the same layout id for every view type.
        return R.layout.item_order_list;
    }

    /**
     * retry and refresh go to the base class; this class never calls them itself.
     */
    public HomeItemAdapter(kotlin.jvm.functions.Function0<kotlin.Unit> retry, kotlin.jvm.functions.Function0<kotlin.Unit> refresh) {
        super(diffCallback, retry, refresh);
    }
}
