package app.cart.list;

import androidx.recyclerview.widget.GridLayoutManager;

import lib.util.PackedPosition;

/**
 * spanCount should match the grid's span count, so that every row other than type 1 fills a whole
 * line.
 */
public final class ShoppingCartSpanSizeLookup extends GridLayoutManager.c {

    public final GridHeaderFooterAdapter adapter;

    public final GridLayoutManager.c parentLookup;

    public final int spanCount;

    // items of type 1 take the wrapped lookup's span size, all others the full span count
    @Override
    public int a(int position) {
        long packedPosition = this.adapter.wrappedAdapter.getPackedPosition(position);
        int type = PackedPosition.getType(packedPosition);
        // position is replaced by the one unpacked from packedPosition, so parentLookup sees the
        // wrapped adapter's position, not the outer one.
        position = PackedPosition.getPosition(packedPosition);

        return type == 1 ? parentLookup.a(position) : spanCount;
    }

    public ShoppingCartSpanSizeLookup(GridHeaderFooterAdapter adapter,
                                      GridLayoutManager.c parentLookup, int spanCount) {
        super();
        this.adapter = adapter;
        this.parentLookup = parentLookup;
        this.spanCount = spanCount;
    }
}
