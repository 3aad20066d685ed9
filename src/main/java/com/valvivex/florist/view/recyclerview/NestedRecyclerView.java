/*
 * A RecyclerView that only takes over a gesture once it has moved past the touch slop along an
 * axis its LayoutManager can scroll. This lets a vertical list hold horizontal lists, or the
 * reverse, without fighting over touches. ACTION_DOWN and ACTION_POINTER_DOWN record the tracked
 * pointer and its start point. ACTION_MOVE compares the offset from that point with touchSlop.
 * setScrollingTouchSlop keeps touchSlop in step with the slop mode set on the superclass.
 */
package com.valvivex.florist.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * ================================================
 * 支持横向滑动和竖向滑动,fixed滑动冲突
 */
public final class NestedRecyclerView extends RecyclerView {
    /**
     * Id of the pointer whose movement decides interception, or -1 before any gesture.
     */
    public int activePointerId;
    public int touchSlop;
    public int startX;
    public int startY;

    public NestedRecyclerView(Context context) {
        this(context, null, 0, 6, null);
    }

    public NestedRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Only TOUCH_SLOP_DEFAULT and TOUCH_SLOP_PAGING change touchSlop. Any other value leaves the
     * previous threshold in place.
     */
    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        ViewConfiguration vc = ViewConfiguration.get(this.getContext());
        switch(slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                Intrinsics.checkExpressionValueIsNotNull(vc, "vc");
                this.touchSlop = vc.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING:
                Intrinsics.checkExpressionValueIsNotNull(vc, "vc");
                this.touchSlop = vc.getScaledPagingTouchSlop();
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e == null) {
            Intrinsics.throwNpe("e");
            throw null;
        } else {
            int action = e.getActionMasked();
            int actionIndex = e.getActionIndex();
            switch(action) {
                case MotionEvent.ACTION_DOWN:
                    this.activePointerId = e.getPointerId(0);
                    // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative
                    // coordinates, the same way the MOVE coordinates are rounded.
                    this.startX = (int)(e.getX() + 0.5F);
                    this.startY = (int)(e.getY() + 0.5F);
                    break;
                case MotionEvent.ACTION_MOVE:
                    int index = e.findPointerIndex(this.activePointerId);
                    // The tracked pointer is not in this event, for example after it was lifted,
                    // so the gesture is not intercepted.
                    if (index < 0) {
                        return false;
                    }

                    int x = (int)(e.getX(index) + 0.5F);
                    int y = (int)(e.getY(index) + 0.5F);
                    // Once the list is already dragging, the choice is left entirely to
                    // RecyclerView.
                    if (this.getScrollState() != SCROLL_STATE_DRAGGING) {
                        int dx = x - this.startX;
                        int dy = y - this.startY;
                        // A missing LayoutManager throws here, so one must be set before touches
                        // arrive.
                        LayoutManager lm = this.getLayoutManager();
                        if (lm == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        boolean canScrollHorizontally = lm.canScrollHorizontally();
                        LayoutManager layoutManager = this.getLayoutManager();
                        if (layoutManager == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        boolean canScrollVertically = layoutManager.canScrollVertically();
                        // If the list can scroll both ways, either axis past the slop is enough.
                        // If it scrolls only one way, that axis must also dominate. Example: slop
                        // 8, dx 12, dy 5 on a horizontal-only list: |dx| > 8 and 12 >= 5, so
                        // RecyclerView decides. With dx 12 and dy 15 it returns false and the
                        // child keeps the touch.
                        boolean stopGlidingHorizontally = canScrollHorizontally && Math.abs(dx) > this.touchSlop && (Math.abs(dx) >= Math.abs(dy) || canScrollVertically);
                        boolean stopGlidingVertically = canScrollVertically && Math.abs(dy) > this.touchSlop && (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontally);
                        // When neither axis qualifies, the result is false even if RecyclerView
                        // would have intercepted.
                        return (stopGlidingHorizontally || stopGlidingVertically) && super.onInterceptTouchEvent(e);
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // A new finger becomes the tracked pointer, and the offset is measured again
                    // from where it landed.
                    this.activePointerId = e.getPointerId(actionIndex);
                    this.startX = (int)(e.getX(actionIndex) + 0.5F);
                    this.startY = (int)(e.getY(actionIndex) + 0.5F);
            }

            return super.onInterceptTouchEvent(e);
        }
    }

    public NestedRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context == null) {
            Intrinsics.throwNpe("context");
            throw null;
        }
        // -1 marks that no pointer is tracked until the first ACTION_DOWN.
        this.activePointerId = -1;
        ViewConfiguration configuration = ViewConfiguration.get(this.getContext());
        Intrinsics.checkExpressionValueIsNotNull(configuration, "ViewConfiguration.get(getContext())");
        // Starts with the default scaled slop, matching TOUCH_SLOP_DEFAULT.
        this.touchSlop = configuration.getScaledTouchSlop();
    }

    public NestedRecyclerView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0. For
        // example, mask 6 builds the view from the context alone.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
