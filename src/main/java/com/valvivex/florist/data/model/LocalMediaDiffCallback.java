/*
 * Supplies DiffUtil with an old list (current) and a new list (next) of ImageSelectorInfo so it
 * can work out which rows moved, were added or removed, or changed. Identity is decided by path
 * plus remote URL, and content by full equality.
 */
package com.valvivex.florist.data.model;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LocalMediaDiffCallback extends DiffUtil.Callback {
    public final List<ImageSelectorInfo> current;
    public final List<ImageSelectorInfo> next;
    
    @Override
    public int getNewListSize() {
        return this.next.size();
    }
    
    @Override
    public int getOldListSize() {
        return this.current.size();
    }
    
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        ImageSelectorInfo current = this.current.get(oldItemPosition);
        ImageSelectorInfo next = this.next.get(newItemPosition);
        // Both path and remote URL must match. Intrinsics.areEqual treats two nulls as equal, so
        // entries with no remote URL match on path alone.
        return (Intrinsics.areEqual(current.getPath(), next.getPath()) && Intrinsics.areEqual(current.getImageRemoteUrl(), next.getImageRemoteUrl()));
    }
    
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil calls this only for pairs that passed areItemsTheSame. It relies on
        // ImageSelectorInfo.equals, so a difference in any compared field marks the row as
        // changed.
        return Intrinsics.areEqual(this.current.get(oldItemPosition), this.next.get(newItemPosition));
    }
    
    public LocalMediaDiffCallback(List<ImageSelectorInfo> current, List<ImageSelectorInfo> next) {
        super();
        this.current = current;
        this.next = next;
    }
}
