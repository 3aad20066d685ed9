/*
 * Shows one shop's goods in a two-column grid, with a cart badge in the toolbar. onCreate reads
 * the Shop from the intent, wires the grid to the view model's paged list and network state, and
 * sets a query for the shop id. It also loads the shop's round header image and observes
 * cartCount. The badge provider only exists after onPrepareOptionsMenu, which also refreshes the
 * count and ends the first-resume state. onResume refreshes the count on every later resume.
 */
package com.valvivex.florist.ui.live;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.QueryGoodsParam;
import com.valvivex.florist.data.model.Shop;
import com.valvivex.florist.view.BadgeActionProvider;

import app.base.BaseViewModelActivity;
import app.cart.list.GoodsAdapter;
import app.viewmodel.goods.GoodsListViewModel;
import app.viewmodel.goods.NetworkStateObserver;
import app.viewmodel.goods.PagedListObserver;

import e.a.b.common.CartItemDecoration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Reflection;

public final class ShopActivity extends BaseViewModelActivity<GoodsListViewModel> {
    public Shop shop;
    public Toolbar toolbar;
    public GoodsAdapter adapter;
    public BadgeActionProvider badgeProvider;
    /**
     * Stays true until the menu is first prepared; while true, onResume skips its refresh because
     * onPrepareOptionsMenu will do it.
     */
    public boolean isFirstResume = true;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves shop null, so no query is set and no header image is loaded
        // below.
        shop = (Shop) this.getIntent().getParcelableExtra("shop");
        this.setImmersiveMode(false);
        this.setContentView(R.layout.activity_shop);
        View view = this.findViewById(R.id.recyclerView);
        this.recyclerView = (RecyclerView) view;
        view = this.findViewById(R.id.toolbar);
        toolbar = (Toolbar) view;
        this.setSupportActionBar(this.toolbar);
        androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        CartItemDecoration itemDecoration = new CartItemDecoration(this.getResources().getDimensionPixelSize(R.dimen.list_divider_width), ContextCompat.getColor(this, R.color.dividerColor), true);
        this.recyclerView.addItemDecoration(itemDecoration);
        adapter = new GoodsAdapter(this.getViewModel());
        // The adapter gets the same Shop instance the activity read from the intent.
        adapter.shop = shop;
        this.recyclerView.setAdapter(adapter);

        this.getViewModel().pagedList.observe(this, new PagedListObserver(this));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // Span sizes come from the adapter, so it decides how many of the 2 columns each item
        // takes.
        layoutManager.setSpanSizeLookup(adapter.spanSizeLookup);
        this.recyclerView.setLayoutManager(layoutManager);
        this.getViewModel().networkState.observe(this, new NetworkStateObserver(this));
        Shop currentShop = shop;
        if (currentShop != null) {
            long shopId = currentShop.getId();
            // Only the shop id is set; the other four query fields stay null.
            this.getViewModel().queryParam.setValue(new QueryGoodsParam(null, null, Long.valueOf(shopId), null, null));
        }

        this.getViewModel().cartCount.observe(this, new androidx.lifecycle.Observer() {
            @Override
            public void onChanged(Object o) {
                Integer count = (Integer) o;
                // Counts that arrive before the menu is prepared find no provider and are not
                // shown; the refresh in onPrepareOptionsMenu repeats them.
                BadgeActionProvider provider = ShopActivity.this.badgeProvider;
                if (provider != null) {
                    provider.setBadge(count);
                }
            }
        });
        view = findViewById(R.id.icon);
        ImageView icon = (ImageView) view;
        currentShop = shop;
        if (currentShop != null) {
            String header = currentShop.getHeader();
            if (header != null) {
                // Load the shop header image with a white placeholder and error image.
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(icon).load(header).error(R.drawable.bg_white)).placeholder(R.drawable.bg_white)).circleCrop()).into(icon);
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.home_mune, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The cart item is looked up in the toolbar's own menu; without a toolbar or menu, item
        // stays null.
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        Menu toolbarMenu;
        MenuItem item;
        if (toolbar != null && (toolbarMenu = toolbar.getMenu()) != null) {
            item = toolbarMenu.findItem(R.id.shopping_cart);
        } else {
            item = null;
        }
        androidx.core.view.ActionProvider actionProvider = androidx.core.view.MenuItemCompat.getActionProvider(item);
        // Any other provider type, or none, leaves badgeProvider null, so no icon, click handler
        // or badge is set.
        this.badgeProvider = actionProvider instanceof BadgeActionProvider ? (BadgeActionProvider) actionProvider : null;
        if (this.badgeProvider != null) {
            this.badgeProvider.setIcon(R.drawable.ic_shopping_cart_white);
        }

        if (this.badgeProvider != null) {
            this.badgeProvider.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    ShopActivity.this.openShoppingCart();
                }
            });
        }

        // Refreshed after the provider is wired, so the new count reaches the badge. This runs
        // again each time the menu is prepared.
        this.getViewModel().refreshCartCount();
        this.isFirstResume = false;
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: first launch skips this refresh and the menu does it; after returning from the
        // cart, isFirstResume is false and the count reloads.
        if (!this.isFirstResume) {
            this.getViewModel().refreshCartCount();
        }

    }

    @Override
    public kotlin.reflect.KClass<GoodsListViewModel> createViewModelSource() {
        return Reflection.getOrCreateKotlinClass(GoodsListViewModel.class);
    }
}
