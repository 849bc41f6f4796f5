/*
 * Checks the two-sided switch's click handling: a click reports the new side to the listener at
 * once, the visible side flips only when the slide animation ends on the main looper, and a click
 * made during the slide is dropped.
 */
package com.fenvaro.weather.view.widget.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.fenvaro.weather.WeatherTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(WeatherTestRunner.class)
public class CustomTwoSelectSwitchButtonTest {

    @Test
    public void clickTellsTheNewSideAtOnceFlipsWhenTheSlideEndsAndIgnoresClicksMeanwhile() {
        CustomTwoSelectSwitchButton button = new CustomTwoSelectSwitchButton(RuntimeEnvironment.getApplication(), null);
        List<Boolean> told = new ArrayList<>();
        button.setIOnSwitchClickListener(told::add);

        button.performClick();
        // This second click falls inside the slide, so the listener never hears of it.
        button.performClick();
        assertEquals(List.of(true), told);
        assertFalse(button.selected);

        // 300 ms of looper time lets the slide finish, leaving progress at 1 and the side flipped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(button.selected);
        assertFalse(button.reversed);
        assertEquals(1f, button.progress, 0);

        button.performClick();
        assertEquals(List.of(true, false), told);
    }
}
