/*
 * Opens ActivityJmaVolcano through SettingsCallbacks.launchActivity, shows a Tokyo city in it, and
 * taps the first report on the volcano page. The stub server supplies both the feed and each
 * report's own XML. After the tap, the details panel shows the entry and then replaces its text
 * once the linked report is read. Pressing back must close the panel and disable the page's back
 * callback. Process-wide state is reset before and after: the feed's lastModified, the click guard
 * and the shown city. This keeps the result independent of test order.
 */
package app.jma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.app.Activity;

import app.alerts.ui.AlertSceneHelperTest;
import app.livedata2.WeatherLiveHolder;
import app.util.SettingsCallbacks;

import com.fenvaro.weather.base.databinding.ActivityJmaVolcanoBaseBinding;
import com.fenvaro.weather.ui.activity.ActivityJmaVolcano;

import config.AppConfig;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.data_service.DataSourceManager;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import com.fenvaro.weather.WeatherTestRunner;

import views.RadarViewController;
import weatherstub.WeatherStubServer;

@RunWith(WeatherTestRunner.class)
public class VolcanoEarthquakePageTest {
    private static WeatherStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = WeatherStubServer.start(new File(VolcanoEarthquakePageTest.class.getResource("/weatherstub").toURI()), 0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void tappedReportOpensWithTheVolcanoSectionOfItsFullText() throws Exception {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        AppConfig.preferences.edit().putString("JmaDataHost", server.baseUrl()).commit();
        // Zeroing lastModified stops a feed loaded by an earlier test from being taken as current.
        VolcanoEarthquakeDataManager.INSTANCE.lastModified = 0;
        // the screen the volcano card opens, showing the current city
        SettingsCallbacks.launchActivity(main, ActivityJmaVolcano.class);
        ActivityController<ActivityJmaVolcano> controller =
                Robolectric.buildActivity(ActivityJmaVolcano.class, shadowOf(main).getNextStartedActivity()).setup();
        ActivityJmaVolcano activity = controller.get();
        WeatherLiveHolder.weatherData.setValue(
                new WeatherDataManager(AlertSceneHelperTest.tokyo().getSettings(), null, new DataSourceManager(2), false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Given the volcano layout from the activity's binding, sceneOf yields the page object
        // behind it, giving the test its adapter and binding.
        VolcanoEarthquakePage page = (VolcanoEarthquakePage) RadarViewController.sceneOf(
                ((ActivityJmaVolcanoBaseBinding) activity.viewBinding).volcanoLayout);

        // Three items is the count of entries the feed keeps, as checked in
        // VolcanoEarthquakeDataManagerTest.
        JmaReportCardTest.await(() -> page.adapter.getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // the tap guard is static: a tap of an earlier test must not swallow this one
        Field last = AppConfig.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // setLong with a null target writes the static field; 0 puts the last click far in the
        // past so the guard lets this tap through.
        last.setLong(null, 0L);
        // The holder exists only once the list has been laid out, which the idles above allow.
        page.binding.baseJmaRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The panel opens and takes its title from the tapped entry before the report's own text
        // has been fetched.
        assertEquals(View.VISIBLE, page.binding.baseJmaDivDetails.getVisibility());
        assertEquals("Eruption warning", page.binding.baseViewJmaTvTitle.getText().toString());

        // the summary gives way to the report's volcano section, read from the report's own link
        JmaReportCardTest.await(() -> page.binding.baseViewJmaTvDes.getText().toString().startsWith("Eruption warning for"));
        assertEquals("Eruption warning for Mount A: level 3, do not approach the volcano.\n"
                + "Small eruptions continue at the summit crater.\nSummit crater\n35.36N 138.73E\n"
                + "The next report follows when the activity changes.", page.binding.baseViewJmaTvDes.getText().toString());
        // While the details are open the back callback is enabled, so back closes the panel rather
        // than the activity.
        assertTrue(page.backCallback.isEnabled());

        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, page.binding.baseJmaDivDetails.getVisibility());
        assertFalse(page.backCallback.isEnabled());
        // the shown city is one for the process: leave none behind for other tests
        controller.destroy();
        WeatherLiveHolder.weatherData.setValue(null);
    }
}
