/*
 * Builds one-time WorkManager requests timed to a clock time today: the daily weather push at the
 * stored "HH:mm" preference, and the temperature change check at 20:00. Each gets today's target
 * from NotificationUtil.getTodayTimeMillis and delays until it. When the target has passed, the
 * request moves to the same time one day (86400000 ms) later, unless now is within one second
 * after the target, in which case it runs at once. Nothing is enqueued here; NotificationScheduler
 * does that.
 */
package app.notify2;

import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;

import app.foreground.NotificationUtil;
import app.prefs.NotificationPrefs;

import com.fenvaro.notification.work._NotifyDailyWeatherWork;
import com.fenvaro.notification.work._NotifyTemperatureChangeWork;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;


public final class WorkFactory {

    /**
     * schedule_next_day forces the delay to the target time tomorrow, whether or not today's time
     * has passed.
     */
    public static OneTimeWorkRequest createDailyWeatherWork(boolean schedule_next_day) {
        OneTimeWorkRequest work;
        String timeStr = NotificationPrefs.getPreferences().getString("key_data_daily_weather_push_hh_mm", null);
        // The stored value must be non-empty, at most five characters long and contain a colon, or
        // null is returned; "7:30" passes, while "07:30:00" is too long.
        if (!TextUtils.isEmpty(timeStr) && timeStr.length() <= 5 && timeStr.contains(":")) {
            String[] split = timeStr.split(":");
            try {
                // A part that is not a number throws, and so does "7:", since split drops the
                // trailing empty part and split[1] is out of range; the catch below then returns
                // null.
                long targetCalendar = NotificationUtil.getTodayTimeMillis(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
                long nowCalendar = System.currentTimeMillis();
                if (schedule_next_day) {
                    work = new OneTimeWorkRequest.Builder(_NotifyDailyWeatherWork.class).setInitialDelay((targetCalendar + 86400000L) - nowCalendar, TimeUnit.MILLISECONDS).build();
                } else if (nowCalendar >= targetCalendar) {
                    // within one second of the target time the work runs immediately
                    long j = nowCalendar - targetCalendar;
                    if (j >= 0 && j < 1000) {
                        work = new OneTimeWorkRequest.Builder(_NotifyDailyWeatherWork.class).build();
                    } else {
                        // With a target of 08:00 and a time of 09:00, the delay is 24 h minus 1 h,
                        // which is 23 h, so the work runs at 08:00 tomorrow.
                        work = new OneTimeWorkRequest.Builder(_NotifyDailyWeatherWork.class).setInitialDelay((targetCalendar + 86400000L) - nowCalendar, TimeUnit.MILLISECONDS).build();
                    }
                } else {
                    work = new OneTimeWorkRequest.Builder(_NotifyDailyWeatherWork.class).setInitialDelay(targetCalendar - nowCalendar, TimeUnit.MILLISECONDS).build();
                }
                return work;
            } catch (Throwable th) {
                th.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    public static OneTimeWorkRequest createTemperatureWork(boolean test) {
        OneTimeWorkRequest work;
        if (test) {
            // Test mode puts DATA_IS_TEST = true into the input data and runs with no delay at
            // all.
            Map<String, Object> map = new HashMap<>();
            map.put("DATA_IS_TEST", Boolean.TRUE);
            Data inputData = new Data(map);
            Data.toByteArrayInternalV1(inputData);
            work = new OneTimeWorkRequest.Builder(_NotifyTemperatureChangeWork.class).setInputData(inputData).build();
        } else {
            long nowMillis = System.currentTimeMillis();
            long targetMillis = NotificationUtil.getTodayTimeMillis(20, 0);
            if (targetMillis > nowMillis) {
                // Before 20:00 the work waits until then; at 19:30 the delay is 1,800,000 ms.
                work = new OneTimeWorkRequest.Builder(_NotifyTemperatureChangeWork.class).setInitialDelay(targetMillis - nowMillis, TimeUnit.MILLISECONDS).build();
            } else {
                if (nowMillis - targetMillis < 0 || nowMillis - targetMillis >= 1000) {
                    work = new OneTimeWorkRequest.Builder(_NotifyTemperatureChangeWork.class).setInitialDelay((targetMillis + 86400000L) - nowMillis, TimeUnit.MILLISECONDS).build();
                } else {
                    work = new OneTimeWorkRequest.Builder(_NotifyTemperatureChangeWork.class).build();
                }
            }
        }
        return work;
    }
}
