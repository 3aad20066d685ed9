/*
 * Supplies an endless pager of cover images. instantiateItem inflates an image view per page, maps
 * the page position onto coverUrls by modulo, loads that URL with a cross-fade, and makes the page
 * navigate to goods search with searchBar. destroyItem removes the same view that instantiateItem
 * returned, and isViewFromObject matches by equality, so each page object is its view.
 */
package app.cart.list;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.navigation.NavController;
import androidx.viewpager.widget.PagerAdapter;

import com.valvivex.florist.R;
import com.valvivex.library.data.model.Properties;

import app.search.HomeToGoodsAction;

import java.util.ArrayList;
import java.util.Collection;

public final class CoverPagerAdapter extends PagerAdapter {
    public final ArrayList<String> coverUrls = new ArrayList();
    /**
     * Built once in the constructor with a 300 ms duration and shared by every page load.
     */
    public final com.bumptech.glide.request.transition.DrawableCrossFadeFactory crossFadeFactory;
    /**
     * Search text used both inside Properties and as the action's own search argument; the click
     * listener reads it at click time, so later changes apply to pages already shown.
     */
    public String searchBar;

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (container == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("container");
            throw null;
        }
        if (object == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("object");
            throw null;
        }
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (container == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("container");
            throw null;
        }
        View coverView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_viewpager_cover, container, false);
        // Wraps the large pager position onto the list, e.g. position 7 with 3 covers shows cover
        // 1; getCount returns 0 for an empty list, which keeps the pager from asking for pages.
        int index = position % this.coverUrls.size();

        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(coverView, "view");

        // The tag holds the list index, not the pager position.
        coverView.setTag(index);
        // -1, -1 is MATCH_PARENT in both directions.
        container.addView(coverView, new ViewGroup.LayoutParams(-1, -1));
        coverView.setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
            HomeToGoodsAction action = new HomeToGoodsAction(new Properties(null, null, null, null, null, searchBar, null, null), null, searchBar);
                if (it != null) {
                    // Navigation failures, such as a view with no NavController, are printed and
                    // swallowed so the click does not crash.
                    try {
                        NavController nav = androidx.navigation.Navigation.findNavController(it);
                        if (nav != null) {
                            nav.navigate(action);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }));

        // White (-1) is shown while loading and on error; the cast requires the inflated layout
        // root to be an ImageView.
        com.bumptech.glide.Glide.with(coverView).load(this.coverUrls.get(index)).error(new ColorDrawable(-1)).placeholder(new ColorDrawable(-1))
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(this.crossFadeFactory)).into((ImageView) coverView);
        return coverView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("view");
            throw null;
        }
        if (object == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("object");
            throw null;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(view, object);
    }

    @Override
    public int getCount() {
        Collection urls = this.coverUrls;
        // Pages endlessly while there are covers
        return (urls != null && !urls.isEmpty() ? 0 : 1) == 0 ? Integer.MAX_VALUE : 0;
    }

    public CoverPagerAdapter() {
        com.bumptech.glide.request.transition.DrawableCrossFadeFactory factory = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(factory, "DrawableCrossFadeFactory\u2026FadeEnabled(true).build()");
        this.crossFadeFactory = factory;
    }
}
