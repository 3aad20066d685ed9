/*
 * A LinearLayoutManager whose smooth scrolls run at a speed set by the scrollSpeed field. Each
 * smoothScrollToPosition call builds a new LinearSmoothScroller that reads scrollSpeed, so changes
 * apply to the next scroll.
 */
package com.valvivex.library.view;

import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 *
 * 用来设置RecyclerView滑动速度的
 *
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    //设置滑动速度
    public float scrollSpeed;

    protected ScrollSpeedLinearLayoutManger() {
        super(null);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The result is milliseconds per pixel, so a larger scrollSpeed makes scrolling
                // slower. Dividing by density keeps the speed the same across screen densities.
                // For example, scrollSpeed 50 at density 2.0 gives 25 ms per pixel.
                return scrollSpeed / displayMetrics.density;
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Direction toward the target is taken from this layout manager, so the scroller
                // follows its orientation.
                return ScrollSpeedLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

}
