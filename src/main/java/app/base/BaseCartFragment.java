/*
 * Hosts a toolbar cart button with a count badge for fragments whose view model extends
 * CartViewModel. onPrepareOptionsMenu finds the badge provider in the toolbar menu, wires its
 * click to a login-then-navigate flow and asks the view model for a fresh count. onViewCreated
 * observes the count and pushes each value into the badge, and onResume refreshes it again once
 * the menu has been prepared. A small map caches views looked up by id and is cleared when the
 * view is destroyed.
 */
package app.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ActionProvider;
import androidx.lifecycle.Observer;

import com.valvivex.florist.R;
import com.valvivex.florist.view.BadgeActionProvider;

import androidx.core.view.MenuItemCompat;

import java.util.HashMap;

public abstract class BaseCartFragment<T extends CartViewModel> extends BaseViewModelFragment<T> {
    public HashMap _$_findViewCache;
    public BadgeActionProvider cartBadge;
    /**
     * Starts true so that onResume does not refresh the count before the menu has been prepared,
     * since onPrepareOptionsMenu does the first refresh itself.
     */
    public boolean skipRefreshOnResume = true;

    /**
     * Navigation runs only when the Completable from requestLoggedIn completes; errors are just
     * printed by NavigateToCartObserver.
     */
    public static final void navigateToCartAfterLogin(BaseCartFragment baseCartFragment) {
        baseCartFragment.requestLoggedIn().subscribe(new NavigateToCartObserver(baseCartFragment));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.home_mune, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        View view = getView();
        // Each step passes null on when the view, toolbar or menu is missing, so cartBadge ends up
        // null and the click wiring is skipped.
        Toolbar toolbar = view != null ? (Toolbar) view.findViewById(com.luck.picture.lib.R.id.toolbar) : null;
        Menu menu2 = toolbar != null ? toolbar.getMenu() : null;
        MenuItem findItem = menu2 != null ? menu2.findItem(R.id.shopping_cart) : null;
        ActionProvider actionProvider = MenuItemCompat.getActionProvider(findItem);
        this.cartBadge = (BadgeActionProvider) (!(actionProvider instanceof BadgeActionProvider) ? null : actionProvider);
        BadgeActionProvider badgeActionProvider = this.cartBadge;
        if (badgeActionProvider != null) {
            badgeActionProvider.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    navigateToCartAfterLogin(BaseCartFragment.this);
                }
            });
        }
        ((CartViewModel) getViewModel()).refreshCartCount();
        // From here on, every onResume refreshes the count.
        this.skipRefreshOnResume = false;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((CartViewModel) getViewModel()).cartCount.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // Values come from the view model's count LiveData; a count arriving while no
                // badge is attached is dropped.
                Integer count = (Integer) o;
                BadgeActionProvider badge = BaseCartFragment.this.cartBadge;
                if (badge != null) {
                    badge.setBadge(count);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The badge belongs to the toolbar of the view being destroyed, so it is dropped before a
        // new view is created.
        this.cartBadge = null;
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.skipRefreshOnResume) {
            ((CartViewModel) getViewModel()).refreshCartCount();
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A cached null, from an id that matched no view, makes the lookup run again on the next
        // call.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
