/*
 * Sort label for a filter attribute whose first two sub items act as two sort directions.
 * filterAttr is the base option and currentFilterAttr the one now selected; toggle cycles the
 * selection through sub item 0, sub item 1 and back to the base. Each change updates the text to
 * the selected title and the drawable state, so a state selector can show sorted or ascending.
 * Setting a new filter resets the selection to it.
 */
package com.valvivex.florist.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.FilterAttrs;

import kotlin.jvm.internal.Intrinsics;

public final class SortTextView extends AppCompatCheckedTextView {
    public FilterAttrs filterAttr;
    public FilterAttrs currentFilterAttr;
    /**
     * Sub item 1 adds state_sorted alone; sub item 0 adds state_sorted together with
     * state_sort_asc.
     */
    public static final int[] sortedState = new int[]{R.attr.state_sorted};
    public static final int[] sortedAscState = new int[]{R.attr.state_sorted, R.attr.state_sort_asc};

    public final FilterAttrs getFilterAttr() {
        return this.filterAttr;
    }

    /**
     * areEqual is a null-safe equals, so an equal value does nothing; a new value resets the
     * selection to the base and shows its title, or no text when null.
     */
    public final void setFilterAttr(FilterAttrs value) {
        if(!Intrinsics.areEqual(value, this.filterAttr)) {
            this.filterAttr = value;
            this.setCurrentFilterAttr(value);
            FilterAttrs current = this.currentFilterAttr;
            this.setText(current != null?current.getTitle():null);
        }

    }

    public final FilterAttrs getCurrentFilterAttr() {
        return this.currentFilterAttr;
    }

    public final void setCurrentFilterAttr(FilterAttrs value) {
        if(!Intrinsics.areEqual(value, this.currentFilterAttr)) {
            this.currentFilterAttr = value;
            this.refreshDrawableState();
        }

    }

    /** Cycles the filter through its first sub item, its second sub item and back to itself. */
    @Override
    public void toggle() {
        FilterAttrs filter = this.filterAttr;
        if(filter == null) {
            return;
        }

        FilterAttrs current = this.currentFilterAttr;
        // Example: a null or base selection moves to sub item 0, sub item 0 moves to sub item 1,
        // and sub item 1 returns to the base; a selection matching none of these stays as it is.
        // Sub items 0 and 1 must exist.
        if(current != null && !Intrinsics.areEqual(current, filter)) {
            if(Intrinsics.areEqual(current, (FilterAttrs)filter.getSubItems().get(0))) {
                this.setCurrentFilterAttr((FilterAttrs)filter.getSubItems().get(1));
            } else if(Intrinsics.areEqual(current, (FilterAttrs)filter.getSubItems().get(1))) {
                this.setCurrentFilterAttr(filter);
            }
        } else {
            this.setCurrentFilterAttr((FilterAttrs)filter.getSubItems().get(0));
        }

        FilterAttrs selected = this.currentFilterAttr;
        this.setText(selected != null?selected.getTitle():null);
        // setCurrentFilterAttr only refreshes on a change; this also refreshes when the selection
        // stayed the same.
        this.refreshDrawableState();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks the parent for a larger array so the sort states can be merged into its spare
        // slots.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 2);
        // With no filter only the inherited states are returned, so no sort state shows.
        if(this.filterAttr == null) {
            return drawableState;
        } else {
            FilterAttrs current = this.currentFilterAttr;
            FilterAttrs filter = this.filterAttr;
            if(Intrinsics.areEqual(current, (FilterAttrs)filter.getSubItems().get(1))) {
                mergeDrawableStates(drawableState, sortedState);
            }

            current = this.currentFilterAttr;
            filter = this.filterAttr;
            if(Intrinsics.areEqual(current, (FilterAttrs)filter.getSubItems().get(0))) {
                mergeDrawableStates(drawableState, sortedState);
                mergeDrawableStates(drawableState, sortedAscState);
            }

            return drawableState;
        }
    }

    public SortTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SortTextView(Context context) {
        // Uses the checkboxStyle attribute as the default style.
        this(context, null, R.attr.checkboxStyle);
    }

    public SortTextView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.checkboxStyle);
    }
}
