package app.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;

/**
 * Static helpers that register broadcast receivers with export flags and
 * clear the preferred color space of bitmap decode options.
 */
public final class ReceiverHelper {

    public static void init() {
        // no-op
    }

    /**
     * Flag 4 registers the receiver as not exported.
     */
    public static void registerNotExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 4);
    }

    /**
     * A null color space lets the decoder keep the image's own.
     */
    public static void clearColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    /**
     * Flag 2 registers the receiver as exported.
     */
    public static void registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 2);
    }
}
