/*
 * Reserves space below each item, and to its right when columns is set, then paints that space in
 * one color before the items are drawn.
 */
package e.a.b.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines of dividerWidth pixels in color under each row; with columns, also right of each
 * cell, as in a grid.
 */
public final class CartItemDecoration extends RecyclerView.ItemDecoration {
    public final int dividerWidth;
    public final boolean columns;
    public final Paint paint = new Paint();

    public CartItemDecoration(int dividerWidth, int color, boolean columns) {
        this.dividerWidth = dividerWidth;
        this.columns = columns;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With dividerWidth 2 and columns on, each item gets 2 pixels to the right and 2 below;
        // without columns it gets only the bottom.
        outRect.set(0, 0, columns ? dividerWidth : 0, dividerWidth);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bottom line stretches by dividerWidth when columns is set, so it also fills the
            // corner where the right and bottom lines meet.
            canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight() + (columns ? dividerWidth : 0),
                    child.getBottom() + dividerWidth, paint);
            if (columns) {
                canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerWidth, child.getBottom(), paint);
            }
        }
    }
}
