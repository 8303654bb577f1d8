/*
 * A TextView that always reports itself as focused, so TextView behaviour that depends on focus,
 * such as marquee scrolling when the layout turns it on, runs without the view holding real focus.
 */
package com.dorvizo.patient.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AlwaysMarqueeTextView extends TextView {
    public AlwaysMarqueeTextView(Context context) {
        super(context);
    }

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 获取焦点
    @Override
    public boolean isFocused() {
        // The result ignores the real focus state, so requestFocus and focus changes elsewhere
        // never alter what this returns.
        return true;
    }
}
