// Stand-in for CodeEditText (com.lwjfork.code; not served by any registry).
// A plain AppCompatEditText that the captcha layout inflates; the app only reads and writes its
// text. It draws no per-digit boxes and has no completion listener or custom attributes.
package com.lwjfork.code;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CodeEditText extends AppCompatEditText {
    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
