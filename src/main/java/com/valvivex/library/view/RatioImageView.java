/*
 * An ImageView whose height follows from its measured width times a ratio read from the
 * RatioImageView_ratio attribute, with 1.0 as the default. The ratio can be changed later through
 * setMRatio.
 */
package com.valvivex.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.valvivex.library.R;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 *
 * 可设置宽高比 的ImageView
 */
public final class RatioImageView extends AppCompatImageView {
    /**
     * Height divided by width. With 1.0 the view is square.
     */
    public float mRatio;

    public final float getMRatio() {
        return this.mRatio;
    }

    /**
     * Takes effect only at the next measure pass. This setter does not request a new layout.
     */
    public final void setMRatio(float mRatio) {
        this.mRatio = mRatio;
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context == null) {
            Intrinsics.throwNpe("context");
            throw null;
        }
        this.mRatio = 1.0F;
        // Reads the ratio attribute and recycles the TypedArray straight away, because it must not
        // be used after recycle.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        this.mRatio = typedArray.getFloat(R.styleable.RatioImageView_ratio, 1.0F);
        typedArray.recycle();
    }

    public RatioImageView(Context context) {
        this(context, null, 0, 6, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureWidth = this.getMeasuredWidth();
        // The height spec is ignored. Example: a measured width of 300 with mRatio 0.5 gives a
        // height of 150, and the cast drops any fraction.
        int measureHeight = (int)((float)this.getMeasuredWidth() * this.mRatio);
        this.setMeasuredDimension(measureWidth, measureHeight);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Mask bits 2 and 4 stand for null attrs and defStyleAttr 0, in the same way as in the
        // other constructors.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
