/*
 * A text view that always reports itself as focused, so behaviour that depends on focus, such as
 * marquee scrolling, runs without real focus.
 */
package com.fenvaro.weather.view.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeText extends AppCompatTextView {

    public MarqueeText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final boolean isFocused() {
        return true;
    }
}
