/*
 * Stand-in for the refresh-layout library's ClassicsHeader (1.x package), which no registry
 * serves: a plain header row with one line of text, shown above the content while it is pulled.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ClassicsHeader extends LinearLayout {
    public final TextView titleText;

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        titleText = new TextView(context);
        // This text stays fixed, whereas the library's ClassicsHeader changes it with the refresh
        // state.
        titleText.setText("Pull to refresh");
        addView(titleText);
    }
}
