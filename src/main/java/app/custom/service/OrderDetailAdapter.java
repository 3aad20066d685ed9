/*
 * Shows a list of order details in a RecyclerView, one data-bound header row per entry in items.
 * onCreateViewHolder inflates the binding and wraps it in a PostSaleImageViewHolder, and
 * onBindViewHolder pushes the entry at the row's position into that binding.
 */
package app.custom.service;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ItemCustomServiceHeaderBinding;

import com.valvivex.florist.data.model.OrderDetailVO;

import java.util.ArrayList;

public final class OrderDetailAdapter extends RecyclerView.Adapter {
    /**
     * Backing list read by both getItemCount and onBindViewHolder; callers fill it directly, and
     * nothing here tells the RecyclerView when it changes.
     */
    public final ArrayList<OrderDetailVO> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever returns PostSaleImageViewHolder, as
        // this adapter has a single row type.
        PostSaleImageViewHolder postSaleImageViewHolder = (PostSaleImageViewHolder) holder;
        if (postSaleImageViewHolder == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("holder");
            throw null;
        }
        ItemCustomServiceHeaderBinding itemCustomServiceHeaderBinding = postSaleImageViewHolder.binding;
        itemCustomServiceHeaderBinding.setOrderDetail(this.items.get(i));
        // Applies the new order detail right away rather than on the next frame, so a recycled row
        // is not drawn with the previous entry's data.
        itemCustomServiceHeaderBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (viewGroup == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("parent");
            throw null;
        }
        // attachToRoot is false because the RecyclerView attaches the row view itself; the parent
        // is passed only so layout params are resolved.
        ItemCustomServiceHeaderBinding inflate = ItemCustomServiceHeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(inflate, "ItemCustomServiceHeaderB…      false\n            )");
        return new PostSaleImageViewHolder(inflate);
    }
}
