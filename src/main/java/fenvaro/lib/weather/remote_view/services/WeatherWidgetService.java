/*
 * Short-lived service that carries out widget button actions delivered as intents. On Android O
 * and later, creating it promotes it to a foreground service with a silent ongoing notification.
 * Each start command dispatches the intent's action for the widget id it carries. It then rearms a
 * ten-second timer that stops the service, so a burst of commands keeps it alive until ten seconds
 * after the last one. onDestroy drops the foreground state together with its notification.
 */
package fenvaro.lib.weather.remote_view.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import app.compat.NotificationBuilder;
import app.notify.ChannelSoundHelper;
import app.notify.NotificationChannelHelper;
import app.notify.ReceiverHelper;

import app.theme.WidgetHelper;

import weather.radar.R;
import weather.widget.BaseWidget;

public class WeatherWidgetService extends Service {
    /**
     * Bound to the looper of the thread that constructs the service, and the stop timer runs on
     * that thread.
     */
    public final Handler handler = new Handler(Looper.myLooper());
    /**
     * onStartCommand posts this with a delay, and it removes any earlier post first, so at most
     * one stop is pending.
     */
    public final Runnable stopSelfRunnable = new Runnable() {
        @Override
        public final void run() {
            WeatherWidgetService.this.stopSelf();
        }
    };

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 低版本直接返回。高版本建立一个通知渠道，构建一个通知并作为前台服务启动
     */
    public final void startForegroundNotification(WeatherWidgetService service) {
        // Below O, no channel is created and startForeground is not called, so the service runs as
        // a plain background service.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;

        NotificationManager notificationMan = (NotificationManager) service.getSystemService(NOTIFICATION_SERVICE);
        if (notificationMan == null) return;

        ReceiverHelper.init();

        // The channel id string is passed again to the builder below, and the two must match for
        // the notification to land on this silenced channel.
        NotificationChannel notificationChannel = NotificationChannelHelper.createChannel("Widget Update Service", getApplication().getString(R.string.Wech_widget_setup_title));
        ChannelSoundHelper.silenceChannel(notificationChannel);

        notificationMan.createNotificationChannel(notificationChannel);

        NotificationBuilder builder = new NotificationBuilder(service, "Widget Update Service");
        builder.showWhen = false;
        builder.notification.icon = R.drawable.wrv_func_refresh;
        builder.contentTitle = NotificationBuilder.limitLength(service.getString(R.string.Wech_widget_setup_title));
        builder.contentText = NotificationBuilder.limitLength(service.getString(R.string.Wech_updatingData));
        Notification notification = builder.build();
        // These flags keep the user from dismissing the notification while the service is in the
        // foreground.
        notification.flags |= Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT;

        // The notification id is fixed, so each creation reuses the same notification slot.
        service.startForeground(10003, notification);

    }

    /**
     * 创建前台服务
     */
    @Override
    public final void onCreate() {
        super.onCreate();

        Log.d("WeatherWidgetService", "onCreate()");

        // Start as foreground service
        try {
            // A failure to go foreground is only printed, so onCreate still completes and start
            // commands are still handled.
            startForegroundNotification(this);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 移除前台服务，通知
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // Passing true removes the notification along with the foreground state.
            stopForeground(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("WeatherWidgetService", "onDestroy()");
    }

    /**
     * 分发小部件操作，并在10秒后停止服务
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {

        Log.d("WeatherWidgetService", "onStartCommand()");


        dispatchFunctionIntent(intent);

        // For example, commands at 0 s and at 4 s leave a single pending stop at 14 s.
        handler.removeCallbacks(stopSelfRunnable);
        handler.postDelayed(stopSelfRunnable, 10000);// 10 secs
        // START_STICKY lets the system recreate the service after it is killed. It may then
        // deliver a null intent, which dispatchFunctionIntent ignores.
        return START_STICKY;
    }

    // Events switch
    private void dispatchFunctionIntent(Intent intent) {


        // Ignore null intent
        if (intent == null)
            return;

        // Ignore null actions
        String action = intent.getAction();
        if (action == null)
            return;

        // Extract widget id
        int widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        // -1 is the default when the intent carries no widget id extra.
        if (widgetId == -1)
            return;

        // Find widget
        BaseWidget widget = BaseWidget.findWidget(widgetId);
        if (widget == null)
            return;

        // Any other action string matches neither case and has no effect.
        switch (action) {
            case "fenvaro.app.weather.remote_view.app_widgets.BaseWidget.ACTION_REFRESH_DATA":
                widget.showUpdatingView(widgetId, null);
                break;

            case "fenvaro.app.weather.remote_view.app_widgets.BaseWidget.ACTION_CHANGE_LOCATION":

                int cityId = BaseWidget.getCityId(widgetId);
                // When the next city id equals the current one, the widget keeps its city and the
                // manager activities are launched instead.
                int trueCityId = WidgetHelper.weatherState.getNextCityId(cityId);
                if (trueCityId != cityId) {
                    // City changed
                    BaseWidget.saveCityId(widgetId, trueCityId);
                    widget.showUpdatingView(widgetId, null);

                } else {
                    // Start location intent

                    Intent[] intents = WidgetHelper.weatherState.getManagerIntents();
                    // Only the first intent gets FLAG_ACTIVITY_NEW_TASK, which startActivities
                    // needs when called from a non-activity context. The intents after it open in
                    // that task.
                    intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    WidgetHelper.appContext.startActivities(intents);
                    Log.d(BaseWidget.tag, "dispatchFunctionIntent: ACTION_CHANGE_LOCATION startActivities:" );

                }
                break;

        }
    }
}
