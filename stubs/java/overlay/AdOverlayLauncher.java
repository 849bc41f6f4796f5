package overlay;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zs0;

/**
 * Stand-in (mobile ads SDK internal; play-services-ads is not usable, see README): starts the
 * launch intent of an ad overlay of type 4.
 */
public class AdOverlayLauncher {
    public static boolean launch(Context context, AdOverlayInfoParcel.LaunchInfo info, Object listener,
                                 Intent intent, zs0 pings, Object reporter) {
        if (intent == null) {
            return false;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
