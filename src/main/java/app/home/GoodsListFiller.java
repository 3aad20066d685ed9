/*
 * Rebuilds a LinearLayout's children from a list of goods, one inflated row per entry. Run it on
 * the thread that owns the container, because it edits views.
 */
package app.home;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.databinding2.ItemHomeGoodsListBinding;

import com.valvivex.florist.data.model.Goods;

import java.util.List;

public final class GoodsListFiller implements Runnable {
  public final LinearLayout container;
  public final List goodsList;

  public GoodsListFiller(LinearLayout container, List goodsList) {
    this.container = container;
    this.goodsList = goodsList;
  }

  @Override
  public final void run() {
    // Old rows are removed first, so a null list leaves the container empty.
    this.container.removeAllViews();
    List goodsList = this.goodsList;
    List items;
    if (goodsList != null) {
      items = goodsList;

      for (Goods goods : (List<Goods>) items) {
          // attachToParent is false so that addView below does the single attach.
          // executePendingBindings fills the row now rather than on the next frame.
          ItemHomeGoodsListBinding binding = ItemHomeGoodsListBinding.inflate(
              LayoutInflater.from(this.container.getContext()), this.container, false);
          binding.setGoods(goods);
          binding.executePendingBindings();
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "ItemHomeGoodsListBinding\u2026dings()\n                }");
          this.container.addView(binding.getRoot());
      }
    }

  }
}
