/*
 * Checks what the notification scheduler queues with WorkManager for the main-bar refresh, the
 * daily weather push and the temperature push. setUp swaps in a test WorkManager and resets the
 * static periodicActive flag, since static state outlives each test. Each preference is written
 * before the scheduling call that reads it. only() then looks up each job by its unique-work name.
 */
package app.notify2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.fenvaro.weather.WeatherTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.data.CityFixtures;
import app.prefs.NotificationPrefs;

@RunWith(WeatherTestRunner.class)
public class NotificationSchedulerTest {
    private Application app;
    private WorkManager workManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        workManager = CityFixtures.testWorkManager(app);
        NotificationScheduler.periodicActive = false;
    }

    private WorkInfo only(String name) throws Exception {
        List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork(name).get();
        // Asserting exactly one entry makes the lookup fail loudly rather than pick any one of
        // several.
        assertEquals(1, infos.size());
        return infos.get(0);
    }

    @Test
    public void startingTheMainBarQueuesThePeriodicRefreshAndTheDailyPush() throws Exception {
        NotificationPrefs.getPreferences().edit().putString("key_data_daily_weather_push_hh_mm", "07:30").commit();

        NotificationScheduler.startMainBarNotify(app);

        WorkInfo periodic = only("tag_main_bar");
        assertFalse(periodic.getState().isFinished());
        assertTrue(periodic.getTags().contains("tag_main_bar"));
        // The refresh repeats every 35 minutes, which is 2,100,000 ms.
        assertEquals(TimeUnit.MINUTES.toMillis(35), periodic.getPeriodicityInfo().getRepeatIntervalMillis());
        WorkInfo daily = only("tag_daily_weather");
        // The delay runs from now to the next 07:30 by the clock, so its size depends on when the
        // test runs.
        long delay = daily.getInitialDelayMillis();
        // The next 07:30 is less than a day away.
        assertTrue(delay > 0 && delay <= TimeUnit.DAYS.toMillis(1));
    }

    @Test
    public void temperaturePushFollowsItsSetting() throws Exception {
        NotificationPrefs.getPreferences().edit().putBoolean("key_enable_notification_temperature", true).commit();
        NotificationScheduler.scheduleTemperature(app);
        assertEquals(WorkInfo.State.ENQUEUED, only("tag_temperature").getState());

        NotificationPrefs.getPreferences().edit().putBoolean("key_enable_notification_temperature", false).commit();
        NotificationScheduler.scheduleTemperature(app);
        // Turning the setting off cancels the same unique work instead of removing it, so only()
        // still finds one entry, now CANCELLED.
        assertEquals(WorkInfo.State.CANCELLED, only("tag_temperature").getState());
    }
}
