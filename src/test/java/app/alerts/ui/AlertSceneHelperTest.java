/*
 * Builds a fixed WeatherData for city id 7 and points AppConfig.cityProvider at it. It then places
 * the alert scene into a host with a lifecycle that never started. The checks cover the list rows,
 * a tap that opens the details pane and a back press that closes it.
 */
package app.alerts.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.AlertInfo;
import app.model2.CityData;
import app.model2.Location2;
import app.model2.WeatherData;

import config.AppConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import radar.AlertAnimator;
import views.RadarViewController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.fenvaro.weather.WeatherTestRunner;

import weather.radar.R;

@RunWith(WeatherTestRunner.class)
public class AlertSceneHelperTest {

    /** The weather of one city (Tokyo) with one alert and three earthquakes. */
    public static WeatherData tokyo() {
        CityData city = new CityData(7, 0, "Tokyo", false, new ArrayList<>(), "Tokyo", true, 9, "Asia/Tokyo",
                "Kanto", "Japan", "JP", "13", 35.68, 139.69, "k", "a", "JP", "JST", "Tokyo", "", new HashMap<>());
        long now = System.currentTimeMillis();
        // No end time and an empty summary; the detail checks near the end rely on both.
        AlertInfo rain = new AlertInfo(7, now, "a1", "Heavy rain warning", "Tokyo 23 wards", 1709251200000L, null,
                0, null, 1, 0xffff0000, "JMA", "", "Up to 50 mm an hour.", "");
        // One quake for each case the list filters: near and strong, far, and near but weak.
        ArrayList<Location2> quakes = new ArrayList<>(Arrays.asList(
                new Location2("q1", now, "40 km E of Chiba", 35.6, 140.5, 30, now - 3_600_000L, 5.1, "5.10mb", R.string.co_seismic_intensity_5, 0xffff8000),
                new Location2("q2", now, "Off Chile", -33.0, -72.0, 10, now - 3_600_000L, 6.4, "6.40mb", R.string.co_seismic_intensity_6, 0xffff0000),
                new Location2("q3", now, "Near Tokyo", 35.7, 139.7, 10, now - 3_600_000L, 3.0, "3.00mb", R.string.co_seismic_intensity_3, 0xffffff00)));
        // Every member returns fixed data; requestUpdate does nothing and getFlagsToUpdate always
        // returns 0.
        return new WeatherData() {
            public ArrayList<Location2> getSavedLocations() { return quakes; }
            public CityData getSettings() { return city; }
            public void requestUpdate(int[] flags, int flag) { }
            public int getFlagsToUpdate(int... flags) { return 0; }
            public ArrayList<AlertInfo> getAlerts() { return new ArrayList<>(Arrays.asList(rain)); }
        };
    }

    /** The alert page as its screen shows it (the application has set up WeatherSettings at start). */
    @Test
    public void listHoldsTheAlertsAndNearbyStrongQuakesAndATapOpensTheDetails() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WeatherData data = tokyo();
        // Only id 7 resolves; any other id gives null.
        AppConfig.cityProvider = cityId -> cityId == 7 ? data : null;
        FrameLayout host = new FrameLayout(activity);
        activity.setContentView(host);
        // the page's view lifecycle is not created yet, so its earthquake map stays unmade
        LifecycleOwner view = new LifecycleOwner() {
            final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
            public Lifecycle getLifecycle() { return lifecycle; }
        };
        // placed and shown as the alert screen does (ActivityAlertWithEarthquakeBase, ActivityObserver)
        AlertAnimator.ALERT.attach(host, view.getLifecycle());
        AlertAnimator.ALERT.show(host, 7);
        AlertSceneHelper page = (AlertSceneHelper) RadarViewController.sceneOf(host);
        // the Chilean quake is too far, the one near Tokyo too weak
        assertEquals(2, page.adapter.getItemCount());
        // Lets the main looper run for 100 ms so the rows are laid out before a view holder is
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = page.binding.baseAlertRecyclerView;
        // Position 0 is the alert and position 1 the first quake, so alerts come before quakes.
        assertEquals("q1", ((Location2) page.alerts.get(1)).name);
        View alertRow = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Up to 50 mm an hour.", ((TextView) alertRow.findViewById(R.id.base_alert_item_tv_des)).getText().toString());

        alertRow.performClick();
        // Gives the switch to the details pane a second of main-looper time to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, page.binding.baseAlertDivDetails.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("Heavy rain warning", page.binding.baseAlertDetailsTvTitle.getText().toString());
        assertEquals("2024/03/01 09:00", page.binding.baseAlertDetailsTvValueStart.getText().toString());
        // no end time and no summary: their rows are left out
        assertEquals(View.GONE, page.binding.baseAlertDetailsTvKeyEnd.getVisibility());
        assertEquals(View.GONE, page.binding.baseAlertDetailsTvKeySummary.getVisibility());
        // Enabled while the details show, so a back press closes them instead of the screen.
        assertTrue(page.backCallback.isEnabled());

        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, page.binding.baseAlertDivDetails.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        // Disabled again, so the next back press passes on to the activity.
        assertFalse(page.backCallback.isEnabled());
    }
}
