package app.cart.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivex.florist.R;

import app.list.adapter.home.GoodsListViewHolder;
import app.goods.paging.GoodsGroup;

public final class HomeItemAdapter extends CartListBase<GoodsGroup> {
    /**
     * Callback a treats items as the same when the objects are equal. Callback b treats them as
     * the same when their ids match.
     */
    public static final l.y.d.l_2.d diffCallback = new l.y.d.l_2.d() {
        @Override
        public boolean a(Object first, Object second) {
            GoodsGroup oldItem = (GoodsGroup) first;
            GoodsGroup newItem = (GoodsGroup) second;
            if (oldItem == null) {
                o.p.c.h.a("oldItem");
                throw null;
            }
            if (newItem == null) {
                o.p.c.h.a("newItem");
                throw null;
            }
            return (o.p.c.h.a(oldItem, newItem));
        }

        @Override
        public boolean b(Object first, Object second) {
            GoodsGroup oldItem = (GoodsGroup) first;
            GoodsGroup newItem = (GoodsGroup) second;
            if (oldItem == null) {
                o.p.c.h.a("oldItem");
                throw null;
            }
            if (newItem == null) {
                o.p.c.h.a("newItem");
                throw null;
            }
            return (o.p.c.h.a(oldItem.id, newItem.id));
        }
    };

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            o.p.c.h.a("parent");
            throw null;
        }
        return GoodsListViewHolder.create(parent);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            o.p.c.h.a("holder");
            throw null;
        }
        // A null item leaves the holder unbound.
        GoodsGroup it = this.getItem(position);
        if (it != null) {
            // Safe only because createItemViewHolder always builds a GoodsListViewHolder.
            GoodsListViewHolder viewHolder = (GoodsListViewHolder) holder;
            o.p.c.h.a(it, "it");
            viewHolder.bind(it);
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_order_list;
    }

    /**
     * retry and refresh go straight to the base list, unchanged.
     */
    public HomeItemAdapter(o.p.b.a<o.l_2> retry, o.p.b.a<o.l_2> refresh) {
        super(diffCallback, retry, refresh);
    }
}
