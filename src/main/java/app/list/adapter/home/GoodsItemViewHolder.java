/*
 * Row holder for a single goods item in search results; a click opens that item's detail screen.
 * It goes through the navigation controller when the clicked view carries a navigation tag.
 * Otherwise it starts the item activity directly, with the goods as an extra.
 */
package app.list.adapter.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.Goods;
import com.valvivex.florist.ui.item.ItemActivity;

import androidx.navigation.Navigation;

import app.databinding.GlobalDirections;
import app.databinding2.SearchGoodsItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GoodsItemViewHolder extends RecyclerView.ViewHolder {
    public final SearchGoodsItemBinding binding;

    public GoodsItemViewHolder(SearchGoodsItemBinding searchGoodsItemBinding) {
        super(searchGoodsItemBinding.getRoot());
        this.binding = searchGoodsItemBinding;
        // The listener reads binding.goods at click time, so it follows whichever goods was bound
        // last.
        searchGoodsItemBinding.setClickHandler(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Goods goods = GoodsItemViewHolder.this.binding.goods;
                // A click on a row with no goods bound does nothing.
                if (goods != null) {
                    Intrinsics.checkExpressionValueIsNotNull(goods, "item");
                    Intrinsics.checkExpressionValueIsNotNull(view, "it");
                    Intrinsics.checkExpressionValueIsNotNull(GoodsItemViewHolder.this.binding.imageView, "binding.imageView");
                    // Outside a navigation host the item is opened as its own activity
                    if (view.getTag(R.id.nav_controller_view_tag) == null) {
                        // Only the clicked view's own tag is consulted, not its parents' as in
                        // GoodsListViewHolder.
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
}
