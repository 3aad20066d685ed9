/*
 * RecyclerView holder that keeps the ItemCustomServiceHeaderBinding whose root it displays, so an
 * adapter can push data through the binding field.
 */
package app.custom.service;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ItemCustomServiceHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PostSaleImageViewHolder extends RecyclerView.ViewHolder {
    public final ItemCustomServiceHeaderBinding binding;

    public PostSaleImageViewHolder(ItemCustomServiceHeaderBinding dataBinding) {
        super(dataBinding.getRoot());
        if (dataBinding != null) {
            this.binding = dataBinding;

        } else {
            Intrinsics.throwNpe("dataBinding");
            throw null;
        }
    }
}
