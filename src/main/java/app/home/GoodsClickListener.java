/*
 * Opens the detail page for the first goods entry of a GoodsRank when its card is clicked. It
 * chooses between a direct activity launch and navigation-graph navigation.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.valvivex.florist.R;
import com.valvivex.florist.ui.item.ItemActivity;

import app.databinding.GlobalDirections;
import app.goods.paging.GoodsRank;

/**
 * Listen to user click on a goods card, navigate to detail page according to layout.
 */
public final class GoodsClickListener implements View.OnClickListener {
  public final GoodsRank goodsItem;

  public GoodsClickListener(GoodsRank goodsItem) {
    this.goodsItem = goodsItem;
  }

  @Override
  public final void onClick(View it) {
    // Checks only the clicked view's own nav_controller_view_tag. Without that tag, the first
    // goods goes to ItemActivity as the Parcelable extra "goods". An empty goodsItem.list makes
    // first throw NoSuchElementException in both branches.
    if (it.getTag(R.id.nav_controller_view_tag) == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
      Context context = it.getContext();
      Intent intent = new Intent(context, ItemActivity.class);
      intent.putExtra("goods", (Parcelable) kotlin.collections.CollectionsKt.first(this.goodsItem.list));
      it.getContext().startActivity(intent);
    } else {
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
      androidx.navigation.Navigation.findNavController(it).navigate(GlobalDirections.Companion.itemActivity(
          kotlin.collections.CollectionsKt.first(this.goodsItem.list), 0L));
    }

  }
}
