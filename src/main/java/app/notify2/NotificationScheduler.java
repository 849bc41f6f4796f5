package app.notify2;

import android.content.Context;
import android.util.Log;

import app.notify.WeatherNotificationState;
import app.notify.WeatherNotifier;
import app.prefs.NotificationPrefs;

import com.fenvaro.notification.work._BaseNotificationWorker;
import com.fenvaro.notification.work._NotifyMainPeriodicWork;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import o2.m_2;
import o2.p_2;
import o2.s_2;

import p2.c0_2;

public final class NotificationScheduler {

    public static boolean periodicActive;

    /**
     * Does nothing until a notify manager is set. The main bar state is cleared before its
     * notification is cancelled.
     */
    public static void cancelMainNotification(Context context) {
        if(context == null){
            return;
        }
        WeatherNotificationState notifyManager = NotifyHolder.notifyManager;
        if (notifyManager != null) {
            WeatherNotifier notifier = notifyManager.notifier;
            notifier.clearMainBar(notifyManager.mainBarState);
            notifier.notificationManager.cancel(notifier.getNotificationId(4113));
        }
    }

    public static void scheduleDailyWeather(Context context) {
        if(context == null) {
            return;
        }
        c0_2 workManager = c0_2.d(context);
        // cancel the work queued under this tag
        y2.d_2 cancelTask = new y2.d_2(workManager, "tag_daily_weather", true);
        workManager.d.d(cancelTask);
        m_2 work = WorkFactory.createDailyWeatherWork(false);
        if (work != null) {
            // REPLACE means this tag never has more than one pending daily request.
            c0_2.d(context).c("tag_daily_weather", o2.e_2.REPLACE, Collections.singletonList(work));
            _BaseNotificationWorker.logNextExecTime("DailyWeather ", work);
        }
    }

    public static void startMainBarNotify(Context context) {
    	if(context == null) {
            return;
        }
        // The main bar is on only when isChannelOneDenied() returns true. The preference then
        // defaults to on.
        boolean enabled = false;
        if (NotificationPrefs.isChannelOneDenied()) {
            enabled = NotificationPrefs.getPreferences().getBoolean("key_enable_notification_main_bar", true);
        }

        if (enabled) {
            // This is a process-wide flag. On the first call it is false, so no refresh happens;
            // while it stays set, later calls only refresh.
            if (periodicActive) {
                WeatherNotificationState state = NotifyHolder.notifyManager;
                if (state != null) {
                    state.notifier.refreshNotification(context);
                }
            }

            if (!periodicActive) {
                periodicActive = true;
                Log.i("NotifiWorker-manager", "createPeriodicNotify");
                c0_2 workManager = c0_2.d(context);
                y2.c_2 cancelTask = new y2.c_2(workManager, "tag_main_bar");
                workManager.d.d(cancelTask);
                // The periodic work repeats every 35 minutes. Existing work under the tag is
                // cancelled first.
                s_2.a_2 builder = new p_2.a_2(_NotifyMainPeriodicWork.class, 35L, TimeUnit.MINUTES);
                builder.d.add("tag_main_bar");
                p_2 request = (p_2) builder.a();
                c0_2.d(context).b("tag_main_bar", o2.d_2.UPDATE, request);
                // Daily weather is rescheduled only when the periodic work is (re)created.
                scheduleDailyWeather(context);
            }
        }
    }

    public static void scheduleTemperature(Context context) {
        if(context == null) {
            return;
        }
        // Turning the preference off cancels pending work. Turning it on replaces pending work
        // with the next 20:00 run.
        if (!NotificationPrefs.isTemperatureNotificationEnabled()) {
            c0_2 workManager = c0_2.d(context);
            y2.d_2 cancelTask = new y2.d_2(workManager, "tag_temperature", true);
            workManager.d.d(cancelTask);
        } else {
            boolean isTest = false;
            m_2 work = WorkFactory.createTemperatureWork(isTest);
            c0_2.d(context).c("tag_temperature", o2.e_2.REPLACE, Collections.singletonList(work));
            _BaseNotificationWorker.logNextExecTime("Temperature", work);
        }
    }
}
