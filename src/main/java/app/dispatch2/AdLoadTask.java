/*
 * Packs the inputs of one of two deferred jobs into four untyped fields and a kind tag, so one
 * Runnable class serves both. The constructor that is used sets the kind, and run casts the fields
 * back according to it. Kind 0 builds app info from the event sender and queues a
 * ServiceRequestTask on it. Kind 1 starts a rewarded interstitial load and catches an
 * IllegalStateException instead of letting it escape.
 */
package app.dispatch2;

import android.content.Context;

import com.google.android.gms.internal.ads.e10;
import com.google.android.gms.internal.ads.l30;
import com.google.android.gms.internal.ads.zu0;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzq;

/**
 * Runs either a request through the measurement service or a rewarded interstitial ad load, chosen by kind.
 */
public final class AdLoadTask implements Runnable {

    /**
     * 0 selects the measurement request path and 1 the ad load; in run any value other than 0
     * takes the ad path.
     */
    public final int kind;

    /**
     * Holds the Android Context for kind 1 but the z0_2 object passed as dataResult for kind 0, so
     * its meaning follows kind.
     */
    public final Object context;
    public final String appId;
    /**
     * A v9.f_2 request for kind 1 and a String for kind 0.
     */
    public final Object data;
    public final Object callback;

    public AdLoadTask(Context context, String applicationId, v9.f_2 dataIn, zu0 interstitialAdLoadCallback){
        kind = 1;
        this.context = context;
        this.appId = applicationId;
        this.data = dataIn;
        this.callback = interstitialAdLoadCallback;
    }

    @Override
    public final void run(){
        switch (kind){
            case 0: {
                EventSender eventSender = ((AppMeasurementDynamiteService) callback).a.getEventSender();
                // The thread check comes before the initialization check, the same order the send
                // path in MultiTask uses before createAppInfo.
                eventSender.checkThread();
                eventSender.checkInitialized();
                zzq appInfo = eventSender.createAppInfo(false);
                // The fields cross here: context carries the z0_2 object and data the String, as
                // the second constructor stored them.
                eventSender.enqueue(new ServiceRequestTask(eventSender, appId, (String) data, appInfo, (com.google.android.gms.internal.measurement.z0_2) context));
                return;
            }
            default: {
                Context context = (Context) this.context;
                String appId = this.appId;
                v9.f_2 request = (v9.f_2) data;
                zu0 interstitialAdLoadCallback = (zu0) callback;
                try {
                    new l30(context, appId).d(request.a, interstitialAdLoadCallback);
                } catch (IllegalStateException e) {
                    e10.a(context).d("RewardedInterstitialAd.load", e);
                }
                return;
            }
        }
    }

    /**
     * Stores its arguments crosswise: the service goes in callback, dataResult in context, path in
     * appId and sessionTimeoutTask in data, the layout case 0 of run reads back.
     */
    public AdLoadTask(AppMeasurementDynamiteService appMeasurementDynamiteService, com.google.android.gms.internal.measurement.z0_2 dataResult, String path, String sessionTimeoutTask) {
        this.kind = 0;
        this.callback = appMeasurementDynamiteService;
        this.context = dataResult;
        this.appId = path;
        this.data = sessionTimeoutTask;
    }
}
