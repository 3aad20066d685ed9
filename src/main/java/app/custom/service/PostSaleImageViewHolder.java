package app.custom.service;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ItemCustomServiceHeaderBinding;

import o.p.c.Intrinsics;

/**
 * Holds the custom service header binding for one row. A null binding throws.
 */
public final class PostSaleImageViewHolder extends RecyclerView.d0 {
    public final ItemCustomServiceHeaderBinding binding;

    public PostSaleImageViewHolder(ItemCustomServiceHeaderBinding dataBinding) {
        super(dataBinding.i_2);
        if (dataBinding != null) {
            this.binding = dataBinding;

        } else {
            Intrinsics.a("dataBinding");
            throw null;
        }
    }
}
