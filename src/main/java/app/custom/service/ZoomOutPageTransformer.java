/*
 * Zooms ViewPager2 pages out as they slide, scaling each page between minScale and full size by
 * its distance from the centre. The horizontal pivot moves with the position so a shrinking page
 * stays against the page next to it.
 */
package app.custom.service;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ZoomOutPageTransformer implements ViewPager2.PageTransformer {
    /**
     * Smallest scale, used for pages one full page or more away; public, so callers may change it
     * before paging starts.
     */
    public float minScale = 0.85f;

    @Override
    public void transformPage(View view, float position) {
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("view");
            throw null;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        // Vertical pivot is the centre for every position; the shift by one halves the height.
        view.setPivotY((float) (height >> 1));
        view.setPivotX((float) (width >> 1));
        float pivotX;
        // Pages fully off to the left sit at minScale and pivot on their right edge.
        if (position < -1) {
            view.setScaleX(this.minScale);
            view.setScaleY(this.minScale);
            pivotX = (float) width;
        } else if (position <= 1) {
            // the pivot slides from the right edge (left page) to the left edge (right page)
            if (position < 0) {
                float scale = this.minScale;
                // Grows linearly from minScale at -1 to 1 at 0; with minScale 0.85 and position
                // -0.5 the scale is 0.5 × 0.15 + 0.85 = 0.925 and the pivot is 0.75 × width.
                float leftScale = ((position + 1.0f) * (1 - scale)) + scale;
                view.setScaleX(leftScale);
                view.setScaleY(leftScale);
                pivotX = ((-position * 0.5f) + 0.5f) * ((float) width);
            } else {
                float remaining = 1.0f - position;
                float scale = this.minScale;
                float rightScale = (remaining * (1 - scale)) + scale;
                view.setScaleX(rightScale);
                view.setScaleY(rightScale);
                // Mirrors the left case: position 0.5 gives remaining 0.5, scale 0.925 and pivot
                // 0.25 × width, reaching the left edge at position 1.
                pivotX = remaining * 0.5f * ((float) width);
            }
        } else {
            // Pages fully off to the right pivot on their left edge; the early return skips the
            // shared setPivotX below.
            view.setPivotX(0.0f);
            view.setScaleX(this.minScale);
            view.setScaleY(this.minScale);
            return;
        }
        view.setPivotX(pivotX);
    }
}
