/*
 * Drives a paged grid of one shop's goods. Position 0 is always a shop header card, then come the
 * GoodsGroup entries from the PagedList, with an optional network-state row either at position 1
 * or after the last goods row. The NetworkState in listState decides whether that row exists and
 * where it goes. hasHeader, hasFooter, getItemCount, getItemViewType, the span lookup and the
 * position mapping in onBindViewHolder all read it and must agree. View types are layout ids,
 * which onCreateViewHolder switches on, and taps on the state row call refresh or retry on the
 * view model.
 */
package app.cart.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.R;
import com.valvivex.florist.data.model.Shop;

import e.a.b.common.LoadStatus;
import e.a.b.common.NetworkState;
import app.goods.paging.GoodsGroup;
import app.list.adapter.home.GoodsListViewHolder;
import app.list.adapter.home.NetworkStateFooterViewHolder;
import app.list.adapter.home.NetworkStateHeaderViewHolder;
import app.viewmodel.goods.GoodsListViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 加载到的数据展示列表适配器
 */
public final class GoodsAdapter extends PagedListAdapter<GoodsGroup, RecyclerView.ViewHolder> {
    /**
     * This callback is static, shared by all instances and passed to the PagedListAdapter
     * constructor. Two entries count as the same row when their categories are equal, and a row is
     * redrawn only when the whole GoodsGroup differs by equals.
     */
    public static final DiffUtil.ItemCallback<GoodsGroup> diffCallback = new DiffUtil.ItemCallback<GoodsGroup>() {
        // 内容是否相同：整体比较
        @Override
        public boolean areContentsTheSame(GoodsGroup goodsGroup, GoodsGroup goodsGroup2) {
            return Objects.equals(goodsGroup, goodsGroup2);
        }

        // 是否为同一项：比较分类
        @Override
        public boolean areItemsTheSame(GoodsGroup oldItem, GoodsGroup newItem) {
            return Objects.equals(oldItem.category, newItem.category);
        }
    };

    /**
     * 网络加载状态。
     */
    public NetworkState listState;
    /**
     * 隶属哪个店铺。
     */
    public Shop shop;

    public final GoodsListViewModel viewModel;

    public static final class ShopHeaderHolder extends RecyclerView.ViewHolder {
        public ShopHeaderHolder(View view) {
            super(view);
        }
    }

