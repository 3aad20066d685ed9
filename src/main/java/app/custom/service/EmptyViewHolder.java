package app.custom.service;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import o.p.c.Intrinsics;

/**
 * Row with nothing bound to it. A null view throws.
 */
public final class EmptyViewHolder extends RecyclerView.d0 {
    public EmptyViewHolder(View view) {
        super(view);
        if (view == null) {
            Intrinsics.a("view");
            throw null;
        }
    }
}
