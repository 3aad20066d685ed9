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

    /**
     * The library draws one dot per page, so an endless pager (CoverPagerAdapter reports
     * Integer.MAX_VALUE pages) is not handed to it: it would never finish adding dots.
     */
    public void setViewPager(ViewPager viewPager) {
        if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() != Integer.MAX_VALUE) {
            indicator.setViewPager(viewPager);
        }
    }
}
