package app.compat;

import androidx.core.app.NotificationCompat;

/**
 * The system-decorated notification style (app icon, name and time around the content).
 */
public class DecoratedStyle extends NotificationCompat.DecoratedCustomViewStyle {
}
