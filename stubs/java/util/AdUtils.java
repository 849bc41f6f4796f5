package util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.zs0;

/**
 * Stand-in (mobile ads SDK internal; play-services-ads is not usable, see README): starts the ad
 * overlay activity; the pings of the real SDK are not sent.
 */
public class AdUtils {
    public static boolean startActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static boolean startActivityWithPings(Context context, Intent intent, zs0 pings, Object reporter) {
        return startActivity(context, intent);
    }
}
