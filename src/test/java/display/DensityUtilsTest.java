/*
 * Checks DensityUtils conversions under an xhdpi configuration, where one dp is two pixels and, at
 * the default font scale, so is one sp.
 */
package display;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.fenvaro.weather.WeatherTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(WeatherTestRunner.class)
public class DensityUtilsTest {
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void convertsAtTheDeviceDensity() {
        Context context = RuntimeEnvironment.getApplication();
        // 15 dp × 2 = 30 px, 12 sp × 2 = 24 px, and the 360 dp screen width × 2 = 720 px.
        assertEquals(30f, DensityUtils.dpToPx(15f), 0.001f);
        assertEquals(24, DensityUtils.sp2px(context, 12f));
        assertEquals(720, DensityUtils.getScreenWidth(context));
    }
}
