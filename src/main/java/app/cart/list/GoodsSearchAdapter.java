/*
 * Paged RecyclerView adapter for goods search results, built on NetworkStatePagedAdapter. The base
 * adds the network-state header and footer rows and maps positions before it calls the item hooks
 * here. Items are diffed with GoodsDiffCallback and created as GoodsItemViewHolder over
 * SearchGoodsItemBinding, and every item row has view type 1.
 */
package app.cart.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.SearchGoodsItemBinding;
import app.list.adapter.home.GoodsItemViewHolder;
import com.valvivex.florist.data.model.Goods;
import kotlin.jvm.internal.Intrinsics;

public final class GoodsSearchAdapter extends NetworkStatePagedAdapter<Goods> {
    /**
     * One shared instance with no fields, handed to the base constructor for every adapter of this
     * class.
     */
    public static final GoodsDiffCallback DIFF_CALLBACK = new GoodsDiffCallback();

    /**
     * areContentsTheSame compares whole goods with Intrinsics.areEqual, while areItemsTheSame compares
     * only getId(). Two goods with the same id but different fields therefore pass the second and fail
     * the first.
     */
    static final class GoodsDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<Goods> {
        @Override
        public boolean areContentsTheSame(Goods goods, Goods goods2) {
            if (goods == null) {
                Intrinsics.throwNpe("oldItem");
                throw null;
            }
            if (goods2 != null) {
                boolean same = Intrinsics.areEqual(goods, goods2);
                return same;
            }
            Intrinsics.throwNpe("newItem");
            throw null;
        }

        @Override
        public boolean areItemsTheSame(Goods goods, Goods goods2) {
            if (goods == null) {
                Intrinsics.throwNpe("oldItem");
                throw null;
            }
            if (goods2 != null) {
                boolean same = goods.getId() == goods2.getId();
                return same;
            }
            Intrinsics.throwNpe("newItem");
            throw null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.throwNpe("parent");
            throw null;
        }
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        SearchGoodsItemBinding inflate = SearchGoodsItemBinding.inflate(from, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "ItemSearchGoodsListBindi\u2026.context), parent, false)");
        // The base routes here for any view type that is not one of its two state-row layout ids,
        // so the value from getItemType arrives as viewType.
        return new GoodsItemViewHolder(inflate);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.throwNpe("holder");
            throw null;
        }
        // getItem can return null for a placeholder of a page not yet loaded; such a row keeps
        // whatever it was bound to before.
        Goods goods = getItem(position);
        if (goods != null) {
            // The cast assumes onCreateItemViewHolder made this holder. The position has already
            // been shifted past any header by the base.
            GoodsItemViewHolder goodsHolder = (GoodsItemViewHolder) holder;
            Intrinsics.checkExpressionValueIsNotNull(goods, "it");
            SearchGoodsItemBinding binding = goodsHolder.binding;
            binding.setGoods(goods);
            androidx.core.view.ViewCompat.setTransitionName(binding.imageView, "header_image");
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemType(int position) {
        // 1 can never equal a layout resource id, so this type does not collide with the base's
        // header or footer types.
        return 1;
    }

    public GoodsSearchAdapter(kotlin.jvm.functions.Function0<kotlin.Unit> retry, kotlin.jvm.functions.Function0<kotlin.Unit> refresh) {
       // The base wraps retry and refresh into the click callback of the state rows; either one
       // may be null.
       super(DIFF_CALLBACK, retry, refresh);
    }
}
