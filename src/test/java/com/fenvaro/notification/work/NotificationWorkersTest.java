/*
 * Runs the notification workers through a test WorkManager and reads what they post from the
 * shadow NotificationManager. Each test loads a Paris city fixture, makes city 7 the notified
 * city, enqueues one worker and idles the main looper. The temperature tests trace how tomorrow's
 * maximum and minimum are compared with today's 20/10 against a ±6 range. The other tests cover
 * the ongoing bar with its one-time severe alert, and the daily push that queues its next run.
 */
package com.fenvaro.notification.work;

import static app.data.CityFixtures.city;
import static app.data.CityFixtures.data;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.fenvaro.weather.WeatherTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import android.content.Intent;

import app.data.CityFixtures;
import app.data.WidgetData;
import app.model2.AlertInfo;
import app.notify.WeatherNotifier;
import app.notify2.NotifyHolder;
import app.data.CityFixtures.Cities;
import app.notify2.WorkFactory;
import app.prefs.NotificationPrefs;
import weather.radar.R;

@RunWith(WeatherTestRunner.class)
public class NotificationWorkersTest {
    private Application app;
    private WorkManager workManager;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        workManager = CityFixtures.testWorkManager(app);
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        com.google.android.gms.internal.play_billing.z_2.D(app, "setting_temperature_unit", 0);
    }

    private void notifyCity(int cityId) {
        com.google.android.gms.internal.play_billing.z_2.D(app, "setting_notify_city_id", cityId);
    }

    /** Tomorrow's maximum/minimum against today's 20/10 in the weather data layer, with the user's range ±6. */
    private List<Notification> runTemperatureCheck(double tomorrowMax, double tomorrowMin) {
        // Each call reloads the data layer, so a test can run the check twice with different
        // values.
        CityFixtures.loadIntoDataLayer(data(city(7, "Paris", "Europe/Paris"), 24, 5, tomorrowMax, tomorrowMin));
        notifyCity(7);
        // commit() writes synchronously, so the ±6 range is stored before the worker is enqueued.
        NotificationPrefs.getPreferences().edit().putInt("key_data_temp_range_max", 6).putInt("key_data_temp_range_min", -6).commit();
        workManager.enqueue(new OneTimeWorkRequest.Builder(_NotifyTemperatureChangeWork.class).build());
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(notifications).getAllNotifications();
    }

    @Test
    public void aWarmerTomorrowPostsTheTemperatureChange() {
        // The maximum goes from 20 to 27, +7, and the minimum from 10 to 12, +2. +7 is beyond the
        // +6 bound, so one warmer notice is posted.
        List<Notification> posted = runTemperatureCheck(27, 12);

        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Paris: " + app.getString(R.string.co_heating_remind), n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The text reads tomorrow's max/min, then the direction words, then the signed change
        // taken: here 27 - 20 = 7.
        assertEquals(app.getString(R.string.co_tomorrow) + "(27/12°C) " + app.getString(R.string.Yahoo_temperature_change_notification_warmer) + " 7°C",
                n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The channel id is the package name with 4114 appended as text, because string + int
        // concatenates.
        assertEquals(app.getPackageName() + 4114, n.getChannelId());
        assertTrue((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0 && (n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(null, n.sound);
        // The content PendingIntent's saved intent names the station screen and carries the city
        // id.
        Intent open = shadowOf(n.contentIntent).getSavedIntents()[0];
        assertEquals("com.fenvaro.weather.ui.activity.ActivityIntentStation", open.getComponent().getClassName());
        assertEquals(7, open.getIntExtra("city_id", -1));
    }

    @Test
    public void changesWithinTheRangeStayQuiet() {
        // Maximum +5 and minimum -5 both lie inside -6..+6, so nothing is posted.
        assertEquals(0, runTemperatureCheck(25, 5).size());
    }

    @Test
    public void theLargerOfTheTwoChangesCountsAndATieTakesTheMinimum() {
        // Maximum +2, minimum -8: the drop of 8 counts.
        assertTrue(runTemperatureCheck(22, 2).get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString().endsWith(" -8°C"));
        // Maximum +6, minimum -6: the minimum's drop.
        Notification n = runTemperatureCheck(26, 4).get(0);
        // A change of exactly 6 reaches the bound and still posts, while ±5 stays quiet, so the
        // range check is inclusive. The title follows the sign of the change taken, so it reads
        // cooling here.
        assertEquals("Paris: " + app.getString(R.string.co_cooling_remind), n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString().endsWith(app.getString(R.string.Yahoo_temperature_change_notification_cooler) + " -6°C"));
    }

    private AlertInfo storm(String id) {
        // The alerts differ only in their id. The expiry one hour ahead (3_600_000 ms) keeps the
        // alert current during the test. The posted title "Issued Storm warning" joins two of
        // these fields.
        return new AlertInfo(7, 0, id, "Storm warning", "Paris", 0, "", System.currentTimeMillis() + 3_600_000, "", 1, 0, "Meteo", "Gusts to 120 km/h", "text", "Issued");
    }

    private void runMainBar() throws Exception {
        workManager.enqueue(new OneTimeWorkRequest.Builder(_NotifyMainPeriodicWork.class).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theMainBarShowsTheCityAndASevereAlertIsPushedOnce() throws Exception {
        // One fixture both installs the city and feeds the data layer, so the bar and the alert
        // read matching data.
        WidgetData paris = data(city(7, "Paris", "Europe/Paris"), 24, 5, 20, 10);
        Cities.install(paris);
        CityFixtures.loadIntoDataLayer(paris, storm("a1"));
        notifyCity(7);
        // notificationIdFor turns the codes used below, 4113 for the bar and 4116 for the alert,
        // into the ids they are posted under. The notifier is read from the one NotifyHolder
        // keeps.
        WeatherNotifier notifier = NotifyHolder.notifyManager.notifier;

        runMainBar();
        // The bar may appear after the work itself ends, so this polls rather than reading once.
        CityFixtures.await(() -> shadowOf(notifications).getNotification(notifier.notificationIdFor(4113)) != null);

        Notification bar = shadowOf(notifications).getNotification(notifier.notificationIdFor(4113));
        assertEquals("Paris", bar.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // FLAG_ONGOING_EVENT keeps the bar from being swiped away.
        assertTrue((bar.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        Intent open = shadowOf(bar.contentIntent).getSavedIntents()[0];
        assertEquals("com.fenvaro.weather.ui.activity.ActivityIntentStation", open.getComponent().getClassName());
        assertEquals(7, open.getIntExtra("city_id", -1));
        Notification alert = shadowOf(notifications).getNotification(notifier.notificationIdFor(4116));
        assertEquals("Issued Storm warning", alert.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // The same alert is not pushed a second time.
        notifications.cancel(notifier.notificationIdFor(4116));
        // The alert was cancelled first, so a second push would show up again. It stays absent
        // because alert a1 has already been pushed.
        runMainBar();
        assertEquals(null, shadowOf(notifications).getNotification(notifier.notificationIdFor(4116)));
    }

    @Test
    public void theDailyPushPostsTodaysWeatherAndQueuesTomorrow() throws Exception {
        Cities.install(data(city(7, "Paris", "Europe/Paris"), 24, 5, 20, 10));
        notifyCity(7);
        // The push time is written as HH:mm. After posting, the worker queues its next run for
        // this time.
        NotificationPrefs.getPreferences().edit().putString("key_data_daily_weather_push_hh_mm", "07:30").commit();

        workManager.enqueue(new OneTimeWorkRequest.Builder(_NotifyDailyWeatherWork.class).build());
        shadowOf(Looper.getMainLooper()).idle();

        Notification n = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Paris", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The text is the fixture's condition followed by today's 20/10 and the unit.
        assertEquals("Clear 20/10°C", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // A positive initial delay shows the next run is scheduled ahead rather than run at once.
        assertTrue(workManager.getWorkInfosForUniqueWork("tag_daily_weather").get().get(0).getInitialDelayMillis() > 0);
    }
}
