/*
 * Tells a GridLayoutManager how many spans each position takes. It unpacks the composed adapter's
 * position into a segment and an offset within that segment, then either delegates to the wrapped
 * lookup or returns spanCount.
 */
package app.cart.list;

import androidx.recyclerview.widget.GridLayoutManager;

import com.h6ah4i.android.widget.advrecyclerview.composedadapter.ComposedAdapter;

public final class ShoppingCartSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final GridHeaderFooterAdapter adapter;

    public final GridLayoutManager.SpanSizeLookup parentLookup;

    public final int spanCount;

    // items of type 1 take the wrapped lookup's span size, all others the full span count
    @Override
    public int getSpanSize(int position) {
        // The packed long carries both parts, and the offset counts from the segment's start; for
        // example, flat position 7 at segment 1, offset 5 asks parentLookup.getSpanSize(5), not 7.
        long packedPosition = this.adapter.getSegmentedPosition(position);
        int type = ComposedAdapter.extractSegmentPart(packedPosition);
        position = ComposedAdapter.extractSegmentOffsetPart(packedPosition);

        return type == 1 ? parentLookup.getSpanSize(position) : spanCount;
    }

    public ShoppingCartSpanSizeLookup(GridHeaderFooterAdapter adapter,
                                      GridLayoutManager.SpanSizeLookup parentLookup, int spanCount) {
        super();
        this.adapter = adapter;
        this.parentLookup = parentLookup;
        this.spanCount = spanCount;
    }
}
