/*
 * Checks how the page callback moves a ViewPagerIndicator. Pager positions are wrapped by the
 * indicator's page count. The scroll offset and direction are written straight into the
 * indicator's fields, and selections apply only while trackScroll is off.
 */
package app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvaro.weather.view.widget.view.ViewPagerIndicator;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.fenvaro.weather.WeatherTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(WeatherTestRunner.class)
public class IndicatorPageCallbackTest {

    @Test
    public void scrollMovesTheDotOnTheWrappedPageAndSelectionOnlyWhenNotTracking() {
        ViewPagerIndicator indicator = new ViewPagerIndicator(RuntimeEnvironment.getApplication(), null);
        indicator.pageCount = 3;
        IndicatorPageCallback callback = new IndicatorPageCallback(indicator);

        callback.onPageScrolled(4, 0.5f, 120);
        // With three pages, position 4 wraps to 4 mod 3 = 1, and the offset 0.5 is copied as is.
        assertEquals(1, indicator.position);
        assertEquals(0.5f, indicator.positionOffset, 0);
        assertTrue(indicator.forward);
        // A smaller pixel offset in another group of ten means the finger went back.
        callback.onPageScrolled(4, 0.3f, 80);
        assertFalse(indicator.forward);
        // While tracking the scroll, a selection changes nothing.
        callback.onPageSelected(2);
        // The position stays 1 from the scroll, so trackScroll starts on.
        assertEquals(1, indicator.position);

        indicator.trackScroll = false;
        callback.onPageSelected(5);
        // Position 5 wraps to 2, and a selection resets the offset to 0.
        assertEquals(2, indicator.position);
        assertEquals(0f, indicator.positionOffset, 0);
    }
}
