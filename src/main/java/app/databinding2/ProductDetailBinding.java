/*
 * Declares the view handles and view-model slot for the product detail layout. The constructor
 * receives twenty views from the subclass and keeps fifteen of them: the pager, indicator,
 * toolbar, button, coordinator and ten text views. The bottom bar, content scroll view, top bar
 * and the two label views are accepted but not stored. No inflate helper is declared, and the
 * model field is protected, so only subclasses and this package reach it.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.item.ItemViewModel;

import com.valvivex.florist.view.ScrollViewPager;
import com.valvivex.florist.view.recyclerview.CustomScrollView;
import com.valvivex.florist.view.viewpager.WormDotsIndicator;

public abstract class ProductDetailBinding extends ViewDataBinding {

    public final Button button;

    public final CoordinatorLayout coordinatorLayout;

    public final ScrollViewPager imagePager;

    public final WormDotsIndicator indicator;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public final TextView originalPriceText;

    public final TextView stockText;

    public final TextView salesText;

    public final TextView descriptionText;

    public final TextView detailText;

    public final TextView shippingText;

    public final TextView tipsText;

    public final Toolbar toolbar;

    protected ItemViewModel viewModel;

    /**
     * Arguments must follow the order in which the subclass passes them; many share the TextView
     * type, so a swap still compiles but stores the wrong view under a name.
     */
    public ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, CoordinatorLayout coordinatorLayout, View bottomBar, CustomScrollView contentView, TextView titleText, TextView titleLabel, TextView subtitleText, TextView priceText, TextView originalPriceText, TextView stockText, TextView salesText, TextView salesLabel, TextView descriptionText, TextView detailText, TextView shippingText, TextView tipsText, Toolbar toolbar, FrameLayout topBar, ScrollViewPager imagePager, WormDotsIndicator indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.coordinatorLayout = coordinatorLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.stockText = stockText;
        this.salesText = salesText;
        this.descriptionText = descriptionText;
        this.detailText = detailText;
        this.shippingText = shippingText;
        this.tipsText = tipsText;
        this.toolbar = toolbar;
        this.imagePager = imagePager;
        this.indicator = indicator;
    }

    /**
     * Implemented by the subclass, which keeps the model in viewModel and decides when the views
     * refresh.
     */
    public abstract void setViewModel(ItemViewModel viewModel);
}
