/*
 * Holds a bar chart's look as public fields that the bar-drawing code reads on each draw. The
 * paints are created once, and their settings persist between draws.
 */
package com.fenvaro.weather.view.chart.view;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * How the bars of a bar chart look: their paint, an optional full-length background track, the
 * corner radius, the gap between rows and the value labels.
 */
public final class BarStyle {
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean hasBackground;
    public float cornerRadius;
    public float barSpacing;
    public boolean showValues;
    public String valueSuffix = "";

    public BarStyle() {
        // By default the background track is translucent white and the value text is white at 30
        // px, because setTextSize takes pixels.
        backgroundPaint.setColor(Color.parseColor("#33FFFFFF"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(30);
    }
}
