/*
 * Checks that creating two activities raises CollectLifecycle's counter to two but records only
 * one app open in the music_share_date preferences. The open counters are written off the test
 * thread, so the test first polls for the first-open time and then waits a little longer before it
 * reads the count.
 */
package net.fenvaro.android.collect;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.fenvaro.weather.WeatherTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(WeatherTestRunner.class)
public class CollectOpenInitTest {
    @Test
    public void theStartupInitializerCountsOneOpenWhenTheFirstActivityIsCreated() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The host started the manifest's providers with the app: androidx.startup's ran CollectOpenInit.
        CollectLifecycle.startedActivityCount = 0;
        SharedPreferences sp = app.getSharedPreferences("music_share_date", Context.MODE_PRIVATE);

        Robolectric.buildActivity(Activity.class).create();
        Robolectric.buildActivity(Activity.class).create();

        assertEquals(2, CollectLifecycle.startedActivityCount);
        // The loop stops as soon as fstOpenTime is non-zero, or after 200 passes of 20 ms, about 4
        // seconds. The extra 100 ms afterwards gives the open count time to be written.
        for (int i = 0; i < 200 && sp.getLong("Collect.fstOpenTime", 0) == 0; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(100);
        // Only the first created activity starts the loaders: one open counted.
        assertEquals(1, sp.getInt("Collect.openTime", 0));
    }
}
