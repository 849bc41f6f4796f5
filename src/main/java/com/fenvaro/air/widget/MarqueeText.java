/*
 * A single-line text view that always reports focus, so marquee scrolling runs even while another
 * view holds focus.
 */
package com.fenvaro.air.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeText extends AppCompatTextView {

    public MarqueeText(Context context, AttributeSet attrs ) {
        super(context, attrs);
    }

    @Override
    public final boolean isFocused() {
        return true;
    }

    /**
     * defStyleAttr is ignored.
     */
    public MarqueeText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }
}
