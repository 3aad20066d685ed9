/*
 * ViewPager that measures each attached child with no height limit and then fixes its own height
 * to the largest result, instead of taking the height its parent offers.
 */
package com.valvivex.florist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ScrollViewPager extends ViewPager {
    /** Sizes the pager to the height of its tallest child. */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = 0;

        int height;
        for(int index = 0; index < this.getChildCount(); ++index) {
            View child = this.getChildAt(index);
            // UNSPECIFIED lets each child report its natural height; with attached pages of 200
            // and 340 px the pager becomes 340 px tall. Pages not attached are not counted.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = child.getMeasuredHeight();
            if(height > maxHeight) {
                maxHeight = height;
            }
        }

        // The incoming height spec is ignored; with no children maxHeight stays 0 and the pager
        // measures 0 tall.
        height = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, height);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewPager(Context context) {
        super(context);
    }
}