    /**
     * 网络状态项的点击回调
     */
    public Function1<? super View, Unit> onRetryClick;
    {
        /*
         * 点击网络状态项时，依加载状态刷新或重试。
         */
        onRetryClick = new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                NetworkState networkState = listState;
                if (networkState != null) {
                    // Matches on the enum ordinal: 6 to 8 refresh, 9 and 10 retry, and any other
                    // value or a null listState does nothing. Reordering the LoadStatus constants
                    // changes which action runs.
                    switch (networkState.status.ordinal()) {
                        case 6:
                        case 7:
                        case 8:
                            viewModel.refresh();
                            break;
                        case 9:
                        case 10:
                            viewModel.retry();
                            break;
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * Built once in the constructor. Being an inner class, it reads hasHeader, hasFooter and
     * getItemCount on every call, so it follows listState without being rebuilt.
     */
    public final SpanSizeLookup spanSizeLookup;

    public final class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        /**
         * 店铺页头、网络状态页头和页脚占两列，商品占一列。
         */
        @Override
        public int getSpanSize(int position) {
            // For example, with the state header shown and no footer, positions 0 and 1 take two
            // columns and each goods row from position 2 on takes one. With a footer shown, the
            // last position also takes two.
            return position == 0
                    || position == 1 && hasHeader()
                    || position == getItemCount() - 1 && hasFooter() ? 2 : 1;
        }
    }

    /**
     * 是否显示网络状态“页头”，由加载状态和当前数据数量决定。
     */
    public final boolean hasHeader() {
        NetworkState state = this.listState;
        if (state != null) {
            LoadStatus status = state.status;
            // showsHeader receives super.getItemCount(), which is the number of goods entries only
            // and not this adapter's total with its extra rows.
            if (status != null)
                return status.showsHeader(super.getItemCount());
        }
        return false;
    }

    /**
     * 是否显示网络状态“页尾”。
     */
    public final boolean hasFooter() {
        NetworkState networkState = listState;
        if (networkState != null) {
            LoadStatus loadStatus = networkState.status;
            if (loadStatus != null) {
                // Ordinals 1 and 8 put the state row at the end; like the click switch, this
                // depends on the order of the LoadStatus constants.
                switch (loadStatus.ordinal()) {
                    case 1:
                    case 8:
                        return true;
                    default:
                        return false;
                }
            }
        }
        return false;
    }

    public GoodsAdapter(GoodsListViewModel viewModel) {
        super(diffCallback);

        this.viewModel = viewModel;
        spanSizeLookup = new SpanSizeLookup();
    }

    /**
     * 列表总数量 = 商品数 + 店铺页头 1 + 网络状态项(0|1)
     */
    @Override
    public int getItemCount() {
        NetworkState networkState = listState;
        LoadStatus loadStatus;
        // The extra row is also judged on super.getItemCount(), the goods alone. For example, 10
        // goods with the extra row counted gives 10 + 1 + 1 = 12 positions.
        int extraCount = networkState != null && (loadStatus = networkState.status) != null
                && loadStatus.showsExtraItem(super.getItemCount()) ? 1 : 0;
        return super.getItemCount() + 1 + extraCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder.getClass() == NetworkStateHeaderViewHolder.class) {
            ((NetworkStateHeaderViewHolder) viewHolder).bind(listState);

        } else if (viewHolder.getClass() == NetworkStateFooterViewHolder.class) {
            ((NetworkStateFooterViewHolder) viewHolder).bind(listState);

        } else if (viewHolder.getClass() == ShopHeaderHolder.class) {

            Shop shop = this.shop;
            // When shop is null nothing is bound, so a reused header card keeps whatever text it
            // showed before.
            if (shop != null) {
                ShopHeaderHolder shopHeaderHolder = (ShopHeaderHolder) viewHolder;

                TextView title = (TextView) shopHeaderHolder.itemView.findViewById(R.id.title);
                title.setText(shop.getName());

                TextView description = (TextView) shopHeaderHolder.itemView.findViewById(com.valvivex.florist.R.id.description);

                String text = shop.getDescription();
                if (text == null) {
                    text = "什么介绍都没有";
                }
                description.setText(text);
            }

        } else {
            // Subtracts the rows that come before the goods. With the state header shown, position
            // 5 maps to goods index 3; without it, position 5 maps to index 4. A footer needs no
            // offset because it sits after the goods.
            int goodsIndex = hasHeader()
                    ? i - 2 // 去掉店铺页头和网络状态页头
                    : i - 1; // 只去掉店铺页头
            // getItem may give null here, and then the holder is left without new data.
            GoodsGroup goodsGroup = getItem(goodsIndex);
            if (goodsGroup != null) {
                ((GoodsListViewHolder) viewHolder).bind(goodsGroup);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is the layout id chosen in getItemViewType. Both state holders receive the
        // same onRetryClick, and any unmatched id builds a goods holder.
        switch (i) {
            case com.valvivex.florist.R.layout.item_network_state_footer:
                return NetworkStateFooterViewHolder.create(viewGroup, onRetryClick);
            case com.valvivex.florist.R.layout.item_network_state_header:
                return NetworkStateHeaderViewHolder.create(viewGroup, onRetryClick);
            case com.valvivex.florist.R.layout.item_shop_header_card:
                View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(com.valvivex.florist.R.layout.item_shop_header_card, viewGroup, false);
                return new ShopHeaderHolder(view);
            default:
                return GoodsListViewHolder.create(viewGroup);
        }
    }

    /**
     * 按位置返回条目布局：位置 0 为店铺页头，
     * 其后依加载状态为网络状态页头或页脚，其余为商品。
     */
    @Override
    public int getItemViewType(int i) {
        int itemViewLayout;
        // hasHeader is checked first, so when both it and hasFooter hold, the state row goes to
        // position 1 and no footer type is returned.
        if (hasHeader()) {
            if (i == 0) {
                itemViewLayout = com.valvivex.florist.R.layout.item_shop_header_card;
            } else if (i == 1) {
                itemViewLayout = com.valvivex.florist.R.layout.item_network_state_header;
            } else {
                itemViewLayout = com.valvivex.florist.R.layout.item_goods_list;
            }

        } else if (hasFooter()) {
            if (i == 0) {
                itemViewLayout = com.valvivex.florist.R.layout.item_shop_header_card;
            } else if (i == super.getItemCount() + 1) {
                itemViewLayout = com.valvivex.florist.R.layout.item_network_state_footer;
            } else {
                itemViewLayout = com.valvivex.florist.R.layout.item_goods_list;
            }

        } else {
            if (i == 0) { // 如果是第一项。
                itemViewLayout = com.valvivex.florist.R.layout.item_shop_header_card;
            } else {
                itemViewLayout = com.valvivex.florist.R.layout.item_goods_list;
            }
        }
        return itemViewLayout;
    }
}
