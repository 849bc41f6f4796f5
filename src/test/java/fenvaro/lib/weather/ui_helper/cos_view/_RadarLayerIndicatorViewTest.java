/*
 * Steps _RadarLayerIndicatorView through layers 1, 2 and none. After each change it idles the main
 * looper for 400 ms so the view's animations finish. It then checks the alphaProgress and
 * translateIndex fields.
 */
package fenvaro.lib.weather.ui_helper.cos_view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.fenvaro.weather.WeatherTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(WeatherTestRunner.class)
public class _RadarLayerIndicatorViewTest {

    @Test
    public void highlightFadesInOnTheFirstLayerSlidesBetweenLayersAndFadesOutOnNone() {
        _RadarLayerIndicatorView view = new _RadarLayerIndicatorView(RuntimeEnvironment.getApplication(), null);
        assertEquals(0f, view.alphaProgress, 0);

        view.setCurrentLayer(1);
        // On the first layer translateIndex jumps straight to 1 with no slide, while alphaProgress
        // starts at 0 and only reaches 1 once the looper has run the fade.
        assertEquals(1f, view.translateIndex, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(1f, view.alphaProgress, 0);

        view.setCurrentLayer(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(2f, view.translateIndex, 0);
        assertEquals(1f, view.alphaProgress, 0);

        // -1 fades alphaProgress back to 0 but leaves translateIndex on the last layer, 2.
        view.setCurrentLayer(-1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(0f, view.alphaProgress, 0);
        assertEquals(2f, view.translateIndex, 0);
    }
}
