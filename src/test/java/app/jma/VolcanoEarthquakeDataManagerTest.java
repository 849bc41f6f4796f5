/*
 * Loads the volcano and earthquake feed through the process-wide VolcanoEarthquakeDataManager from
 * a stub server set as JmaDataHost. It checks which entries survive and what kind each one gets.
 * Of the feed's entries three are kept, each with a title, content, a type and a link resolved
 * against the configured host. The formatted update time is checked with the default zone fixed
 * and then restored in finally.
 */
package app.jma;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Observer;

import config.AppConfig;

import hh.VolcanoEarthquakeEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.TimeZone;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.fenvaro.weather.WeatherTestRunner;
import org.robolectric.RuntimeEnvironment;

import weatherstub.WeatherStubServer;

@RunWith(WeatherTestRunner.class)
public class VolcanoEarthquakeDataManagerTest {
    private static WeatherStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = WeatherStubServer.start(new File(VolcanoEarthquakeDataManagerTest.class.getResource("/weatherstub").toURI()), 0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void feedKeepsTheVolcanoAndEarthquakeReportsWithTheirKind() throws Exception {
        AppConfig.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("WeatherUiHelperApi", 0);
        AppConfig.preferences.edit().putString("JmaDataHost", server.baseUrl()).commit();
        VolcanoEarthquakeDataManager manager = VolcanoEarthquakeDataManager.INSTANCE;
        manager.lastModified = 0; // the process-wide feed may still hold another test's fresh load
        Observer<ArrayList<VolcanoEarthquakeEntry>> shown = list -> { };
        manager.data.f(shown);
        manager.refresh();
        // refresh works asynchronously; await idles the main looper until the manager's updating
        // flag drops.
        JmaReportCardTest.await(() -> !manager.updating);
        manager.data.i(shown);

        // the weather bulletin (no volcano/quake code) and the entry without text are left out
        ArrayList<VolcanoEarthquakeEntry> list = manager.data.getValue();
        // Three entries remain, so a weather bulletin and an entry without text in the feed must
        // both be dropped.
        assertEquals(3, list.size());
        assertEquals("Eruption warning", list.get(0).title);
        assertEquals("Level 3 at Mount A", list.get(0).content);
        assertEquals(server.baseUrl() + "/developer/xml/data/20240301064500_0_VFVO51_010000.xml", list.get(0).link);
        // Types belong to the entries, not their positions: in list order they read 1, 3, 2.
        assertEquals(1, list.get(0).type);
        assertEquals(3, list.get(1).type);
        assertEquals(2, list.get(2).type);
        assertEquals("Ash expected east of Mount B", list.get(2).content);
        TimeZone zone = TimeZone.getDefault();
        // The expected 15:45 holds only in the Asia/Tokyo zone, so the default zone is fixed here
        // to keep the result independent of the machine running the test.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        try {
            assertEquals("2024年 3月 1日 15:45", VolcanoEarthquakeEntry.formatTime(list.get(0).updated));
        } finally {
            TimeZone.setDefault(zone);
        }
        // The first request the manager makes must be the feed itself.
        assertEquals("/developer/xml/feed/eqvol.xml", server.requests.get(0));
    }
}
