/*
 * Pager adapter with one orders page per title in R.array.tab_text, each an OrdersFragment
 * configured by the OrderQuery at the same index. titles and queries are paired by position and
 * the page count comes from titles. The titles array may therefore have at most six entries, since
 * a seventh title would make getItem index past queries.
 */
package app.cart.list;

import android.content.Context;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.OrderQuery;
import kotlin.jvm.internal.Intrinsics;

import com.valvivex.florist.ui.order.OrdersFragment;

public final class OrderPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public final OrderQuery[] queries;
    public final String[] titles;

    public OrderPagerAdapter(Context context,
                             androidx.fragment.app.FragmentManager fm) {
        super(fm, 1);
        if (context == null) {
            Intrinsics.throwNpe("context");
            throw null;
        }
        if (fm == null) {
            Intrinsics.throwNpe("fm");
            throw null;
        }
        String[] stringArray = context.getResources().getStringArray(R.array.tab_text);
        Intrinsics.checkExpressionValueIsNotNull(stringArray, "context.resources.getStringArray(R.array.tab_text)");
        this.titles = stringArray;
        // Six queries, one per tab in tab order; adding a tab means adding a query here at the
        // same index.
        this.queries = new OrderQuery[]{
                new OrderQuery(null, null, null, null)
                , new OrderQuery(Integer.valueOf(3), null, null, Integer.valueOf(27))
                , new OrderQuery(Integer.valueOf(4), Integer.valueOf(5), null, null)
                , new OrderQuery(Integer.valueOf(4), Integer.valueOf(7), null, null)
                , new OrderQuery(Integer.valueOf(4), null, null, Integer.valueOf(26))
                , new OrderQuery(Integer.valueOf(4), null, null, Integer.valueOf(9))};
    }

    /**
     * Page i lists the orders of queries[i], without its own toolbar.
     */
    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position, so
        // all setup goes into the arguments, which survive recreation.
        OrdersFragment fragment = new OrdersFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putParcelable("state", queries[position]);
        args.putBoolean("toolbar", false);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
