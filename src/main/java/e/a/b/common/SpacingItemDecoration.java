/*
 * Gives every RecyclerView item the same margins, set once, on all four sides.
 */
package e.a.b.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

  public final int left;
  public final int right;
  public final int top;
  public final int bottom;

  public SpacingItemDecoration(int horizontal, int vertical) {
    this.top = vertical;
    this.left = horizontal;
    this.bottom = vertical;
    this.right = horizontal;
    new Rect();
  }

  public SpacingItemDecoration(int spacing) {
    this.top = spacing;
    this.left = spacing;
    this.bottom = spacing;
    this.right = spacing;
    new Rect();
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

    // Offsets of neighbouring items add up. SpacingItemDecoration(8, 4) leaves 8+8=16 between
    // side-by-side items and 4+4=8 between stacked ones, but only 8 and 4 at the list edges.
    outRect.top = top;
    outRect.left = left;
    outRect.right = right;
    outRect.bottom = bottom;

  }

}
