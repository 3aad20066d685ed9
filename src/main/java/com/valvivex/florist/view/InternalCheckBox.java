/*
 * Check box that can change its checked state without notifying its listener: it keeps its own
 * copy of the listener, detaches it around a programmatic check, then attaches it again.
 */
package com.valvivex.florist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.valvivex.florist.R;

public final class InternalCheckBox extends AppCompatCheckBox {
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(listener);
        // This copy is what setInternalChecked attaches again after a silent change.
        this.checkedChangeListener = listener;
    }

    /** Changes the checked state without notifying the listener. */
    public final void setInternalChecked(boolean checked) {
        super.setOnCheckedChangeListener(null);
        super.setChecked(checked);
        // Goes through the override above, so the stored field is rewritten with the same
        // listener; if none was stored, none is attached.
        this.setOnCheckedChangeListener(this.checkedChangeListener);
    }

    public InternalCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InternalCheckBox(Context context) {
        // Uses the checkboxStyle attribute as the default style.
        this(context, null, R.attr.checkboxStyle);
    }

    public InternalCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.checkboxStyle);
    }
}
