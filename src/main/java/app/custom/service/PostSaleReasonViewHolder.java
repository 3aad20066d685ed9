/*
 * RecyclerView holder wrapping a CustomServiceResultBinding. The binding's root becomes the item
 * view, and the binding stays in a field for the adapter to fill.
 */
package app.custom.service;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CustomServiceResultBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PostSaleReasonViewHolder extends RecyclerView.ViewHolder {
    public final CustomServiceResultBinding binding;
    public PostSaleReasonViewHolder(CustomServiceResultBinding dataBinding) {
        super(dataBinding.getRoot());
        if (dataBinding != null) {
            this.binding = dataBinding;

        } else {
            Intrinsics.throwNpe("dataBinding");
            throw null;
        }
    }
}
