/*
 * Computes progress through two time ranges from a DailyForecasts record: sunrise to sunset, and
 * moonrise to moonset. updateTimes fills in missing endpoints, turns the current time into a 0 to
 * 1 progress for each range, picks which range to show from type, and formats that range's start
 * and end with timeFormat. A one-second ValueAnimator from 0 to 1 feeds animProgress through
 * FractionUpdateListener. updateTimes does nothing until both sunTimes and timeFormat are set.
 */
package app.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.model2.DailyForecasts;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SunTimeView extends View {

    public static final int DEFAULT_TYPE;
    public SimpleDateFormat timeFormat;
    /**
     * These defaults hold until updateTimes first runs with both sunTimes and timeFormat set.
     */
    public float animProgress = 1, dayProgress = 0.75f, sunriseProgress = 0.75f;
    public int type = DEFAULT_TYPE;
    public boolean isDaytime;
    public String startText, endText;
    public final ValueAnimator animator;
    public DailyForecasts sunTimes;

    static {
        DEFAULT_TYPE = 0;
    }

    public SunTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(1000);
        animator.addUpdateListener(new FractionUpdateListener(this));
    }

    public final void updateTimes() {
        if (sunTimes != null && timeFormat != null) {
            long dayStart = sunTimes.sunrise, dayEnd = sunTimes.sunset, moonrise = sunTimes.moonrise, moonset = sunTimes.moonset;
            // Missing times fall back to a default range around the reference time
            if (dayStart + dayEnd == 0) {
                long time = sunTimes.updateTime;
                // Timestamps are in milliseconds; for example, an updateTime of 12:00 gives a
                // range from 05:00 to 05:00 the next day.
                dayStart = time - 7 * 60 * 60 * 1000;
                dayEnd = time + 17 * 60 * 60 * 1000;
            } else if (dayStart == 0) {
                // A single missing endpoint is filled by assuming a 24-hour range from the other
                // one.
                dayStart = dayEnd - 24 * 60 * 60 * 1000;
            } else if (dayEnd == 0) {
                dayEnd = dayStart + 24 * 60 * 60 * 1000;
            }

            if (moonrise + moonset == 0) {
                long time = sunTimes.updateTime;
                moonrise = time - 7 * 60 * 60 * 1000;
                moonset = time + 17 * 60 * 60 * 1000;
            } else if (moonrise == 0) {
                moonrise = moonset - 24 * 60 * 60 * 1000;
            } else if (moonset == 0) {
                moonset = moonrise + 24 * 60 * 60 * 1000;
            }

            // Holding the current time as a float makes the division below produce a fractional
            // progress.
            float time = System.currentTimeMillis();
            if (dayStart > time) {
                dayProgress = 0;
            } else if (dayEnd < time) {
                dayProgress = 1;
            } else if (dayStart == dayEnd) {
                // A zero-length day range counts as halfway when sunHours is positive, and as 0
                // otherwise.
                dayProgress = sunTimes.sunHours > 0.0 ? 0.5f : 0;
            } else {
                // Example: sunrise 06:00, sunset 18:00 and now 15:00 give 9 h / 12 h = 0.75.
                dayProgress = (time - dayStart) / (dayEnd - dayStart);
            }

            if (moonrise > time) {
                sunriseProgress = 0;
            } else if (moonset < time) {
                sunriseProgress = 1;
            } else if (moonrise == moonset) {
                sunriseProgress = 0;
            } else {
                sunriseProgress = (time - moonrise) / (moonset - moonrise);
            }

            // 1 forces the day range, 2 the other range, otherwise the current progress decides
            if (type == 1) {
                isDaytime = true;
            } else if (type == 2) {
                isDaytime = false;
            } else {
                // The day range is shown while it is in progress, or whenever the moon range is
                // not in progress; for example, dayProgress 1 with sunriseProgress 0.4 picks the
                // moon times.
                isDaytime = dayProgress > 0 && dayProgress < 1 || !(sunriseProgress > 0 && sunriseProgress < 1);
            }

            if (isDaytime) {
                startText = timeFormat.format(new Date(dayStart));
                endText = timeFormat.format(new Date(dayEnd));
            } else {
                startText = timeFormat.format(new Date(moonrise));
                endText = timeFormat.format(new Date(moonset));
            }
            invalidate();
        }
    }

    /**
     * Changing type re-picks the range and its texts straight away, as long as the data and format
     * are set.
     */
    public void setType(int type) {
        this.type = type;
        updateTimes();
    }
}
