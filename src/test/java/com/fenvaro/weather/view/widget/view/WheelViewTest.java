/*
 * Checks the wheel picker inside an activity. With one padding row above the items, the reported
 * index counts only the real items, and the two runnables that end a scroll settle on the nearer
 * row. The listener's reports are collected as index:item strings, so the last entry is always the
 * latest selection.
 */
package com.fenvaro.weather.view.widget.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import app.view.WheelAdjustRunnable;
import app.view.WheelSnapRunnable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.fenvaro.weather.WeatherTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(WeatherTestRunner.class)
public class WheelViewTest {

    @Test
    public void selectionIsReportedWithoutThePaddingAndASettledScrollPicksTheNearerRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WheelView wheel = new WheelView(activity, null);
        activity.setContentView(wheel, new FrameLayout.LayoutParams(100, 100));
        List<String> reported = new ArrayList<>();
        wheel.setOnWheelViewListener((id, index, item) -> reported.add(index + ":" + item));
        wheel.setOffset(1);
        wheel.setItems(Arrays.asList("AM", "PM", "X"));

        // Three rows shown: the padding row, the selection and the next item.
        assertEquals(wheel.itemHeight * 3, wheel.getLayoutParams().height);
        wheel.setSelection(1);
        // The report of the selection arrives only once the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("PM", wheel.getSelectedItem());
        assertEquals(Arrays.asList("1:PM"), reported);

        // Stopped under half a row past row 0 it snaps back to row 0; past half a row it moves on
        // to row 1.
        new WheelSnapRunnable(wheel, 0).run();
        assertEquals("0:AM", reported.get(reported.size() - 1));
        // itemHeight * 6 / 10 is integer arithmetic: for a 50 px row it gives 30, more than half
        // of 50, so the wheel moves on to row 1.
        wheel.initialY = wheel.itemHeight * 6 / 10;
        new WheelAdjustRunnable(wheel, wheel.initialY, 0).run();
        assertEquals("PM", wheel.getSelectedItem());
        assertEquals("1:PM", reported.get(reported.size() - 1));
    }
}
