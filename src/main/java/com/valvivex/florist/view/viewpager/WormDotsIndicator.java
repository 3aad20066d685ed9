package com.valvivex.florist.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Page dots under a pager, drawn by the dotsindicator library's WormDotsIndicator it holds.
 */
public final class WormDotsIndicator extends FrameLayout {
    public final com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator indicator;

    public WormDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator = new com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator(context);
        addView(indicator);
    }

    public void setViewPager(ViewPager viewPager) {
        indicator.setViewPager(viewPager);
    }
}
