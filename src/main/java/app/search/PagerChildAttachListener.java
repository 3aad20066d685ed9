/*
 * Forwards RecyclerView child attach and detach events to the pager layout manager's page
 * listener. An attach reports a page selection only when that child is the single one laid out; a
 * detach reports a page change with a direction flag and the detached view's adapter position.
 */
package app.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivex.florist.ui.home.MyPagerLayoutManager;

public final class PagerChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final MyPagerLayoutManager layoutManager;
    /**
     * Fixed at construction; only its sign is used, as the direction flag passed on detach.
     */
    public final int position;

    public PagerChildAttachListener(MyPagerLayoutManager myPagerLayoutManager, int i) {
        this.layoutManager = myPagerLayoutManager;
        this.position = i;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("view");
            throw null;
        } else if (this.layoutManager.pageListener != null && this.layoutManager.getChildCount() == 1) {
            MyPagerLayoutManager.PageListener pageListener = this.layoutManager.pageListener;
            if (pageListener != null) {
                pageListener.onPageSelected();
            } else {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (view != null) {
            MyPagerLayoutManager.PageListener pageListener = this.layoutManager.pageListener;
            if (pageListener != null) {
                // The flag is true when the stored position is zero or more; getPosition reads the
                // detached view's adapter position.
                pageListener.onPageChanged(this.position >= 0, this.layoutManager.getPosition(view));
                return;
            }
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwNpe("view");
        throw null;
    }
}
