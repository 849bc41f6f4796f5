/*
 * A SunPathView for the moon: it sets the arc's line colour, returns the icon set through
 * setMoonRiseSetResId, and passes the rise, set and current times straight to the base's
 * updateTimes.
 */
package com.fenvaro.jpweatherinfo.sun_moo_path;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import java.util.TimeZone;

import app.sunpath.SunPathView;

/**
 * The moon's arc between moonrise and moonset, with the moon icon at the given time.
 */
public class MoonRiseSetTrendView extends SunPathView {
    public int moonIconResId;
    /** Whether the moon rises / sets on the shown day, as the moon calculation found. */
    public boolean moonriseFlag;
    public boolean moonsetFlag;

    public MoonRiseSetTrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void configurePaints(Paint linePaint, Paint shadowPaint) {
        // Only the line colour changes; shadowPaint keeps whatever the base gave it.
        linePaint.setColor(Color.rgb(0xB0, 0xBE, 0xC5));
    }

    @Override
    public int getIconDrawableResId() {
        // 0 until setMoonRiseSetResId is called.
        return moonIconResId;
    }

    public void setMoonRiseSetResId(int resId) {
        moonIconResId = resId;
    }

    public void updatePath(TimeZone timeZone, long moonrise, long moonset, long now) {
        updateTimes(timeZone, moonrise, moonset, now);
    }
}
