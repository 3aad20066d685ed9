package app.cart.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ItemSearchGoodsListBinding;
import app.list.adapter.home.GoodsItemViewHolder;
import com.valvivex.florist.data.model.Goods;
import o.p.c.Intrinsics;

public final class GoodsSearchAdapter extends NetworkStatePagedAdapter<Goods> {
    public static final GoodsDiffCallback DIFF_CALLBACK = new GoodsDiffCallback();

    /**
     * a compares whole goods with Intrinsics.areEqual, while b compares only getId(). Two goods
     * with the same id but different fields therefore pass b and fail a.
     */
    static final class GoodsDiffCallback extends l.y.d.l_2.d<Goods> {
        @Override
        public boolean a(Goods goods, Goods goods2) {
            if (goods == null) {
                Intrinsics.a("oldItem");
                throw null;
            }
            if (goods2 != null) {
                boolean same = Intrinsics.areEqual(goods, goods2);
                return same;
            }
            Intrinsics.a("newItem");
            throw null;
        }

        @Override
        public boolean b(Goods goods, Goods goods2) {
            if (goods == null) {
                Intrinsics.a("oldItem");
                throw null;
            }
            if (goods2 != null) {
                boolean same = goods.getId() == goods2.getId();
                return same;
            }
            Intrinsics.a("newItem");
            throw null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.a("parent");
            throw null;
        }
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ItemSearchGoodsListBinding inflate = ItemSearchGoodsListBinding.inflate(from, parent, false);
        Intrinsics.a(inflate, "ItemSearchGoodsListBindi\u2026.context), parent, false)");
        return new GoodsItemViewHolder(inflate);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.a("holder");
            throw null;
        }
        // The position arrives here with the header row already removed by
        // NetworkStatePagedAdapter. A null item leaves the holder unbound.
        Goods goods = getItem(position);
        if (goods != null) {
            GoodsItemViewHolder goodsHolder = (GoodsItemViewHolder) holder;
            Intrinsics.a(goods, "it");
            ItemSearchGoodsListBinding binding = goodsHolder.binding;
            binding.setGoods(goods);
            l.j.l.n_2.a(binding.goodsImage, "header_image");
            binding.c();
        }
    }

    @Override
    public int getItemType(int position) {
        // Every goods row is type 1, and onCreateItemViewHolder ignores the type. Values must not
        // collide with the header and footer layout ids.
        return 1;
    }

    public GoodsSearchAdapter(o.p.b.a<o.l_2> retry, o.p.b.a<o.l_2> refresh) {
       super(DIFF_CALLBACK, retry, refresh);
    }
}
