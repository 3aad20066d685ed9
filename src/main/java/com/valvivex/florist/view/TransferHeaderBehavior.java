/*
 * CoordinatorLayout behavior that moves and scales an ImageView child as its dependency view
 * moves. On the first change it caches sizes from the dependency and the child; on each change it
 * maps the dependency's Y to a progress factor, interpolates the scale from 1 to startScale and Y
 * from startY to endY, and centres the child horizontally. Status bar and action bar heights come
 * from resources in the constructor.
 */
package com.valvivex.florist.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.valvivex.florist.R;

import app.livevideo.DimensionUtils;

public final class TransferHeaderBehavior extends CoordinatorLayout.Behavior {
    public final int headerHeight;
    public final int marginBottom;
    public int dependencyHeight;
    public int startSize;
    public float startScale;
    public int scrollRange;
    public int childWidth;
    public int endY;
    public int startY;
    public int statusBarHeight;
    public int actionBarHeight;

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View childView, View dependency) {
        final ImageView child = (ImageView)childView;
        float factor;
        // A zero scrollRange marks the cache as not yet filled; once filled, later size changes of
        // the dependency or child are not picked up.
        if(this.scrollRange == 0) {
            this.dependencyHeight = dependency.getHeight();
            this.scrollRange = this.dependencyHeight - this.headerHeight;
            this.childWidth = child.getWidth();
            // Example: startSize of 105 px and a child 210 px wide give a startScale of 0.5.
            this.startScale = (float)this.startSize / (float)this.childWidth;
            this.startY = this.dependencyHeight - this.marginBottom - this.childWidth;
            // Centres the child on the action bar below the status bar; with a 72 px status bar,
            // 168 px action bar and 210 px child: 72 + 84 - 105 = 51.
            this.endY = this.statusBarHeight + this.actionBarHeight / 2 - this.childWidth / 2;
        }

        // Progress of the collapse, capped at 1.
        factor = dependency.getY() / 0.8F / (float)this.scrollRange;
        if(factor >= 1.0F) {
            factor = 1.0F;
        }

        // At factor 0 the child has scale 1 at startY; at factor 1 it has startScale at endY.
        float scaleV = 1.0F + (this.startScale - 1.0F) * factor;
        child.setScaleX(scaleV);
        child.setScaleY(scaleV);
        child.setX((float)(dependency.getWidth() / 2 - child.getWidth() / 2));
        child.setY((float)(this.endY - this.startY) * factor + (float)this.startY);
        // True reports that the child's position or size changed.
        return true;
    }

    public TransferHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources resources = context.getResources();
        // Looks up the platform status_bar_height dimension by name; if it is not found the height
        // is 0.
        int value = resources.getIdentifier("status_bar_height", "dimen", "android");
        this.statusBarHeight = value > 0?resources.getDimensionPixelSize(value):0;
        resources = context.getResources();
        TypedValue typedValue = new TypedValue();
        TypedValue outValue = typedValue;
        // Resolves actionBarSize from the theme and converts it to pixels; if it does not resolve
        // the height is 0.
        if(context.getTheme().resolveAttribute(R.attr.actionBarSize, outValue, true)) {
            value = outValue.data;
            value = TypedValue.complexToDimensionPixelSize(value, resources.getDisplayMetrics());
        } else {
            value = 0;
        }

        this.actionBarHeight = value;
        this.headerHeight = this.statusBarHeight + this.actionBarHeight;
        // startSize is the child's width at full collapse, matched by startScale; marginBottom
        // sets startY above the dependency's bottom edge.
        this.startSize = DimensionUtils.dpToPx(context, 35.0F);
        this.marginBottom = DimensionUtils.dpToPx(context, 35.0F);
    }
}
