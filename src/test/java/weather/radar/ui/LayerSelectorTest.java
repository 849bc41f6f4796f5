/*
 * Shows the layer picker dialog on a bare AppCompatActivity with two layers, the second marked as
 * current. It checks that tapping a row hands that layer to the listener and dismisses the dialog.
 * The static tap guard is reset first, and the list is measured and laid out by hand because its
 * rows only exist after layout.
 */
package weather.radar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.fenvaro.weather.WeatherTestRunner;

import java.util.ArrayList;
import java.util.List;

import weather.radar.R;

@RunWith(WeatherTestRunner.class)
public class LayerSelectorTest {
    @Test
    public void tappedLayerGoesToTheMapAndClosesThePicker() throws Exception {
        // the tap guard is static: a tap of an earlier test must not swallow this one
        java.lang.reflect.Field last = config.AppConfig.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayerSelector selector = new LayerSelector();
        selector.layers.add(new MapLayer("Temperature", 0, "temperature", ""));
        selector.layers.add(new MapLayer("Wind", 1, "wind", ""));
        selector.selectedLayerId = "wind";
        List<MapLayer> picked = new ArrayList<>();
        // picked::add records every layer the selector reports, so the size check below also
        // catches a double report.
        selector.listener = picked::add;
        selector.show(activity.getSupportFragmentManager(), "layers");
        // Runs the posted fragment transaction so the dialog and its binding exist before dBinding
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = selector.dBinding.baseRadarMapRvLayers;
        // RecyclerView creates its rows only during layout, so the list gets an 800 px width and
        // up to 1200 px of height and is then laid out before its children are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 1200);
        assertEquals(2, list.getChildCount());
        // only the layer the map shows now is marked
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.base_radar_map_iv_select).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.base_radar_map_iv_select).getVisibility());

        // Row 0 is Temperature, the layer not currently selected; idling afterwards runs any work
        // the click posted, such as the dialog's removal.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, picked.size());
        assertEquals("temperature", picked.get(0).id);
        assertFalse(selector.isAdded());
    }
}
