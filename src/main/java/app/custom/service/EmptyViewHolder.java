/*
 * Minimal RecyclerView holder that only wraps a view and binds no data.
 */
package app.custom.service;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
        if (view == null) {
            Intrinsics.throwNpe("view");
            throw null;
        }
    }
}
