/*
 * Starts an ad load for an ad unit after checking its inputs and thread: the work either goes to
 * the background executor as an AdLoadTask or runs inline through l30. Subclasses supply the
 * loaded AdResponse and show the ad in an Activity.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;

import adexec.AdExecutors;
import adflags.AdFlagRegistry;
import adsapi.AdRequest;
import adsapi.AdResponse;

import app.dispatch2.AdLoadTask;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.internal.ads.cn0;
import com.google.android.gms.internal.ads.kp;
import com.google.android.gms.internal.ads.l30;
import com.google.android.gms.internal.ads.vn_2;
import com.google.android.gms.internal.ads.zu0;

public abstract class AdLoader {
    public static void load(Context context, String adUnitId, AdRequest request, zu0 callback) {
        // Context and ad unit id are checked for null, and the main thread is required, before any
        // loading starts.
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        vn_2.a(context);
        // Loads on the background executor when both flags allow it, otherwise right here.
        if ((Boolean) kp.k.c() && ((Boolean) AdFlagRegistry.instance.flags.getValue(vn_2.La))) {
            AdExecutors.background.execute(new AdLoadTask(context, adUnitId, request, callback));
        } else {
            // Only request.internalRequest reaches this inline path; the background task is given
            // the whole request.
            new l30(context, adUnitId).d(request.internalRequest, callback);
        }
    }

    public abstract AdResponse getAdResponse();

    public abstract void show(Activity activity, cn0 callback);
}
