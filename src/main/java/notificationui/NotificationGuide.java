/*
 * Static helpers that open the system settings screens for this package. One opens the app's
 * notification page directly. The other first asks in a dialog and then opens the page of one
 * channel, whose id comes from the same KeyBuilder.buildKey call that NotificationChecker uses, so
 * the page shown is the channel that the check found blocked.
 */
package notificationui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import app.notify.KeyBuilder;
import weather.radar.R;

/**
 * Leads the user to the system settings where the app's notifications are switched on.
 */
public final class NotificationGuide {
    private NotificationGuide() {
    }

    /** Opens the app's notification settings. */
    public static void openNotificationSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // EXTRA_APP_PACKAGE tells the settings screen which app to show.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    /** Asks whether to open the settings of the switched-off channel of this key. */
    public static void showNotificationDialog(Activity activity, int channelKey) {
        // Cancel only dismisses; the positive button is the one path that starts an intent.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.notification_off_tips)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.open_settings, (dialog, which) -> {
                    Intent intent;
                    // From Android 8.0 the intent targets the channel's own page by naming the
                    // channel id built from the key; older versions get the app-wide page instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                        intent.putExtra(Settings.EXTRA_CHANNEL_ID, KeyBuilder.buildKey(activity, channelKey));
                    } else {
                        intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                    }
                    activity.startActivity(intent);
                })
                .show();
    }
}
