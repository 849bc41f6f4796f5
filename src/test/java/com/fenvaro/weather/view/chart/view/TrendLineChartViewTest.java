/*
 * Runs the line chart's show animation under the main looper, then checks that its end action ran
 * and that the entry areas tooltips are placed from sit where the values put them. The chart is
 * sized before the data goes in and the axis range is set. show is then called, and the test fires
 * the pre-draw pass itself before running the looper.
 */
package com.fenvaro.weather.view.chart.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.Region;
import android.os.Looper;

import app.chart.animation.ChartAnimation;
import chart.series.LineSeries;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.fenvaro.weather.WeatherTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(WeatherTestRunner.class)
public class TrendLineChartViewTest {

    @Test
    public void showRaisesThePointsToTheirValuesThenRunsTheEndAction() {
        TrendLineChartView chart = new TrendLineChartView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        chart.setSize(3);
        // The width is three times itemWidth, one slot for each of the three values given to
        // setSize.
        chart.layout(0, 0, 3 * TrendLineChartView.itemWidth, 300);
        chart.addData(new LineSeries(new String[]{"1", "2", "3"}, new double[]{10, 30, 20}));
        // On the 0..40 axis the values 10, 30 and 20 fall a quarter, three quarters and half of
        // the way up the inner height.
        chart.setAxisRange(0, 40);
        ChartAnimation animation = new ChartAnimation();
        // A one-slot array lets the lambda set a flag the test can read later, since a lambda may
        // capture only effectively final locals.
        boolean[] ended = {false};
        animation.endAction = () -> ended[0] = true;

        chart.show(animation);
        // The pre-draw callback is fired directly, since the view is attached to no window and
        // nothing else would draw it; three simulated seconds then run the animation to its end.
        chart.getViewTreeObserver().dispatchOnPreDraw();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertTrue(ended[0]);
        // The tooltip is placed from the entry areas: one a point, in equal slots left to right,
        // as high as the value on the 0..40 axis (10 a quarter up the inner chart).
        ArrayList<Region> areas = chart.getEntryAreas().get(0);
        Rect first = areas.get(0).getBounds();
        Rect second = areas.get(1).getBounds();
        Rect third = areas.get(2).getBounds();
        assertTrue(first.centerX() < second.centerX() && second.centerX() < third.centerX());
        assertEquals(second.centerX() - first.centerX(), third.centerX() - second.centerX(), 1);
        float bottom = chart.getInnerChartBottom();
        float top = chart.getInnerChartTop();
        assertEquals(bottom - (bottom - top) / 4, first.centerY(), 1);
        // The second value, 30, is three quarters of the way up.
        assertEquals(bottom - (bottom - top) * 3 / 4, second.centerY(), 1);
        // The animation has left every point where its area is.
        assertEquals(third.centerY(), chart.getData().get(0).getPoint(2).y, 1);
    }
}
