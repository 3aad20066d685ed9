package com.valvivex.florist.ui.live.videolist;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list that snaps one full page at a time and reports the pages to its OnPagerListener.
 */
public final class PagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    public final PagerSnapHelper snapHelper = new PagerSnapHelper();
    public OnPagerListener listener;
    /** Last scroll step; 0 or more means the list moved towards the next page. */
    public int drift;

    public interface OnPagerListener {
        /** The first page has been laid out. */
        void onScrollSettled();

        /** The page at position left the screen (isNext: the list moved forward). */
        void onPageSelected(boolean isNext, int position);

        /** Scrolling stopped on the page at position (isBottom: it is the last one). */
        void onPageChanged(int position, boolean isBottom);
    }

    public PagerLayoutManager(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        view.removeOnChildAttachStateChangeListener(this);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        if (listener != null && getChildCount() == 1) {
            listener.onScrollSettled();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (listener != null) {
            listener.onPageSelected(drift >= 0, getPosition(view));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View snapView = snapHelper.findSnapView(this);
            if (snapView != null && listener != null) {
                int position = getPosition(snapView);
                listener.onPageChanged(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
