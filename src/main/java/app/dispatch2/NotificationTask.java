/*
 * Runnable with two jobs chosen by the task type. Type 0 stores a new default data-collection
 * setting on the app controller, logs how it compares with the previous default and the enabled
 * state, then refreshes data collection through the link task. Any other type compares tomorrow's
 * forecast with today's for the current city. When the change crosses the user's stored limits, or
 * force is set, it posts a temperature-change notification. The force flag is the new default in
 * the first job and a threshold bypass in the second.
 */
package app.dispatch2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import app.model2.DailyForecasts;
import app.compat.NotificationBuilder;
import app.compat.DecoratedStyle;
import app.config.NotificationConfig;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;
import app.notify.KeyBuilder;
import app.notify.WeatherNotifier;
import app.notify2.NotifyHolder;
import app.prefs.NotificationPrefs;
import text.StringHelper;
import app.theme.ThemeRegistry;

import java.util.List;

import weather.radar.R;

public final class NotificationTask implements Runnable {
    /**
     * 0 selects the data-collection job; every other value selects the forecast notification.
     */
    public final int taskType;
    /**
     * Cast to DeferredLinkTask for type 0 and to Context otherwise.
     */
    public final Object context;
    public final boolean force;

    public NotificationTask(Object context, boolean force, int taskType) {
        this.taskType = taskType;
        this.context = context;
        this.force = force;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                // Stores the default data collection setting and logs how it relates to the actual state.
                boolean wasEnabled = ((AppController) ((DeferredLinkTask) this.context).app).isDataCollectionEnabled();
                // A null stored default counts as false, so setting false when no default existed
                // is treated as unchanged and logged at verbose level.
                boolean previousDefault = ((AppController) ((DeferredLinkTask) this.context).app).defaultDataCollection != null && ((AppController) ((DeferredLinkTask) this.context).app).defaultDataCollection.booleanValue();
                ((AppController) ((DeferredLinkTask) this.context).app).defaultDataCollection = this.force;
                if (previousDefault == this.force) {
                    Logger logger = ((AppController) ((DeferredLinkTask) this.context).app).logger;
                    AppController.checkNotNull(logger);
                    logger.verbose.logValue(Boolean.valueOf(this.force), "Default data collection state already set to");
                }
                // If the enabled state is the same after the change, the message is logged with
                // the new default and the earlier state. Otherwise it is logged only when the new
                // state differs from the stored default.
                if (((AppController) ((DeferredLinkTask) this.context).app).isDataCollectionEnabled() == wasEnabled) {
                    Logger logger2 = ((AppController) ((DeferredLinkTask) this.context).app).logger;
                    AppController.checkNotNull(logger2);
                    logger2.info.logValues(Boolean.valueOf(this.force), Boolean.valueOf(wasEnabled), "Default data collection is different than actual status");
                } else {
                    if (((AppController) ((DeferredLinkTask) this.context).app).isDataCollectionEnabled() != (((AppController) ((DeferredLinkTask) this.context).app).defaultDataCollection != null && ((AppController) ((DeferredLinkTask) this.context).app).defaultDataCollection.booleanValue())) {
                        Logger logger3 = ((AppController) ((DeferredLinkTask) this.context).app).logger;
                        AppController.checkNotNull(logger3);
                        logger3.info.logValues(Boolean.valueOf(this.force), Boolean.valueOf(wasEnabled), "Default data collection is different than actual status");
                    }
                }
                ((DeferredLinkTask) this.context).refreshDataCollection();
                return;
            default:
                // Shows a notification when tomorrow's temperature changes beyond the configured range.
                WeatherNotifier helper = NotifyHolder.notifyManager.notifier;
                Context context = (Context) this.context;
                WeatherDataManager city;
                // Nothing is posted without a context or without a city for the current index.
                if (context != null && (city = WeatherDataManager2.findCityById(NotifyHolder.getCurrentCityIndex())) != null) {
                    List forecasts = city.weatherQuery.getValidDailyForecasts(new int[0]);
                    // Index 0 is read as today and index 1 as tomorrow below, so at least two
                    // forecasts are needed.
                    if (forecasts.size() < 2) {
                        return;
                    }
                    // A stored maximum equal to Integer.MAX_VALUE, which is also the default when
                    // the key is absent, ends the job.
                    int maxRange = NotificationPrefs.getPreferences().getInt("key_data_temp_range_max", Integer.MAX_VALUE);
                    int minRange = NotificationPrefs.getPreferences().getInt("key_data_temp_range_min", Integer.MAX_VALUE);
                    if (maxRange == Integer.MAX_VALUE || minRange == Integer.MIN_VALUE) {
                        return;
                    }
                    // Only magnitudes count, so a stored min of -4 gives a limit of 4. A limit of
                    // 0 turns that direction off, and when both limits are 0 the job ends.
                    int minLimit = Math.abs(minRange);
                    int maxLimit = Math.abs(maxRange);
                    if (minLimit <= 0 && maxLimit <= 0) {
                        return;
                    }
                    if (forecasts.size() < 2) {
                        return;
                    }
                    DailyForecasts dailyForecasts = (DailyForecasts) forecasts.get(0);
                    DailyForecasts dailyForecasts2 = (DailyForecasts) forecasts.get(1);
                    // Both differences are tomorrow minus today in display units, and the one with
                    // the larger magnitude is kept, with ties going to the low difference. For
                    // example, highs of 20 then 23 and lows of 10 then 4 give +3 and -6, so -6 is
                    // kept.
                    int displayTemperature = WeatherNotifier.toDisplayTemperature(dailyForecasts2.highTemperature) - WeatherNotifier.toDisplayTemperature(dailyForecasts.highTemperature);
                    int displayTemperature2 = WeatherNotifier.toDisplayTemperature(dailyForecasts2.lowTemperature) - WeatherNotifier.toDisplayTemperature(dailyForecasts.lowTemperature);
                    if (Math.abs(displayTemperature) <= Math.abs(displayTemperature2)) {
                        displayTemperature = displayTemperature2;
                    }
                    // A drop reaching the max limit or a rise reaching the min limit triggers the
                    // notification, and so does force. With a max limit of 5, -6 triggers; with a
                    // min limit of 5, +3 does not.
                    if (this.force || ((maxLimit > 0 && displayTemperature <= -maxLimit) || (minLimit > 0 && displayTemperature >= minLimit))) {
                        StringBuilder titleBuilder = new StringBuilder();
                        titleBuilder.append(city.settings.cityName);
                        titleBuilder.append(": ");
                        int remindRes;
                        // A change of zero can pass only when forced, and it is worded as cooling.
                        if (displayTemperature > 0) {
                            remindRes = R.string.co_heating_remind;
                        } else {
                            remindRes = R.string.co_cooling_remind;
                        }
                        titleBuilder.append(context.getString(remindRes));
                        String title = titleBuilder.toString();
                        StringBuilder detailBuilder = new StringBuilder();
                        // The detail is the tomorrow label followed by tomorrow's high/low and the
                        // unit in parentheses.
                        detailBuilder.append(context.getString(R.string.co_tomorrow));
                        detailBuilder.append("(");
                        detailBuilder.append(WeatherNotifier.toDisplayTemperature(dailyForecasts2.highTemperature));
                        detailBuilder.append("/");
                        detailBuilder.append(WeatherNotifier.toDisplayTemperature(dailyForecasts2.lowTemperature));
                        detailBuilder.append(WeatherNotifier.getTemperatureUnit());
                        detailBuilder.append(")");
                        String detail = detailBuilder.toString();
                        String message;
                        // The signed difference is appended as is, so a cooler message shows a
                        // minus sign, such as -6 in the example above.
                        if (displayTemperature > 0) {
                            StringBuilder messageBuilder = StringHelper.builderOf(detail, " ");
                            messageBuilder.append(context.getString(R.string.Yahoo_temperature_change_notification_warmer));
                            messageBuilder.append(" ");
                            messageBuilder.append(displayTemperature);
                            messageBuilder.append(WeatherNotifier.getTemperatureUnit());
                            message = messageBuilder.toString();
                        } else {
                            StringBuilder messageBuilder2 = StringHelper.builderOf(detail, " ");
                            messageBuilder2.append(context.getString(R.string.Yahoo_temperature_change_notification_cooler));
                            messageBuilder2.append(" ");
                            messageBuilder2.append(displayTemperature);
                            messageBuilder2.append(WeatherNotifier.getTemperatureUnit());
                            message = messageBuilder2.toString();
                        }
                        // The helper's notification manager is prepared here because it is used to
                        // post at the end.
                        helper.ensureManager(context);
                        NotificationBuilder builder = new NotificationBuilder(context, KeyBuilder.buildKey(context, 4114));
                        builder.notification.icon = R.drawable.ic_remote_notification_notify;
                        // The notification alerts only once and carries no sound.
                        builder.alertOnce = true;
                        builder.notification.sound = null;
                        builder.notification.audioStreamType = -1;
                        builder.notification.audioAttributes = NotificationBuilder.AudioAttributesHelper.build(
                                NotificationBuilder.AudioAttributesHelper.setUsage(
                                        NotificationBuilder.AudioAttributesHelper.setContentType(
                                                NotificationBuilder.AudioAttributesHelper.newBuilder(), 4), 5));
                        builder.notification.when = System.currentTimeMillis();
                        // Title and text both pass through the builder's length limit.
                        builder.contentTitle = NotificationBuilder.limitLength(title);
                        builder.contentText = NotificationBuilder.limitLength(message);
                        Notification notification;
                        // The decorated style is applied only above API 24 and not for one listed
                        // manufacturer; otherwise both paths build the same way.
                        if (Build.VERSION.SDK_INT > 24 && !Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
                            builder.setStyle(new DecoratedStyle());
                            notification = builder.build();
                        } else {
                            notification = builder.build();
                        }
                        ThemeRegistry.AppCallback widgetDataProvider = NotificationConfig.callback;
                        // A tap target is attached only when an app callback is registered, using
                        // that callback's intents for the current city.
                        if (widgetDataProvider != null) {
                            int cityId = NotifyHolder.getCurrentCityIndex();
                            notification.contentIntent = PendingIntent.getActivities(context, 10002,
                                    widgetDataProvider.getNotificationIntents(cityId), 201326592);
                        }
                        notification.flags |= 16;
                        // The builder key and the notification id are both derived from the number
                        // 4114.
                        helper.notificationManager.notify(helper.notificationIdFor(4114), notification);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
