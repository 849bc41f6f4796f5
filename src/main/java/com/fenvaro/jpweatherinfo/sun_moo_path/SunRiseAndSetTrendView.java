/*
 * A SunPathView for the sun: it sets the arc's line colour, returns the icon set through
 * setSunIconResId, and feeds the base's updateTimes from a SunRiseSetData.
 */
package com.fenvaro.jpweatherinfo.sun_moo_path;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import app.sunpath.SunPathView;
import solar.SunRiseSetData;

/**
 * The sun's arc over the day between sunrise and sunset, with the sun icon at the day's time.
 */
public class SunRiseAndSetTrendView extends SunPathView {
    public int sunIconResId;

    public SunRiseAndSetTrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void configurePaints(Paint linePaint, Paint shadowPaint) {
        // Only the line colour is set; shadowPaint is left as the base configured it.
        linePaint.setColor(Color.rgb(0xFF, 0xC1, 0x07));
    }

    @Override
    public int getIconDrawableResId() {
        return sunIconResId;
    }

    public void setSunIconResId(int resId) {
        sunIconResId = resId;
    }

    /** Draws the arc of the data's day with the icon at the data's time. */
    public void setSunData(SunRiseSetData data) {
        // The time zone and the current time both come from data.city, so the arc follows the
        // city's clock, not the device's.
        updateTimes(data.city.mTimeZone, data.sunrise, data.sunset, data.city.localTime);
    }
}
