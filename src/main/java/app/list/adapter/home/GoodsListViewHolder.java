/*
 * Holder for a goods group row. create inflates the layout, and bind sets the group and applies it
 * at once. A click opens the detail screen for the first goods of the group's first entry: through
 * the navigation controller when the clicked view or an ancestor holds one, otherwise as its own
 * activity.
 */
package app.list.adapter.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.Goods;
import com.valvivex.florist.ui.item.ItemActivity;

import androidx.navigation.Navigation;

import app.databinding.GlobalDirections;
import app.goods.paging.GoodsGroup;
import app.databinding2.GoodsListItemBinding;

import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;

public final class GoodsListViewHolder extends RecyclerView.ViewHolder {
    public final GoodsListItemBinding binding;

    public GoodsListViewHolder(GoodsListItemBinding goodsListItemBinding) {
        super(goodsListItemBinding.getRoot());
        this.binding = goodsListItemBinding;
        goodsListItemBinding.setClickHandler(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click before any group is bound does nothing.
                GoodsGroup goodsGroup = GoodsListViewHolder.this.binding.goodsItem;
                if (goodsGroup != null) {
                    // Takes the first element of the first entry's list; Kotlin's first throws on
                    // an empty group or an empty entry.
                    Goods goods = (Goods) kotlin.collections.CollectionsKt.first(kotlin.collections.CollectionsKt.first(goodsGroup.goods).list);
                    Intrinsics.checkExpressionValueIsNotNull(view, "it");
                    Intrinsics.checkExpressionValueIsNotNull(GoodsListViewHolder.this.binding.goodsImage, "binding.imageView");
                    // Outside a navigation host the item is opened as its own activity
                    if (!hasNavController(view)) {
                        Intent intent = new Intent(view.getContext(), ItemActivity.class);
                        intent.putExtra("goods", goods);
                        view.getContext().startActivity(intent);
                        return;
                    }
                    Navigation.findNavController(view).navigate(GlobalDirections.Factory.itemActivity(GlobalDirections.factory, goods, 0L, 2));
                }
            }
        });
    }

    /**
     * Walks up from the view through its parents while they are Views, so a tag on any ancestor
     * counts. The climb stops at the first parent that is not a View, or at null.
     */
    private static boolean hasNavController(View view) {
        Object current = view;
        while (current instanceof View) {
            if (((View) current).getTag(R.id.nav_controller_view_tag) != null) {
                return true;
            }
            current = ((View) current).getParent();
        }
        return false;
    }

    public static final GoodsListViewHolder create(ViewGroup viewGroup) {
        if (viewGroup != null) {
            // Inflated with attachToParent false because RecyclerView attaches item views itself.
            GoodsListItemBinding inflate = GoodsListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "ItemGoodsListBinding.inf….context), parent, false)");
            return new GoodsListViewHolder(inflate);
        }
        Intrinsics.throwNpe("parent");
        throw null;
    }

    public final void bind(GoodsGroup goodsGroup) {
        if (goodsGroup != null) {
            GoodsListItemBinding goodsListItemBinding = this.binding;
            goodsListItemBinding.setGoodsItem(goodsGroup);
            // Every bound row gives its image the same transition name.
            ViewCompat.setTransitionName(goodsListItemBinding.goodsImage, "header_image");
            // Applies the binding now instead of on the next frame, so the row shows the new group
            // before it is measured.
            goodsListItemBinding.executePendingBindings();
            return;
        }
        Intrinsics.throwNpe("goods");
        throw null;
    }
}
