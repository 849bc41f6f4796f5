/*
 * Keeps the ongoing notification's style in private preferences and draws the notification on the
 * widget threads. A caller stores an UpdateTask in pendingUpdate under the class lock and then
 * calls schedule. The scheduled runnable takes and clears the task under the same lock, so a burst
 * of refreshes collapses into one draw of the newest task. UpdateTask renders the style's layout
 * offscreen into a bitmap and posts it through NotificationManager.
 */
package app.widget;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;

import app.compat.NotificationBuilder;
import app.config.NotificationConfig;
import app.data.WidgetData;
import app.download.WidgetLayoutHelper;
import app.theme.ThemeRegistry;
import app.theme.WidgetHelper;
import app.theme.WidgetStyle;

import weather.radar.R;

/**
 * The ongoing weather notification: its style (one of the TYPE_NOTIFICATION styles) and the one
 * pending redraw that WeatherNotifier.refreshNotification hands over.
 */
public final class WidgetSettings {
    /** The redraw waiting to run; replaced by a newer one, guarded by this class's lock. */
    public static UpdateTask pendingUpdate;

    public static SharedPreferences getPreferences() {
        // WidgetHelper.appContext must be set first; the same file keeps the style key under
        // NOTIFICATION_STYLE.
        return WidgetHelper.appContext.getSharedPreferences("WeatherRemoteApi", Context.MODE_PRIVATE);
    }

    public static void setStyle(WidgetStyle style) {
        getPreferences().edit().putString("NOTIFICATION_STYLE", style.key).apply();
    }

    /** The chosen notification style; the system daily style when none (or an unknown one) is stored. */
    public static WidgetStyle getStyle() {
        WidgetStyle style = WidgetStyle.stylesByName.get(getPreferences().getString("NOTIFICATION_STYLE", ""));
        // A stored key that is empty, unknown or names a non-notification style falls back to
        // notificationSystemDaily.
        return style != null && style.type == WidgetStyle.TYPE_NOTIFICATION ? style : WidgetStyle.notificationSystemDaily;
    }

    /** Runs the pending redraw on the widget threads; the newest task at that time is the one drawn. */
    public static void schedule() {
        WidgetHelper.runAsync(new Runnable() {
            @Override
            public void run() {
                UpdateTask task;
                // Example: refreshes A and then B are stored before the worker runs; the first
                // runnable draws B and the second finds null and does nothing.
                synchronized (WidgetSettings.class) {
                    task = pendingUpdate;
                    pendingUpdate = null;
                }
                if (task != null) task.run();
            }
        });
    }

    /**
     * Draws the city's weather in the notification style's layout and posts it as the ongoing
     * notification under the given channel key and id; tapping it opens the city.
     */
    public static final class UpdateTask implements Runnable {
        public final int cityId;
        public final String cityName;
        public final String channelKey;
        public final int notificationId;

        public UpdateTask(int cityId, String cityName, String channelKey, int notificationId) {
            this.cityId = cityId;
            this.cityName = cityName;
            this.channelKey = channelKey;
            this.notificationId = notificationId;
        }

        @Override
        public void run() {
            ThemeRegistry.AppCallback callback = NotificationConfig.callback;
            if (callback == null) return;
            WidgetData data = callback.getWidgetData(cityId);
            // hourlyForecasts.get(0) below needs a non-empty list, so missing or partial data
            // skips the post and leaves any existing notification as it was.
            if (data == null || data.hourlyForecasts.isEmpty() || data.dailyForecasts.isEmpty()) return;
            Context context = WidgetHelper.appContext;
            WidgetStyle style = getStyle();

            // The layout is inflated without a parent, measured to the screen width and a 64 dp
            // height (176 px at density 2.75), filled, laid out again and captured. This is needed
            // because the remote view shows only the resulting bitmap.
            View view = LayoutInflater.from(context).inflate(style.layoutRes, null);
            int width = context.getResources().getDisplayMetrics().widthPixels;
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, context.getResources().getDisplayMetrics());
            WidgetLayoutHelper.measureAndLayout(view, width, height);
            WidgetLayoutHelper.putWeatherDataIntoView(view, style.archiveName, data, true, false);
            WidgetLayoutHelper.layoutWidgetGroups(view, width, height);
            Bitmap bitmap = WidgetLayoutHelper.captureView(view);
            RemoteViews content = new RemoteViews(context.getPackageName(), R.layout.widget_remote_root);
            content.setImageViewBitmap(R.id.wrv_remote_ImageView, bitmap);

            NotificationBuilder builder = new NotificationBuilder(context, channelKey);
            builder.notification.icon = WidgetHelper.appContext.getNotificationIconResId();
            builder.showWhen = false;
            builder.contentTitle = NotificationBuilder.limitLength(cityName);
            builder.contentText = NotificationBuilder.limitLength(data.hourlyForecasts.get(0).summary);
            builder.contentView = content;
            // The ongoing and no-clear flags keep the user from swiping the notification away, and
            // the null sound keeps refreshes silent.
            builder.setFlag(Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR, true);
            builder.notification.sound = null;
            Notification notification = builder.build();
            // FLAG_IMMUTABLE is required for apps targeting Android 12 and later.
            // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with this
            // request code, so a tap opens the newest city's intents.
            notification.contentIntent = PendingIntent.getActivities(context, 10001,
                    callback.getNotificationIntents(cityId), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Reusing notificationId replaces the earlier notification instead of adding another
            // one.
            manager.notify(notificationId, notification);
        }
    }
}
