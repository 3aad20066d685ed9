package app.custom.service;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CustomServiceResultBinding;

import o.p.c.Intrinsics;

/**
 * Holds the custom service result binding for one row. A null binding throws.
 */
public final class PostSaleReasonViewHolder extends RecyclerView.d0 {
    public final CustomServiceResultBinding binding;
    public PostSaleReasonViewHolder(CustomServiceResultBinding dataBinding) {
        super(dataBinding.i_2);
        if (dataBinding != null) {
            this.binding = dataBinding;

        } else {
            Intrinsics.a("dataBinding");
            throw null;
        }
    }
}
