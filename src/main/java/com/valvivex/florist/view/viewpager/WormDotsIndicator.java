/*
 * Wraps the library's worm-dots view and feeds it a Pager built over a ViewPager. The Pager maps
 * raw page numbers onto dot indices with a modulo, so an endless pager whose page numbers run far
 * past the cover count still lights the matching dot. A DataSetObserver redraws the dots when the
 * pager's data changes.
 */
package com.valvivex.florist.view.viewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper;

import app.cart.list.CoverPagerAdapter;

/**
 * Page dots under a pager, drawn by the dotsindicator library's WormDotsIndicator it holds. The
 * endless cover pager (CoverPagerAdapter reports Integer.MAX_VALUE pages) gets one dot per cover.
 */
public final class WormDotsIndicator extends FrameLayout {
    public final com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator indicator;

    public WormDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator = new com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator(context);
        addView(indicator);
    }

    public void setViewPager(ViewPager viewPager) {
        indicator.setPager(new BaseDotsIndicator.Pager() {
            private ViewPager.OnPageChangeListener listener;

            @Override
            public int getCount() {
                PagerAdapter adapter = viewPager.getAdapter();
                // For the cover pager the dot count is the number of cover URLs, not the adapter's
                // page count; no adapter gives zero dots.
                if (adapter instanceof CoverPagerAdapter) {
                    return ((CoverPagerAdapter) adapter).coverUrls.size();
                }
                return adapter == null ? 0 : adapter.getCount();
            }

            @Override
            public boolean isEmpty() {
                return getCount() == 0;
            }

            @Override
            public boolean isNotEmpty() {
                return getCount() > 0;
            }

            @Override
            public int getCurrentItem() {
                // With 3 covers, raw page 7 shows dot 1; an empty pager reports 0, so the modulo
                // never divides by zero.
                return isEmpty() ? 0 : viewPager.getCurrentItem() % getCount();
            }

            @Override
            public void setCurrentItem(int item, boolean smoothScroll) {
                // Moves relative to the current raw page: at page 7 with 3 covers, dot 2 goes to 7
                // - 1 + 2 = 8.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - getCurrentItem() + item, smoothScroll);
            }

            @Override
            public void addOnPageChangeListener(OnPageChangeListenerHelper helper) {
                listener = new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Scroll positions are folded the same way before the library sees them.
                        helper.onPageScrolled(position % getCount(), positionOffset);
                    }
                };
                viewPager.addOnPageChangeListener(listener);
            }

            @Override
            public void removeOnPageChangeListener() {
                viewPager.removeOnPageChangeListener(listener);
            }
        });
        // The pager must already have an adapter when this is called.
        viewPager.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                indicator.refreshDots();
            }
        });
        indicator.refreshDots();
    }
}
