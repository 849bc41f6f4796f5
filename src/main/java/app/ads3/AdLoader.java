/*
 * Wraps AdComponents for a loaded ad and offers a static entry point that starts an ad load and
 * reports to an AdCallback. The load either goes to a background executor or is started directly
 * on the calling thread.
 */
package app.ads3;

import android.content.Context;

import ads.remote.AdComponents;
import ads.remote.AdSettings;
import ads.threads.AdExecutors;

import com.google.android.gms.internal.ads.kp;
import com.google.android.gms.internal.ads.va_2;
import com.google.android.gms.internal.ads.vn_2;
import com.google.android.gms.internal.ads.z00;

import v9.f_2;

public final class AdLoader {
    public final AdComponents adContext;

    public AdLoader(AdComponents adContext) {
        this.adContext = adContext;
    }

    /**
     * Takes the background path only when both flags are true. If either is false, a z00 is built
     * from the request and called on the calling thread with the callback.
     */
    public static void loadAd(Context context, final f_2 adRequest, AdCallback adCallback) {
        vn_2.a(context);
        if ((Boolean) kp.j.c() && (Boolean) AdSettings.shared.flags.get(vn_2.La)) {
            AdExecutors.executor.execute(new va_2(context, adRequest, adCallback, 4));
        } else {
            new z00(context, adRequest.a).c(adCallback);
        }
    }
}
