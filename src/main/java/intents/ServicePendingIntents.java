package intents;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * PendingIntents that start a service in the foreground (API 26 and later).
 */
public final class ServicePendingIntents {
    public static PendingIntent getForegroundService(Context context, int requestCode, Intent intent) {
        return PendingIntent.getForegroundService(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
