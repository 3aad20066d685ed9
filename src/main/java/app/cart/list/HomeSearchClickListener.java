/*
 * Click listener that navigates from a home item to goods search, passing the item's search bar
 * text both inside Properties and as the action's own argument.
 */
package app.cart.list;

import android.view.View;

import androidx.navigation.NavController;

import com.valvivex.florist.data.model.HomeItem;
import com.valvivex.library.data.model.Properties;

import app.search.HomeToGoodsAction;

public final class HomeSearchClickListener implements View.OnClickListener {
    public final HomeItem item;

    @Override
    public final void onClick(View it) {
        HomeToGoodsAction action = new HomeToGoodsAction(new Properties(
                null, null, null,
                null,null, item.getSearchBar(), null, null), null, item.getSearchBar());
        if (it != null) {
            // A null view is ignored; findNavController throws if the view has no NavController,
            // and nothing here catches it.
            NavController nav = androidx.navigation.Navigation.findNavController(it);
            if (nav != null) {
                nav.navigate(action);
            }
        }
    }

    public HomeSearchClickListener(HomeItem item) {
        this.item = item;
    }
}
