package app.cart.list;

import android.content.Context;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.OrderQuery;
import o.p.c.Intrinsics;

public final class OrderPagerAdapter extends l.p.d.u_2 {
    public final OrderQuery[] queries;
    public final String[] titles;

    public OrderPagerAdapter(Context context,
                             l.p.d.p_2 fm) {
        super(fm, 1);
        if (context == null) {
            Intrinsics.a("context");
            throw null;
        }
        if (fm == null) {
            Intrinsics.a("fm");
            throw null;
        }
        // The page count follows this string array. The titles and the six queries below are
        // expected to line up one to one by position.
        String[] stringArray = context.getResources().getStringArray(R.array.tab_text);
        Intrinsics.a(stringArray, "context.resources.getStringArray(R.array.tab_text)");
        this.titles = stringArray;
        // The first query leaves every field null.
        this.queries = new OrderQuery[]{
                new OrderQuery(null, null, null, null)
                , new OrderQuery(Integer.valueOf(3), null, null, Integer.valueOf(27))
                , new OrderQuery(Integer.valueOf(4), Integer.valueOf(5), null, null)
                , new OrderQuery(Integer.valueOf(4), Integer.valueOf(7), null, null)
                , new OrderQuery(Integer.valueOf(4), null, null, Integer.valueOf(26))
                , new OrderQuery(Integer.valueOf(4), null, null, Integer.valueOf(9))};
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
