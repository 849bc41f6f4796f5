/*
 * Posts at most one weather-alert notification for the notify city and remembers which alert it
 * last posted. run reads the city id from NotifyHolder, looks up that city's data, prefers the
 * current alert and falls back to findNearestLocation. It then shows a notification unless the
 * item's id equals the id stored under key_data_last_alert_id. After posting it commits the new id
 * and asks the state's listener to send the alert dialog, so the same alert is skipped on later
 * runs unless forceAlert is set.
 */
package app.notify2;

import android.content.Context;
import android.content.SharedPreferences;

import app.model2.AlertInfo;
import app.model2.Location2;
import app.notify.WeatherNotificationState;
import app.notify.WeatherNotifier;
import app.prefs.NotificationPrefs;
import text.StringFormatUtil;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import weather.radar.R;

public final class AlertNotifyTask implements Runnable {
    public final Context appContext;
    /**
     * When true, the stored last-alert id is ignored and the notification is shown even for an
     * alert that was already posted.
     */
    public final boolean forceAlert;

    public AlertNotifyTask(Context context, boolean forceAlert) {
        this.appContext = context;
        this.forceAlert = forceAlert;
    }

    @Override
    public final void run() {
        WeatherNotificationState manager = NotifyHolder.notifyManager;
        WeatherNotifier notifier = manager != null ? manager.notifier : null;
        Context ctx = appContext;

        if (ctx != null) {
            // getCurrentCityIndex returns -1 when no notify manager is set, so the cityId > 0
            // check also stops the task in that case, as well as for an id of 0.
            int cityId = NotifyHolder.getCurrentCityIndex();
            if (cityId > 0) {
                WeatherDataManager data = WeatherDataManager2.findCityById(cityId);
                if (data != null) {
                    WeatherDataManager.WeatherQuery query = data.weatherQuery;
                    // The result is held as Object because the lookups can yield either a
                    // Location2 or an AlertInfo; each is branched on below, and any other type
                    // posts nothing.
                    Object alert = query.findCurrentAlert();
                    if (alert == null) {
                        alert = query.findNearestLocation();
                    }
                    if (alert != null) {
                        String lastId = NotificationPrefs.getPreferences().getString("key_data_last_alert_id", null);
                        boolean showAnyway = forceAlert;

                        if (alert instanceof Location2) {
                            Location2 item = (Location2) alert;
                            String id = item.name;
                            // A null id never matches, so it posts nothing unless forced; for
                            // example, with lastId "a1", an id of "a1" is skipped while "a2" is
                            // posted.
                            if (showAnyway || (id != null && !id.equals(lastId))) {
                                String level = ctx.getResources().getString(item.rank);
                                notifier.showNotification(ctx, data, item.countryCode, level);
                                SharedPreferences.Editor editor = NotificationPrefs.getPreferences().edit();
                                editor.putString("key_data_last_alert_id", id);
                                // commit writes synchronously, so the id is stored before the
                                // dialog is requested and before any later run reads it.
                                editor.commit();
                                manager.listener.sendAlertNotificationDialog();
                            }

                        } else if (alert instanceof AlertInfo) {
                            AlertInfo alertInfo = (AlertInfo) alert;
                            String alertId = alertInfo.alertId;

                            if (showAnyway || (alertId != null && !alertId.equals(lastId))) {
                                String prefix = ctx.getString(R.string.Accu_Source_Colon_SourceName);
                                // The source label is the string resource with its "{Source}"
                                // placeholder removed and the surrounding whitespace trimmed; it
                                // then prefixes the body.
                                String stripped = prefix.replace("{Source}", "").trim();
                                // Null parts become empty strings. With a null last action and the
                                // description "Flood", the headline is " Flood".
                                String headline = new StringBuilder()
                                        .append(alertInfo.lastAction != null ? alertInfo.lastAction : "")
                                        .append(" ")
                                        .append(alertInfo.description != null ? alertInfo.description : "")
                                        .toString();

                                String body;
                                String summary = alertInfo.summary;
                                if (summary != null) {
                                    // With a summary, the body is the prefix combined with the
                                    // summary by StringFormatUtil.concat; otherwise the
                                    // description, or nothing if that is also null, is appended
                                    // directly to the prefix.
                                    body = StringFormatUtil.concat(stripped, summary);
                                } else {
                                    String description = alertInfo.description;
                                    body = new StringBuilder()
                                            .append(stripped)
                                            .append(description != null ? description : "")
                                            .toString();
                                }

                                notifier.showNotification(ctx, data, headline, body);
                                SharedPreferences.Editor editor = NotificationPrefs.getPreferences().edit();
                                editor.putString("key_data_last_alert_id", alertId);
                                editor.commit();
                                manager.listener.sendAlertNotificationDialog();
                            }
                        }
                    }
                }
            }
        }
    }
}
