/*
 * Declares the view handles and item slot for one entry of the home list and inflates its layout.
 * The subclass supplies the views and implements setItem; getItem returns whatever was last stored
 * in mItem, which is null until then.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.HomeItem;
import com.valvivex.florist.view.viewpager.WormDotsIndicator;

public abstract class HomeListItemBinding extends ViewDataBinding {

    public final Button buyButton;

    public final WormDotsIndicator dotsIndicator;

    public final ViewPager viewPager;

    public HomeItem mItem;

    /**
     * The horizontal scroll view is accepted but not kept; the worm_dots_indicator argument is
     * stored as dotsIndicator.
     */
    public HomeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buyButton, HorizontalScrollView scrollView, ViewPager viewPager, WormDotsIndicator worm_dots_indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyButton = buyButton;
        this.viewPager = viewPager;
        this.dotsIndicator = worm_dots_indicator;
    }

    public HomeItem getItem() {
        return mItem;
    }

    public abstract void setItem(HomeItem item);

    public static HomeListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (HomeListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_list_total, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
