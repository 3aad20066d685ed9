package app.custom.service;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CustomServiceApplyBinding;

import o.p.c.Intrinsics;

/**
 * Holds the custom service apply form binding for one row. A null binding throws.
 */
public final class PostSaleItemViewHolder extends RecyclerView.d0 {
    public final CustomServiceApplyBinding binding;

    public PostSaleItemViewHolder(CustomServiceApplyBinding dataBinding) {
        super(dataBinding.i_2);
        if (dataBinding != null) {
            this.binding = dataBinding;

        } else {
            Intrinsics.a("dataBinding");
            throw null;
        }
    }

}
