/*
 * Helpers for notification state and today's clock time. isNotificationBlocked checks the app-wide
 * notification switch first. On API 26 and later it also checks whether the channel whose id is
 * the package name followed by channelId has importance zero (IMPORTANCE_NONE).
 */
package app.foreground;

import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import java.util.Calendar;

public final class NotificationUtil {
	/**
	 * The milliseconds field is not reset, so the result can be up to 999 ms past the minute. For
	 * example, (8, 30) gives today at 08:30:00 in the default time zone.
	 */
	public static long getTodayTimeMillis(int hour, int minute) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);
		calendar.set(Calendar.SECOND, 0);
		return calendar.getTime().getTime();
	}

	public static boolean isNotificationBlocked(Context context, int channelId) {
		if (isNotificationDisabled(context)) {
			return true;
		}
		// The channelId number is appended to the package name, so package "com.example" with
		// channelId 3 gives "com.example3".
		String id = context.getPackageName() + channelId;
		if (Build.VERSION.SDK_INT >= 26) {
			android.app.NotificationManager manager = (android.app.NotificationManager) context.getSystemService("notification");
			// A missing notification service counts as blocked, while a missing channel does not.
			if (manager == null) {
				return true;
			}
			NotificationChannel channel = manager.getNotificationChannel(id);
			if (channel != null && channel.getImportance() == 0) {
				return true;
			}
		}
		return false;
	}

	public static boolean isNotificationDisabled(Context context) {
		boolean isEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
		Log.i("NotificationUtil", "isNotificationEnable = " + isEnabled);
		return !isEnabled;
	}
}
