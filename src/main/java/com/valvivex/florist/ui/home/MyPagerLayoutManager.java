/*
 * A LinearLayoutManager whose constructor can force vertical orientation and a non-reversed layout
 * through a bit mask. Whenever it is attached to a RecyclerView's window, it registers a child
 * attach listener with that RecyclerView. The listener is built with the orientation that was
 * resolved in the constructor. The scroll methods only delegate to the base class.
 */
package com.valvivex.florist.ui.home;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.search.PagerChildAttachListener;

public final class MyPagerLayoutManager extends LinearLayoutManager {
    /**
     * Callback slot that callers assign from outside; it stays null until they do.
     */
    public PageListener pageListener;
    /**
     * Created once in the constructor and reused on every window attachment, so removing it by
     * identity works.
     */
    public final RecyclerView.OnChildAttachStateChangeListener attachListener;

    public interface PageListener {
        void onPageChanged(boolean isBottom, int position);

        void onPageSelected();
    }

    // Bit 2 of defaultsMask selects the vertical orientation, bit 4 a non-reversed layout.
    public MyPagerLayoutManager(final Context context, int orientation, final boolean reverseLayout, final int defaultsMask) {
        // Example: mask 6 with orientation 0 and reverseLayout true gives orientation 1 (vertical)
        // and reverseLayout false, while mask 0 keeps both arguments.
        super(context, (defaultsMask & 2) != 0 ? 1 : orientation, (defaultsMask & 4) != 0 ? false : reverseLayout);
        if ((defaultsMask & 2) != 0) {
            // The local value is overwritten so the attach listener gets the same orientation that
            // was passed to super.
            orientation = 1;
        }
        this.attachListener = new PagerChildAttachListener(this, orientation);
    }

    @Override
    public int scrollHorizontallyBy(final int dx, final RecyclerView.Recycler recycler, final RecyclerView.State state) {
        // Plain pass-through, so horizontal scrolling behaves as in LinearLayoutManager.
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(final int dy, final RecyclerView.Recycler recycler, final RecyclerView.State state) {
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onAttachedToWindow(final RecyclerView view) {
        super.onAttachedToWindow(view);
        // Removed first, so attaching to a window again keeps one registration.
        view.removeOnChildAttachStateChangeListener(this.attachListener);
        view.addOnChildAttachStateChangeListener(this.attachListener);
    }

}
