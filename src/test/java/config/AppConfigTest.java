/*
 * Drives AppConfig.isFastClick with Robolectric's shadow clock. A second call 100 ms after the
 * first reports a fast tap, and a call 600 ms later does not.
 */
package config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.fenvaro.weather.WeatherTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(WeatherTestRunner.class)
public class AppConfigTest {
    @Test
    public void aSecondTapWithinHalfASecondIsDropped() {
        // Moving ten seconds ahead first puts the clock well past any tap left by an earlier test,
        // since the guard's last tap time is static.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        assertFalse(AppConfig.isFastClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        assertTrue(AppConfig.isFastClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        assertFalse(AppConfig.isFastClick());
    }
}
