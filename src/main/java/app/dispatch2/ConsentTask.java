/*
 * Kind 0 parses consent settings from zzq.v with value 100 and stores them for the app named by
 * zzq.a. It refreshes that app only when the new settings differ from the previous ones for the
 * types present in the new settings. Any other kind resolves a config flag for the current app id
 * into a shared AtomicReference and wakes a waiter.
 */
package app.dispatch2;

import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public ConsentTask(Object messageBuilder, int kind, Object listener) {
        this.kind = kind;
        this.owner = messageBuilder;
        this.arg = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ServiceConnectionHolder serviceConnectionHolder = (ServiceConnectionHolder) this.owner;
                ServiceBridge serviceBridge = serviceConnectionHolder.bridge;
                // The readiness, worker-thread and state checks all run before any consent storage
                // is touched.
                serviceBridge.ensureReady();
                serviceConnectionHolder.bridge.getScheduler().checkOnWorkerThread();
                serviceConnectionHolder.bridge.checkState();
                zzq zzq = (zzq) this.arg;
                za.g_2.e(zzq.a);
                ConsentSettings consent = ConsentSettings.parse(100, zzq.v);
                ServiceBridge serviceBridge2 = serviceConnectionHolder.bridge;
                String appId = zzq.a;
                // The previous settings are read before setConsentSettings overwrites them;
                // swapping the order would compare the new values with themselves.
                ConsentSettings previousConsent = serviceBridge2.getConsentSettings(appId);
                serviceConnectionHolder.bridge.getLogger().verbose.logValues(appId, consent, "Setting consent, package, consent");
                serviceConnectionHolder.bridge.setConsentSettings(appId, consent);
                // Only the consent types in the new settings are compared, so a type that was
                // present only before is not checked.
                if (consent.changedFrom(previousConsent, (ConsentType[]) consent.consents.keySet().toArray(new ConsentType[0]))) {
                    serviceConnectionHolder.bridge.refreshApp(zzq);
                    return;
                }
                return;
            default:
                // Holding this monitor is required for the notify in finally.
                synchronized (((AtomicReference) this.arg)) {
                    try {
                        AtomicReference atomicReference = (AtomicReference) this.arg;
                        // resolve receives the app id as returned, possibly null, whereas
                        // CallbackTask kind 0 branches on null.
                        atomicReference.set(((AppController) ((DeferredLinkTask) this.owner).app).config.resolve(((AppController) ((DeferredLinkTask) this.owner).app).getAppInfo().getAppId(), ServiceFlags.CONFIG_FLAG));
                    } finally {
                        // Wakes the thread waiting for the result.
                        ((AtomicReference) this.arg).notify();
                    }
                }
                return;
        }
    }
}
