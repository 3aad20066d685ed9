/*
 * RecyclerView holder for the after-sale apply card layout. It keeps the CustomServiceApplyBinding
 * so an adapter can bind data to the card through that field.
 */
package app.custom.service;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CustomServiceApplyBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PostSaleItemViewHolder extends RecyclerView.ViewHolder {
    public final CustomServiceApplyBinding binding;

    public PostSaleItemViewHolder(CustomServiceApplyBinding dataBinding) {
        super(dataBinding.getRoot());
        if (dataBinding != null) {
            this.binding = dataBinding;

        } else {
            Intrinsics.throwNpe("dataBinding");
            throw null;
        }
    }

}
