/*
 * Base for a ComposedAdapter that shows an empty-state row. Its inner EmptyStateAdapter reports
 * one row whenever the footer adapter is set and empty, and creates an
 * EmptyViewWrapperAdapter.ButtonViewHolder over the empty layout without binding anything into it.
 * It reads the owner's fields on every count and view-type query, so callers must send a notify
 * call after changing footerAdapter or emptyStateEnabled. listAdapter and footerAdapter are public
 * and left for subclasses or callers to set.
 */
package app.cart.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivex.florist.R;

import java.util.List;

import com.h6ah4i.android.widget.advrecyclerview.composedadapter.ComposedAdapter;
import kotlin.jvm.internal.Intrinsics;

public abstract class EmptyStateAdapterBase extends ComposedAdapter {
    /**
     * While this is null, the empty row is never shown.
     */
    public RecyclerView.Adapter<RecyclerView.ViewHolder> footerAdapter;
    public final int emptyViewType;
    /**
     * True by default, which gives the empty row view type 0; false gives it emptyViewType, which
     * is 1.
     */
    public boolean emptyStateEnabled;
    public RecyclerView.Adapter<RecyclerView.ViewHolder> listAdapter;

    public EmptyStateAdapterBase() {
        super();
        this.emptyViewType = 1;
        this.emptyStateEnabled = true;
    }

    /**
     * Single-item adapter that shows the empty view.
     */
    public final class EmptyStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public EmptyStateAdapterBase owner;

        /**
         * As a non-static inner class it must be created from an owner instance, as in base.new
         * EmptyStateAdapter(base). The explicit argument is the one its methods read.
         */
        public EmptyStateAdapter(EmptyStateAdapterBase holder) {
            if (holder == null) {
                Intrinsics.throwNpe("mHolder");
                throw null;
            }
            this.owner = holder;
        }

        @Override
        public final int getItemCount() {
            // One row only when a footer adapter is set and has no items, whether or not the empty
            // state is enabled; the flag only picks the row's view type.
            return (this.owner.footerAdapter != null && this.owner.footerAdapter.getItemCount() == 0) ? 1 : 0;
        }

        @Override
        public final long getItemId(int position) {
            // -1 is RecyclerView.NO_ID and is returned when the owner has stable ids; otherwise
            // the position serves as the id.
            return this.owner.hasStableIds() ? -1 : (long) position;
        }

        @Override
        public final int getItemViewType(int position) {
            return this.owner.emptyStateEnabled ?
                          0 : this.owner.emptyViewType;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder == null) {
                Intrinsics.throwNpe("holder");
                throw null;
            }
            // RecyclerView binds through the payload overload below, which does not delegate here,
            // so this throwing overload is reached only by a direct call.
            throw new IllegalStateException();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (parent == null) {
                Intrinsics.throwNpe("parent");
                throw null;
            }
            // The owner must be an EmptyViewWrapperAdapter; the cast throws ClassCastException
            // for any other subclass.
            if ((EmptyViewWrapperAdapter) this.owner == null) {
                throw null;
            }
            EmptyViewWrapperAdapter.ButtonViewHolder emptyViewHolder;
            if (viewType == 0) {
                // Inflated with attachToRoot false because RecyclerView attaches the row itself.
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.order_list_empty_view, parent, false);
                Intrinsics.checkExpressionValueIsNotNull(view, "view");
                emptyViewHolder = new EmptyViewWrapperAdapter.ButtonViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.order_list_empty_view, parent, false);
                Intrinsics.checkExpressionValueIsNotNull(view, "view");
                emptyViewHolder = new EmptyViewWrapperAdapter.ButtonViewHolder(view);
            }
            return emptyViewHolder;
        }

        /**
         * Only checks its arguments and binds nothing, so the empty layout shows as inflated.
         */
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
            if (holder == null) {
                Intrinsics.throwNpe("holder");
                throw null;
            }
            if (payloads == null) {
                Intrinsics.throwNpe("payloads");
                throw null;
            }
        }
    }


}
