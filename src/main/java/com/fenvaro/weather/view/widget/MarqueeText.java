/*
 * Reports itself as always focused, so a TextView set to marquee ellipsizing keeps scrolling
 * without holding real focus.
 */
package com.fenvaro.weather.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeText extends AppCompatTextView {
    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final boolean isFocused() {
        return true;
    }
}
