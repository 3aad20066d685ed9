/*
 * A vertical ScrollView that gives up a touch gesture to its children once the gesture has moved
 * further sideways than up and down. Both moves are summed from ACTION_DOWN in fields shared
 * across calls to onInterceptTouchEvent. While vertical movement leads or ties, interception is
 * left to ScrollView's own logic.
 */
package com.valvivex.florist.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import kotlin.jvm.internal.Intrinsics;

/**
 * ================================================
 * 重载的ScrollView，横向累计滑动距离大于竖向时不拦截触摸事件
 */
public final class CustomScrollView extends ScrollView {
    /**
     * Total absolute horizontal travel since the last ACTION_DOWN. Direction is ignored, so moving
     * back and forth still adds up.
     */
    public float accumulatedDx;
    public float accumulatedDy;
    /**
     * Coordinates of the previous event, used to find each step's distance.
     */
    public float lastX;
    public float lastY;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A null event throws a NullPointerException naming "ev".
        if (ev == null) {
            Intrinsics.throwNpe("ev");
            throw null;
        } else {
            switch(ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Each new gesture starts from zero, so an earlier gesture has no effect on
                    // this one.
                    this.accumulatedDy = 0.0F;
                    this.accumulatedDx = 0.0F;
                    this.lastX = ev.getX();
                    this.lastY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float currentX = ev.getX();
                    float currentY = ev.getY();
                    // Example: steps of (+10, +2) then (-8, +3) give dx 18 and dy 5, so the
                    // ScrollView does not intercept.
                    this.accumulatedDx += Math.abs(currentX - this.lastX);
                    this.accumulatedDy += Math.abs(currentY - this.lastY);
                    this.lastX = currentX;
                    this.lastY = currentY;
                    float dx = this.accumulatedDx;
                    float dy = this.accumulatedDy;
                    // A tie (dx == dy) falls through to ScrollView, so a gesture with no movement
                    // yet can still be taken.
                    if (dx > dy) {
                        return false;
                    }
            }

            return super.onInterceptTouchEvent(ev);
        }
    }
}
