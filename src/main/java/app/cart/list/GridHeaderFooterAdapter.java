/*
 * Header and footer wrapper adapter that installs a span size lookup when attached to a grid and
 * turns each header or footer click into a text message for clickListener. The lookup is built
 * from the previous lookup and the span count. onClick maps the clicked view back to its holder
 * and unwraps the global adapter position to one local to this wrapper. It then splits the
 * segmented key into a segment part and an offset part.
 */
package app.cart.list;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.address.AddressSelectCallback;
import com.h6ah4i.android.widget.advrecyclerview.headerfooter.AbstractHeaderFooterWrapperAdapter;
import com.h6ah4i.android.widget.advrecyclerview.composedadapter.ComposedAdapter;

import com.valvivex.florist.R;

/**
 * Adapter for header and footer rows whose clicks reach clickListener as a text message, for
 * example "CLICKED: Header item 2". The header and footer rows themselves (counts, holders) come
 * from a subclass.
 */
public abstract class GridHeaderFooterAdapter extends AbstractHeaderFooterWrapperAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Optional; when null, click messages are built and then dropped.
     */
    public AddressSelectCallback clickListener;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("recyclerView");
            throw null;
        }
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only grid layouts get the span lookup; other layout managers are left as they are.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayout = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup oldLookup = gridLayout.getSpanSizeLookup();
            final int spanCount = gridLayout.getSpanCount();
            // Wraps the existing span size lookup
            gridLayout.setSpanSizeLookup(new ShoppingCartSpanSizeLookup(this, oldLookup, spanCount));
        }
    }

    @Override
    public void onClick(View v) {
        RecyclerView.ViewHolder viewHolder;
        Integer position = null;

        if (v == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("v");
            throw null;
        }
        // Finding the holder through the parent RecyclerView lets one listener serve every header
        // and footer view; a view outside a RecyclerView leads to the NPE below.
        RecyclerView recyclerView = com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils.getParentRecyclerView(v);
        if (recyclerView != null) {
            viewHolder = recyclerView.findContainingViewHolder(v);
        } else {
            viewHolder = null;
        }
        if (viewHolder == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        int clickPosition = viewHolder.getAdapterPosition();
        // -1 is NO_POSITION, e.g. a holder being removed, so the click is ignored.
        if (clickPosition == -1) {
            return;
        }

        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        Number localPosition;
        if (adapter != null) {
            // Converts the position in the outermost adapter to one local to this wrapper, which
            // getSegmentedPosition needs.
            localPosition = com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils.unwrapPosition(adapter, this, clickPosition);
        } else {
            localPosition = null;
        }
        Number itemKey;
        if (localPosition != null) {
            itemKey = getSegmentedPosition(localPosition.intValue());
        } else {
            itemKey = null;
        }
        Integer itemType;
        if (itemKey != null) {
            itemType = ComposedAdapter.extractSegmentPart(itemKey.longValue());
        } else {
            itemType = null;
        }
        if (itemKey != null) {
            position = ComposedAdapter.extractSegmentOffsetPart(itemKey.longValue());
        }
        StringBuilder sb;
        String prefix;
        // Segment 0 gives a header message and segment 2 a footer message; any other segment, or a
        // missing key, throws IllegalStateException. For example, segment 2 with offset 0 yields
        // "CLICKED: Footer item 0".
        if (itemType == null || itemType.intValue() != 0) {
            if (itemType == null || itemType.intValue() != 2) {
                throw new IllegalStateException("Something wrong.");
            }
            sb = new StringBuilder();
            prefix = "CLICKED: Footer item ";
        } else {
            sb = new StringBuilder();
            prefix = "CLICKED: Header item ";
        }
        // A null offset would print as "null", but that case has already thrown above, since a
        // null key also leaves the segment null.
        String message = sb.append(prefix).append(position).toString();
        AddressSelectCallback clickListener = this.clickListener;
        if (clickListener != null) {
            clickListener.onItemClick(v, message);
        }
    }

    @Override
    public int getItemCount() {
        // Same as the base count; the 0 + adds nothing.
        return 0 + super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type keeps the segment bits that the base adapter composes.
        return super.getItemViewType(position);
    }
}
